/*
 * Places mod blocks through their placement hook with the host player, then checks the resulting
 * states and collision boxes, slope pushing and the toggling of wall lights. The helpers turn a
 * yaw, a clicked face and a click height into a placement context at one fixed position. px turns
 * pixel coordinates (sixteenths of a block) into block units, so expected boxes read like model
 * coordinates. All tests share the host, booted once, and the single player whose yaw each
 * placement overwrites.
 */
package renmelio.housingjoint.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static renmelio.housingjoint.blocks.DirectionalShapedBlock.FACING;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.registries.ForgeRegistries;

class ShapedBlocksTest
{
    /**
     * Every placement, shape lookup, push and use happens here; hit vectors sit at its horizontal
     * centre.
     */
    private static final BlockPos POS = new BlockPos(40, 64, 40);

    @BeforeAll
    static void boot() throws Exception
    {
        Host.boot();
    }

    private static Block block(String name)
    {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("housingjoint", name));
    }

    // Yaw 180 looks north, 90 west; y is the click's height within the clicked block.
    private static BlockState place(String name, float yaw, Direction face, double y)
    {
        Host.PLAYER.m_146922_(yaw);
        Block block = block(name);
        // The hit point is raised y above the base of POS, so y decides the half for floor blocks,
        // e.g. 0.8 on a side face selects the top.
        return block.m_5573_(new BlockPlaceContext(Host.PLAYER, InteractionHand.MAIN_HAND, new ItemStack(block), new BlockHitResult(new Vec3(40.5, 64 + y, 40.5), face, POS, false)));
    }

    private static List<AABB> boxes(BlockState state)
    {
        // Collision shape under the CollisionContext.m_82749_ context, flattened into its boxes.
        return state.m_60742_(Host.SERVER_LEVEL, POS, CollisionContext.m_82749_()).m_83299_();
    }

    private static AABB px(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        // e.g. px(0, 0, 0, 16, 16, 9.375) spans 0 to 1 in x and y and 0 to 0.5859375 in z.
        return new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    private static Vec3 pushTwice(BlockState state)
    {
        ServerPlayer entity = new ServerPlayer(Host.SERVER_LEVEL);
        // Two calls on a fresh player, so the returned motion is the push built up over both; the
        // tests expect 0.15 in size.
        state.m_60682_(Host.SERVER_LEVEL, POS, entity);
        state.m_60682_(Host.SERVER_LEVEL, POS, entity);
        return entity.m_20184_();
    }

    private static BlockState use(BlockState state)
    {
        // The state must be in the level first, because the result of use is read back from the
        // level afterwards.
        Host.SERVER_LEVEL.m_7731_(POS, state, 3);
        state.m_60664_(Host.SERVER_LEVEL, Host.PLAYER, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(40.5, 64.5, 40.5), Direction.WEST, POS, false));
        return Host.SERVER_LEVEL.m_8055_(POS);
    }

    @Test
    void placedBlocksStandPushAndLight()
    {
        BlockState slope = place("stone_slope_675", 180, Direction.UP, 1);
        assertEquals(Direction.SOUTH, slope.m_61143_(FACING));
        assertTrue(boxes(slope).contains(px(0, 0, 0, 16, 16, 9.375)));
        // A slope facing south pushes by 0.15 on f_82481_ over the two calls.
        assertEquals(0.15, pushTwice(slope).f_82481_, 1e-6);
        // Clicked on the east face, the wall is to its west.
        BlockState pillar = place("wall_thin_stone", 180, Direction.EAST, 0.5);
        // The thin wall takes the west half, 0 to 8 pixels in x.
        assertEquals(List.of(px(0, 0, 0, 8, 16, 16)), boxes(pillar));
        assertFalse(pillar.m_60647_(Host.SERVER_LEVEL, POS, PathComputationType.LAND));
        assertFalse(place("thin_stone", 180, Direction.UP, 1).m_60647_(Host.SERVER_LEVEL, POS, PathComputationType.AIR));
        // A side click above the middle, at 0.8, puts the floor in the top half.
        assertTrue(place("stripped_oak_wood_planks_floor", 180, Direction.NORTH, 0.8).m_61143_(FloorBlock.IS_TOP));
        BlockState light = place("stone_wall_light", 180, Direction.WEST, 0.5);
        assertEquals(AttachFace.WALL, light.m_61143_(WallLightBlock.FACE));
        assertEquals(List.of(px(15, 4, 4, 16, 12, 12)), boxes(light));
        // Unlit, the light emits 0; one use lights it at 15, and a second use returns exactly the
        // original state.
        assertEquals(0, light.m_60791_());
        BlockState lit = use(light);
        assertTrue(lit.m_61143_(WallLightBlock.LIT));
        assertEquals(15, lit.m_60791_());
        assertEquals(light, use(lit));
    }

    @Test
    void shapesTurnWithFacingInBlockUnits()
    {
        Block trig = block("glass_trig_wall");
        // The one-pixel-thick end of the triangle for each facing; it turns about the block
        // centre, e.g. north's x 15..16 becomes east's z 15..16.
        List<AABB> tallest = List.of(px(15, 0, 7.5, 16, 16, 8.5), px(7.5, 0, 15, 8.5, 16, 16), px(0, 0, 7.5, 1, 16, 8.5), px(7.5, 0, 0, 8.5, 16, 1));
        for (int i = 0; i < 4; i++)
        {
            // North, east, south, west
            assertTrue(boxes(trig.m_49966_().m_61124_(FACING, Direction.m_122407_(i + 2))).contains(tallest.get(i)), "turn " + i);
        }
        // Reflects each default-state box across the plane x = 0.5; the flipped wall must have
        // exactly that set of boxes, in any order.
        List<AABB> mirrored = boxes(trig.m_49966_()).stream().map(b -> new AABB(1 - b.f_82291_, b.f_82289_, b.f_82290_, 1 - b.f_82288_, b.f_82292_, b.f_82293_)).toList();
        assertEquals(Set.copyOf(mirrored), Set.copyOf(boxes(block("glass_trig_wall_flipped").m_49966_())));
        // The tall fence box reaches 24 pixels, half a block above the block's top.
        assertEquals(List.of(px(0, 0, 7, 16, 24, 9)), boxes(block("glass_fence_tall").m_49966_()));
    }

    @Test
    void onlyTheSteepSlopesPush()
    {
        for (String angle : List.of("90", "225", "2252", "2253", "675", "6752", "6753"))
        {
            // Facing west, only the 675 family pushes, by -0.15 on f_82479_; the other angles
            // leave it at 0.
            assertEquals(angle.startsWith("675") ? -0.15 : 0, pushTwice(block("stone_slope_" + angle).m_49966_().m_61124_(FACING, Direction.WEST)).f_82479_, 1e-6, angle);
        }
    }

    @Test
    void floorAndCeilingFacesTakeTheLook()
    {
        // Placed on a top or bottom face, the wall faces against the look: yaw 180 looks north and
        // gives SOUTH, and yaw 90 gives EAST.
        assertEquals(Direction.SOUTH, place("wall_thin_stone", 180, Direction.UP, 1).m_61143_(FACING));
        assertEquals(Direction.EAST, place("wall_thin_stone", 90, Direction.DOWN, 0).m_61143_(FACING));
        BlockState floor = place("stone_wall_light", 90, Direction.UP, 1);
        // On the floor, a light faces the way the player looks and lies as a one-pixel plate at
        // the bottom; placed against the underside of a block, it hangs at the top.
        assertEquals(List.of(AttachFace.FLOOR, Direction.WEST), List.of(floor.m_61143_(WallLightBlock.FACE), floor.m_61143_(FACING)));
        assertEquals(List.of(px(4, 0, 4, 12, 1, 12)), boxes(floor));
        assertEquals(List.of(px(4, 15, 4, 12, 16, 12)), boxes(place("stone_wall_light", 90, Direction.DOWN, 0)));
    }

    @Test
    void floorTakesTheTopOrBottomHalfAsSlabsDo()
    {
        String name = "iron_grid";
        // A click on the underside gives the top half and a click on the top face the bottom half;
        // a side click at 0.3, below the middle, also gives the bottom.
        BlockState top = place(name, 180, Direction.DOWN, 0);
        BlockState bottom = place(name, 180, Direction.UP, 1);
        assertTrue(top.m_61143_(FloorBlock.IS_TOP));
        assertFalse(bottom.m_61143_(FloorBlock.IS_TOP));
        assertFalse(place(name, 180, Direction.NORTH, 0.3).m_61143_(FloorBlock.IS_TOP));
        // The lowest box of the top variant starts 15 pixels up, and the highest box of the bottom
        // variant ends 1 pixel up.
        assertEquals(15 / 16.0, boxes(top).stream().mapToDouble(b -> b.f_82289_).min().orElseThrow());
        assertEquals(1 / 16.0, boxes(bottom).stream().mapToDouble(b -> b.f_82292_).max().orElseThrow());
    }
}
