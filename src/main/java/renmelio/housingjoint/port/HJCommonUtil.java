package renmelio.housingjoint.port;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * List, registry name, shape and text helpers shared by the blocks and the data generators.
 */
public class HJCommonUtil
{
    /**
     * Adds the value to the list and hands it back, so a registration can be kept in one line.
     */
    public static <T> T append(List<T> list, T value)
    {
        list.add(value);
        return value;
    }

    public static <T, R> List<R> collect(Collection<T> values, Function<? super T, ? extends R> mapper)
    {
        // This always makes a new list, with one entry per value, in the collection's order.
        return values.stream().map(mapper).collect(Collectors.toList());
    }

    @SafeVarargs
    public static List<? extends Supplier<Block>> combine(List<? extends Supplier<Block>>... lists)
    {
        // The lists are joined in argument order, duplicates are kept, and the lists passed in are
        // not changed.
        List<Supplier<Block>> combined = new ArrayList<>();
        for (List<? extends Supplier<Block>> list : lists)
        {
            combined.addAll(list);
        }
        return combined;
    }

    public static ResourceLocation getRegistryNameBlock(Block block)
    {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    /**
     * A RegistryObject knows its id before its block exists; any other supplier is resolved.
     */
    public static ResourceLocation getRegistryNameBlock(Supplier<? extends Block> block)
    {
        // A RegistryObject needs no lookup, so it works before its block is registered.
        return block instanceof RegistryObject<?> object ? object.getId() : getRegistryNameBlock(block.get());
    }

    /**
     * A slope in pixels, facing north, as a stair of boxes: it starts at fromZ and climbs height
     * from fromY over depth towards the south, one box a step.
     */
    public static VoxelShape slopeShape(float height, float depth, float fromY, float fromZ, int steps)
    {
        VoxelShape shape = Shapes.m_83040_();
        for (int i = 0; i < steps; i++)
        {
            // For example, height 8, depth 16, fromY 0, fromZ 0 and steps 4 give box i from z 4i
            // to 4i + 4 and y 0 to 2(i + 1); with 0 steps no box is added.
            shape = Shapes.m_83110_(shape, boxShape(0, fromY, fromZ + depth * i / steps, 16, fromY + height * (i + 1) / steps, fromZ + depth * (i + 1) / steps));
        }
        return shape;
    }

    /**
     * A box in pixels.
     */
    public static VoxelShape boxShape(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        return Shapes.m_83048_(x1, y1, z1, x2, y2, z2);
    }

    public static VoxelShape mergeShapes(VoxelShape... shapes)
    {
        return Shapes.m_83124_(Shapes.m_83040_(), shapes);
    }

    /**
     * Turns a registry-style name into words, e.g. water_blue becomes Water Blue.
     */
    public static String toDisplayString(String name)
    {
        // Doubled underscores make empty words, which are dropped; only the first letter is
        // raised, so "dark__OAK" becomes "Dark OAK".
        return Arrays.stream(name.split("_")).filter(word -> !word.isEmpty()).map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1)).collect(Collectors.joining(" "));
    }
}
