/*
 * Exercises void water and client setup against the host. One test puts a mob and players in each
 * game mode inside the void-water block and sees who dies, then checks how the source and flowing
 * fluids, their block, levels and bucket point at each other. Two tests run data generation into a
 * temp dir, load the generated language file, and check item names and the contents and order of
 * the all tab. The last checks the render type that client setup gives to void water, the table
 * and the glass blocks.
 */
package renmelio.housingjoint;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import example.Host;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;

import renmelio.housingjoint.blocks.HJBuildingBlocks;
import renmelio.housingjoint.fluids.HJFluids;
import renmelio.housingjoint.port.HJItemGroups;

class VoidWaterAndClientTest
{
    @TempDir
    Path dir;

    @Test
    void voidWaterKillsAllButCreativeAndSpectatorsAndItsFluidsAndBucketLinkUp() throws Exception
    {
        Host.boot();
        // One-element array, so the anonymous subclass can record the source of the damage it
        // takes.
        DamageSource[] hit = new DamageSource[1];
        LivingEntity mob = new LivingEntity(Host.SERVER_LEVEL)
        {
            @Override
            public boolean m_6469_(DamageSource source, float amount)
            {
                hit[0] = source;
                return super.m_6469_(source, amount);
            }
        };
        // The mob must die, and the recorded source must be the very instance that
        // Host.SERVER_LEVEL.m_269111_().m_269341_() returns.
        assertTrue(inside(Host.SERVER_LEVEL, mob) && hit[0] == Host.SERVER_LEVEL.m_269111_().m_269341_());
        assertTrue(inside(Host.SERVER_LEVEL, player(GameType.SURVIVAL)));
        // Creative and spectator players survive, and so does a survival player in the client
        // level, so the kill happens on the server level only.
        assertFalse(inside(Host.SERVER_LEVEL, player(GameType.CREATIVE)) || inside(Host.SERVER_LEVEL, player(GameType.SPECTATOR)) || inside(Host.CLIENT_LEVEL, player(GameType.SURVIVAL)));

        FlowingFluid source = HJFluids.VOID_WATER.get(), flowing = HJFluids.FLOWING_VOID_WATER.get();
        Item bucket = HJBuildingBlocks.VOID_WATER_BUCKET.get();
        // Builds a flowing state with f_75948_ set to 3 and f_75947_ set to false; the next lines
        // expect it to be a non-source state whose m_76186_ is 3, against 8 for the source.
        FluidState three = flowing.m_76145_().m_61124_(FlowingFluid.f_75948_, 3).m_61124_(FlowingFluid.f_75947_, false);
        assertTrue(source.m_76145_().m_76170_() && !three.m_76170_());
        assertEquals(List.of(8, 3), List.of(source.m_76145_().m_76186_(), three.m_76186_()));
        // Any other fluid; the stand-in has no vanilla water.
        Fluid other = new Fluid()
        {
            public Item m_6859_() { return null; }
            public BlockState m_5804_(FluidState state) { return null; }
            public boolean m_7444_(FluidState state) { return true; }
            public int m_7430_(FluidState state) { return 8; }
            public FluidType getFluidType() { return null; }
        };
        // Both variants must accept each other and reject the unrelated anonymous fluid, and both
        // must return the same flowing fluid, source fluid and bucket.
        for (FlowingFluid fluid : List.of(source, flowing))
        {
            assertTrue(fluid.m_6212_(source) && fluid.m_6212_(flowing) && !fluid.m_6212_(other));
            assertTrue(fluid.m_5615_() == flowing && fluid.m_5613_() == source && fluid.m_6859_() == bucket);
        }
        assertSame(HJBuildingBlocks.VOID_WATER.get(), source.m_5804_(source.m_76145_()).m_60734_());
        // The source state maps to a void-water block with f_54688_ 0, and the level-3 flowing
        // state maps to one with 5.
        assertEquals(List.of(0, 5), List.of(source.m_5804_(source.m_76145_()).m_61143_(LiquidBlock.f_54688_), flowing.m_5804_(three).m_61143_(LiquidBlock.f_54688_)));

        ItemStack stack = new ItemStack(bucket);
        // The bucket stack must be EPIC, report m_41790_ true and stack only to 1.
        assertTrue(bucket.m_41460_(stack) == Rarity.EPIC && stack.m_41790_() && stack.m_41741_() == 1);
        // Its crafting remainder is an Items.f_42446_ stack.
        assertSame(Items.f_42446_, stack.getCraftingRemainingItem().m_41720_());
    }

    /**
     * A new server player on the server level, switched to the given game mode before use.
     */
    private static ServerPlayer player(GameType mode)
    {
        ServerPlayer player = new ServerPlayer(Host.SERVER_LEVEL);
        player.m_143403_(mode);
        return player;
    }

    // Whether the entity died standing in void water in that level.
    private static boolean inside(Level level, LivingEntity entity)
    {
        // A single m_60682_ call at BlockPos.f_121853_ is expected to be enough to kill the
        // entity.
        HJBuildingBlocks.VOID_WATER.get().m_49966_().m_60682_(level, BlockPos.f_121853_, entity);
        return entity.m_21224_();
    }

    /**
     * Generates the data into the temp dir, then loads a one-entry vanilla name file before the
     * generated en_us file, so names built from the vanilla stone key resolve.
     */
    private void loadNames() throws Exception
    {
        Host.runData(dir);
        Files.writeString(dir.resolve("mc.json"), "{\"block.minecraft.stone\": \"Stone\"}");
        Host.loadLanguage(dir.resolve("mc.json"));
        Host.loadLanguage(dir.resolve("assets/housingjoint/lang/en_us.json"));
    }

    @Test
    void itemsTakeTheirNamesFromTheParentBlock() throws Exception
    {
        loadNames();
        // Each pair is a registry path and its expected display name, read through both loaded
        // language files, e.g. stone_slope_675 combines Stone with the slope entry.
        for (String[] pair : new String[][] { { "stone_slope_675", "Stone Slope 67.5* Bottom" }, { "thin_plaster_white", "White Plaster Pillar" }, { "stone_wall_light", "Stone Wall Light" }, { "plaster_beige", "Beige Plaster" }, { "beige_concrete", "Beige Concrete" } })
        {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("housingjoint", pair[0]));
            assertEquals(pair[1], item.m_7626_(new ItemStack(item)).getString());
        }
    }

    @Test
    void theAllTabListsTheMainItemsInOrder() throws Exception
    {
        loadNames();
        CreativeModeTab tab = Host.TABS.getValue(new ResourceLocation("housingjoint", "all"));
        assertSame(HJItemGroups.ALL.get(), tab);
        // The tab's display items must be built before they are read; they are compared in order
        // against HJItemGroups.MAIN.
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals(HJItemGroups.MAIN.stream().map(item -> item.get()).toList(), tab.m_260957_().stream().map(ItemStack::m_41720_).toList());
        // The stack from m_40787_ must be the smooth stone stairs item, and m_40786_ must resolve
        // to the generated title.
        assertSame(HJBuildingBlocks.SMOOTH_STONE_STAIRS.get().m_5456_(), tab.m_40787_().m_41720_());
        assertEquals("HJ - All", tab.m_40786_().getString());
    }

    @Test
    void clientSetupMakesVoidWaterTheTableAndGlassTranslucent() throws Exception
    {
        Host.boot();
        // Each listed block, including the non-glass void water and table, must map to
        // RenderType.m_110466_.
        for (Block block : List.of(HJBuildingBlocks.VOID_WATER.get(), HJBuildingBlocks.BUILDERS_TABLE.get(), HJBuildingBlocks.GLASS_FENCE.get(), HJBuildingBlocks.GLASS_FENCE_TALL.get(), HJBuildingBlocks.GLASS_WALL.get(), HJBuildingBlocks.GLASS_TRIG_WALL.get(), HJBuildingBlocks.GLASS_TRIG_WALL_FLIPPED.get()))
        {
            assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.m_109282_(block.m_49966_()), block.toString());
        }
        // Both fluid states get the same render type through the fluid lookup.
        assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.m_109287_(HJFluids.VOID_WATER.get().m_76145_()));
        assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.m_109287_(HJFluids.FLOWING_VOID_WATER.get().m_76145_()));
    }
}
