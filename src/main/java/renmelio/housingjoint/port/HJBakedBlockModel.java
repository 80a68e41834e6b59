/*
 * Wraps another baked model and passes most queries straight to it, and gives subclasses helpers
 * that edit, fetch and recolour quads for custom block geometry. Translation works on the raw
 * vertex ints of one quad, while rotation and scaling run Forge quad transformers over a whole
 * list around a pivot given in sixteenths of a block. The time-based helpers act only inside a
 * tick window and blend within it using the fraction from Minecraft.m_91296_(). Most of the
 * animation helpers act only while the entity field holds a Player. The get and merge family loads
 * another model's quads as copies, so they can be edited and added to a result list.
 */
package renmelio.housingjoint.port;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Transformation;
import com.mojang.math.Vector3f;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.model.IQuadTransformer;
import net.minecraftforge.common.util.TransformationHelper;

public abstract class HJBakedBlockModel implements BakedModel
{
    /**
     * Model that every unmodified query is forwarded to.
     */
    protected BakedModel origin;
    protected ClientLevel world;
    /**
     * Gates the animation helpers and rotateQuad: anything other than a Player, including null,
     * turns them into no-ops.
     */
    protected LivingEntity entity;

    public HJBakedBlockModel(BakedModel origin)
    {
        this.origin = origin;
    }

    @Override
    public List<BakedQuad> m_213637_(@Nullable BlockState state, @Nullable Direction side, RandomSource rand)
    {
        return origin.m_213637_(state, side, rand);
    }

    @Override
    public boolean m_7541_()
    {
        return origin.m_7541_();
    }

    @Override
    public boolean m_7539_()
    {
        return origin.m_7539_();
    }

    /**
     * Answers false on its own rather than asking origin, unlike the delegating methods around it.
     */
    @Override
    public boolean m_7547_()
    {
        return false;
    }

    @Override
    public boolean m_7521_()
    {
        return origin.m_7521_();
    }

    @Override
    public TextureAtlasSprite m_6160_()
    {
        return origin.m_6160_();
    }

    @Override
    public ItemOverrides m_7343_() {
        return origin.m_7343_();
    }

    /**
     * Fetches another model from the client's model manager, and returns null when the result is
     * the very object m_119409_ returns, compared by identity.
     */
    @Nullable
    protected BakedModel getOtherModel(ModelResourceLocation loc)
    {
        Minecraft minecraft = Minecraft.m_91087_();
        BakedModel model = minecraft.m_91304_().m_119422_(loc);
        return model == minecraft.m_91304_().m_119409_() ? null : model;
    }

    /**
     * Moves one quad by the vector's x, y and z along east, up and south, in sixteenths of a
     * block, so (8, 0, 0) shifts it half a block east.
     */
    protected void translateQuad(BakedQuad quad, Vec3 vec)
    {
        translateQuad(quad, (float) vec.f_82479_, Direction.EAST);
        translateQuad(quad, (float) vec.f_82480_, Direction.UP);
        translateQuad(quad, (float) vec.f_82481_, Direction.SOUTH);
    }

    /**
     * Eases a quad from -|awayFrom| back to 0 across [fromTicks, toTicks) and reports whether the
     * tick fell inside that window. With awayFrom 4, a window of 0 to 4 and tick 1, prev is -3 and
     * next is -2, so a fraction of 0.5 gives -2.5. An empty window never divides by zero, because
     * the check fails first.
     */
    protected boolean translateQuadFrom(BakedQuad quad, float awayFrom, int currentTicks, int fromTicks, int toTicks, Direction... directions)
    {
        if (currentTicks >= fromTicks && currentTicks < toTicks && canAnimateQuads())
        {
            awayFrom = Math.abs(awayFrom);
            float prev = -awayFrom + ((awayFrom) / (toTicks - fromTicks)) * (currentTicks - fromTicks);
            float next = -awayFrom + ((awayFrom) / (toTicks - fromTicks)) * ((currentTicks - fromTicks) + 1);
            translateQuad(quad, prev + (next - prev) * Minecraft.m_91087_().m_91296_(), directions);
            return true;
        }
        return false;
    }

    /**
     * Uses the same window and blending as translateQuadFrom but grows from 0 toward amount; with
     * amount 8, a window of 10 to 14 and tick 12, prev is 4 and next is 6, so a fraction of 0.5
     * gives 5.
     */
    protected boolean translateQuadTo(BakedQuad quad, float amount, int currentTicks, int fromTicks, int toTicks, Direction... directions)
    {
        if (currentTicks >= fromTicks && currentTicks < toTicks && canAnimateQuads())
        {
            float prev = (amount / (toTicks - fromTicks)) * (currentTicks - fromTicks);
            float next = (amount / (toTicks - fromTicks)) * ((currentTicks - fromTicks) + 1);
            translateQuad(quad, prev + (next - prev) * Minecraft.m_91087_().m_91296_(), directions);
            return true;
        }
        return false;
    }

    /**
     * Applies the full amount unchanged on every tick inside the window, with no easing.
     */
    protected boolean translateQuad(BakedQuad quad, float amount, int currentTicks, int fromTicks, int toTicks, Direction... directions)
    {
        if (currentTicks >= fromTicks && currentTicks < toTicks && canAnimateQuads())
        {
            translateQuad(quad, amount, directions);
            return true;
        }
        return false;
    }

    protected boolean canAnimateQuads()
    {
        return this.entity instanceof Player;
    }

    protected void translateQuad(BakedQuad quad, float amount, Direction... directions)
    {
        if (!canAnimateQuads())
            return;
        for (Direction direction : directions)
            translateQuad(quad, direction, amount);
    }

    /**
     * Edits positions in place in the int array from m_111303_: it reads each slot's bits as a
     * float, adds the amount and writes the bits back.
     */
    protected void translateQuad(BakedQuad quad, Direction direction, float amount)
    {
        if (!canAnimateQuads())
            return;
        int[] vertex = quad.m_111303_();
        // Ints per vertex, taking four vertices per quad.
        int size = vertex.length / 4;
        int index;
        // Callers pass sixteenths of a block, so 8 becomes 0.5.
        amount = amount / 16f;
        // Picks the x, y or z slot within a vertex, and negates the amount for WEST, DOWN and
        // NORTH.
        switch (direction)
        {
            case DOWN:
            case UP:
                index = 1;
                if (direction == Direction.DOWN)
                    amount = -amount;
                break;
            case EAST:
            case WEST:
                index = 0;
                if (direction == Direction.WEST)
                    amount = -amount;
                break;
            default:
                index = 2;
                if (direction == Direction.NORTH)
                    amount = -amount;
                break;
        }
        // Stepping by size touches the chosen slot of each vertex once; with 32 ints, size is 8
        // and EAST edits slots 0, 8, 16 and 24.
        for (; index < vertex.length; index += size)
            vertex[index] = Float.floatToRawIntBits(Float.intBitsToFloat(vertex[index]) + amount);
    }

    /**
     * Rotation counterpart of translateQuadFrom: the angle runs from -|awayFrom| to 0 over the
     * window, and outside it the list comes back unchanged.
     */
    protected List<BakedQuad> rotateQuadFrom(List<BakedQuad> quads, float awayFrom, int currentTicks, int fromTicks, int toTicks, Direction.Axis direction, Vector3f pivot)
    {
        if (currentTicks >= fromTicks && currentTicks < toTicks && this.entity instanceof Player)
        {
            awayFrom = Math.abs(awayFrom);
            float prev = -awayFrom + ((awayFrom) / (toTicks - fromTicks)) * (currentTicks - fromTicks);
            float next = -awayFrom + ((awayFrom) / (toTicks - fromTicks)) * ((currentTicks - fromTicks) + 1);
            return rotateQuad(quads, direction, prev + (next - prev) * Minecraft.m_91087_().m_91296_(), pivot);
        }
        return quads;
    }

    /**
     * Rotation counterpart of translateQuadTo, with the angle growing from 0 toward amount.
     */
    protected List<BakedQuad> rotateQuadTo(List<BakedQuad> quads, float amount, int currentTicks, int fromTicks, int toTicks, Direction.Axis direction, Vector3f pivot)
    {
        if (currentTicks >= fromTicks && currentTicks < toTicks && this.entity instanceof Player)
        {
            float prev = (amount / (toTicks - fromTicks)) * (currentTicks - fromTicks);
            float next = (amount / (toTicks - fromTicks)) * ((currentTicks - fromTicks) + 1);
            return rotateQuad(quads, direction, prev + (next - prev) * Minecraft.m_91087_().m_91296_(), pivot);
        }
        return quads;
    }

    protected List<BakedQuad> rotateQuad(List<BakedQuad> quads, Direction.Axis direction, float amount, Vector3f offsets)
    {
        // With no player, the quads are returned untouched, as the other transforms leave them.
        if (!(this.entity instanceof Player))
            return quads;
        // Unit vector along the chosen axis, then scaled by amount, so only that axis carries the
        // angle.
        Vector3f rotation = new Vector3f();
        switch (direction)
        {
            case Y:
                rotation.setY(1);
                break;
            case Z:
                rotation.setZ(1);
                break;
            default:
                rotation.setX(1);
                break;
        }
        rotation.m_122261_(amount);
        return processQuads(quads, IQuadTransformer.applying(new Transformation(null, TransformationHelper.quatFromXYZ(rotation, true), null, null)), offsets);
    }

    /**
     * Each listed axis gets amount and the others stay 1, so an unlisted axis keeps its size.
     */
    protected List<BakedQuad> scaleQuad(List<BakedQuad> quads, float amount, Vector3f pivot, Direction.Axis... directions)
    {
        Vector3f scale = v3f(1f);
        for (Direction.Axis direction : directions)
        {
            switch (direction)
            {
                case Y:
                    scale.setY(amount);
                    break;
                case Z:
                    scale.setZ(amount);
                    break;
                default:
                    scale.setX(amount);
                    break;
            }
        }
        // Unlike the rotate helpers, scaling skips the entity check and always runs.
        return processQuads(quads, IQuadTransformer.applying(new Transformation(null, null, scale, null)), pivot);
    }

    /**
     * Runs three transformers over the list in place and returns that same list, so the caller's
     * own quads are changed.
     */
    protected List<BakedQuad> processQuads(List<BakedQuad> quads, IQuadTransformer mainTransformer, Vector3f pivot)
    {
        // move to the pivot, apply the transformation, then move back
        pivot = pivot.m_122281_();
        // The pivot is given in sixteenths; the -1/16 factor turns it into the shift that brings
        // the pivot to the origin, e.g. (8, 8, 8) to (-0.5, -0.5, -0.5).
        pivot.m_122263_(-1f / 16f, -1f / 16f, -1f / 16f);
        IQuadTransformer transformer = IQuadTransformer.applying(new Transformation(pivot, null, null, null));
        // Negating the same vector builds the opposite shift, which puts the quads back after the
        // main transform.
        pivot.m_122263_(-1f, -1f, -1f);
        IQuadTransformer restoreTransformer = IQuadTransformer.applying(new Transformation(pivot, null, null, null));
        // The main transform must sit between the two shifts, or it would act about the block
        // origin instead of the pivot.
        transformer.processInPlace(quads);
        mainTransformer.processInPlace(quads);
        restoreTransformer.processInPlace(quads);
        return quads;
    }

    /**
     * Returns new quads built on cloned vertex data and leaves the input quads as they were.
     */
    protected List<BakedQuad> modifyColours(List<BakedQuad> quads, int hex)
    {
        List<BakedQuad> reColouredQuads = new ArrayList<>();
        for (BakedQuad quad : quads)
        {
            int[] data = quad.m_111303_().clone();
            // The int's decimal string is what gets parsed, so 0xFF0000 passes as "16711680" and
            // decodes to red.
            Color color = Color.decode(String.valueOf(hex));
            // Red and blue are swapped before blending, so red 255, 0, 0 blends as 0, 0, 255.
            color = new Color(color.getBlue(), color.getGreen(), color.getRed());
            for (int i = 0; i < 4; i++)
            {
                // Takes 8 ints per vertex, with the colour in slot 3.
                int index = 3 + i * 8;
                // The int constructor ignores the top byte, so the source alpha always reads as
                // 255.
                Color source = new Color(data[index]);
                // Each channel is the mean of tint and source; the tint 0, 0, 255 over white gives
                // 127.5 for red and green, which the float constructor rounds to 128.
                data[index] = new Color((color.getRed() + source.getRed()) / 2f / 255f, (color.getGreen() + source.getGreen()) / 2f / 255f, (color.getBlue() + source.getBlue()) / 2f / 255f, (color.getAlpha() + source.getAlpha()) / 2f / 255f).getRGB();
            }
            BakedQuad newQuad = new BakedQuad(data, quad.m_111305_(), quad.m_111306_(), quad.m_173410_(), quad.m_111307_());
            reColouredQuads.add(newQuad);
        }
        return reColouredQuads;
    }

    /**
     * Appends copies of the model's quads at rel to the caller's list, so that list must be
     * modifiable.
     */
    protected void merge(List<BakedQuad> origin, ModelResourceLocation rel, BlockState state, RandomSource random)
    {
        merge(origin, rel, state, random, quad -> {});
    }

    protected void merge(List<BakedQuad> origin, ModelResourceLocation rel, BlockState state, RandomSource random, Consumer<BakedQuad> modify)
    {
        origin.addAll(get(rel, state, random, modify));
    }

    /**
     * The overloads below fill in a null state and random, a no-op modify and empty false, and all
     * of them end in the five-argument get.
     */
    protected List<BakedQuad> get(ModelResourceLocation rel)
    {
        return get(rel, null, null, quad -> {});
    }

    protected List<BakedQuad> get(ModelResourceLocation rel, boolean empty)
    {
        return get(rel, quad -> {}, empty);
    }

    protected List<BakedQuad> get(ModelResourceLocation rel, BlockState state, RandomSource random)
    {
        return get(rel, state, random, quad -> {});
    }

    protected List<BakedQuad> get(ModelResourceLocation rel, Consumer<BakedQuad> modify)
    {
        return get(rel, null, null, modify);
    }

    protected List<BakedQuad> get(ModelResourceLocation rel, BlockState state, RandomSource random, Consumer<BakedQuad> modify)
    {
        return get(rel, state, random, modify, false);
    }

    protected List<BakedQuad> get(ModelResourceLocation rel, Consumer<BakedQuad> modify, boolean empty)
    {
        return get(rel, null, null, modify, empty);
    }

    /**
     * With empty true it returns an immutable empty list, so callers must not add to it. Otherwise
     * it loads the model at rel, takes its quads for a null side and copies each one before modify
     * sees it, so modify works on the copy.
     */
    protected List<BakedQuad> get(ModelResourceLocation rel, BlockState state, RandomSource random, Consumer<BakedQuad> modify, boolean empty)
    {
        if (empty)
            return Collections.emptyList();
        // Unlike getOtherModel, this lookup makes no identity check against m_119409_.
        BakedModel newModel = Minecraft.m_91087_().m_91304_().m_119422_(rel);
        ArrayList<BakedQuad> origin = new ArrayList<>();
        for (BakedQuad quad : newModel.m_213637_(state, null, random))
        {
            BakedQuad newQuad = copyQuad(quad);
            modify.accept(newQuad);
            origin.add(newQuad);
        }
        return origin;
    }

    /**
     * Builds a new quad around a clone of the vertex array and keeps the remaining fields.
     */
    protected BakedQuad copyQuad(BakedQuad quad)
    {
        return new BakedQuad(quad.m_111303_().clone(), quad.m_111305_(), quad.m_111306_(), quad.m_173410_(), quad.m_111307_());
    }

    /**
     * Changes the caller's own vectors: translation is multiplied by 0.0625, so 16 becomes 1, then
     * passed through m_122242_ with bounds -5 and 5, and scale gets bounds -4 and 4.
     */
    protected Transformation getTransformationMatrix(@Nullable Vector3f rotation, @Nullable Vector3f translation, @Nullable Vector3f scale)
    {
        if (translation != null)
        {
            translation.m_122261_(0.0625f);
            translation.m_122242_(-5f, 5f);
        }
        if (scale != null)
            scale.m_122242_(-4f, 4f);
        return new Transformation(translation, rotation == null ? null : TransformationHelper.quatFromXYZ(rotation, true), scale, null);
    }

    /**
     * Returns this, so the call can be chained.
     */
    protected BakedModel push(@Nullable Vector3f rotation, @Nullable Vector3f translation, @Nullable Vector3f scale, PoseStack mat)
    {
        Transformation transformationMatrix = getTransformationMatrix(rotation, translation, scale);
        // An identity transformation leaves mat untouched.
        if (!transformationMatrix.isIdentity())
        {
            // The parts go onto mat in the order written, and each composes onto the current pose,
            // so swapping them changes the result.
            Vector3f trans = transformationMatrix.m_175940_();
            mat.m_85837_(trans.m_122239_(), trans.m_122260_(), trans.m_122269_());
            mat.m_85845_(transformationMatrix.m_121105_());
            Vector3f scaleVec = transformationMatrix.m_175941_();
            mat.m_85841_(scaleVec.m_122239_(), scaleVec.m_122260_(), scaleVec.m_122269_());
            mat.m_85845_(transformationMatrix.m_175942_());
        }
        return this;
    }

    /**
     * Vector whose three components are all f.
     */
    public static Vector3f v3f(float f)
    {
        return new Vector3f(f, f, f);
    }

    /**
     * Three-element array with every entry set to f.
     */
    public static float[] fArr(float f)
    {
        return new float[]{f, f, f};
    }
}
