/*
 * Drives the Builder's table end to end: opening its screen from a client-side use, paging and
 * selecting on that screen, counting portions and taking ingredients, the network message that
 * crafts on the server, and dropping what does not fit. Each test starts from inventory(), which
 * boots the host, sets the shared player to survival, clears the level's entities and rewrites
 * every slot. Screen checks read the calls recorded by GuiGraphics, and presses use coordinates
 * inside a 230 by 219 panel centred on the screen.
 */
package renmelio.housingjoint.blocks.builders_table;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import example.Host;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.network.CustomPayloadEvent;

import renmelio.housingjoint.blocks.HJBuildingBlocks;
import renmelio.housingjoint.misc.network.BuilderCraftMessage;
import renmelio.housingjoint.port.Loop;
import renmelio.housingjoint.port.Recipe;
import renmelio.housingjoint.port.Recipes;

// consume loops forever on a count it cannot cover.
@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class BuildersTableTest
{
    private static final ServerPlayer P = Host.PLAYER;
    /**
     * The sand block's item, the raw ingredient in most tests.
     */
    private static final Item SAND = Blocks.f_50062_.m_5456_();

    private static Inventory inventory(ItemStack... slots) throws Exception
    {
        Host.boot();
        P.m_143403_(GameType.SURVIVAL);
        Host.SERVER_LEVEL.getEntities().clear();
        Inventory inv = P.m_150109_();
        // Every slot is written, and is empty if no stack is given, so counts come only from the
        // stacks passed in.
        for (int s = 0; s < inv.m_6643_(); s++)
        {
            inv.m_6836_(s, s < slots.length ? slots[s] : ItemStack.f_41583_);
        }
        return inv;
    }

    private static Item slab()
    {
        return HJBuildingBlocks.COBBLED_SANDSTONE_TILE_SLAB.get().m_5456_();
    }

    private static void use(Level level)
    {
        HJBuildingBlocks.BUILDERS_TABLE.get().m_49966_().m_60664_(level, P, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, new BlockPos(0, 64, 0), false));
    }

    private static Screen open()
    {
        Minecraft mc = Minecraft.m_91087_();
        // Closes any open screen first, so the checks below see only what this use opens.
        mc.m_91152_(null);
        use(Host.CLIENT_LEVEL);
        // A START client tick alone must leave no screen; it appears only after Host.clientTick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertNull(mc.f_91080_);
        Host.clientTick();
        Screen s = mc.f_91080_;
        // Closes it again and ticks, so the next test opens from no screen; the returned Screen
        // still takes drawing and input.
        mc.m_91152_(null);
        Host.clientTick();
        assertNull(mc.f_91080_);
        return s;
    }

    private static GuiGraphics draw(Screen s)
    {
        GuiGraphics g = new GuiGraphics();
        s.m_88315_(g, 0, 0, 0);
        return g;
    }

    private static List<String> drawn(Screen s, String name)
    {
        return draw(s).calls.stream().filter(c -> c.name().equals(name)).map(c -> String.valueOf(c.args().get(0))).toList();
    }

    private static String label(Screen s)
    {
        // The fifth centred string is the page label, such as 1/2.
        return drawn(s, "drawCenteredString").get(4);
    }

    private static String active(Screen s)
    {
        // Joins the first argument of each draw call whose fourth argument is the colour 0x00D5FF,
        // e.g. "x1 x10" when both craft buttons are active.
        return draw(s).calls.stream().filter(c -> c.name().startsWith("draw") && c.args().get(3).equals(0x00D5FF)).map(c -> (String) c.args().get(0)).collect(Collectors.joining(" "));
    }

    private static void press(Screen s, int dx, int dy)
    {
        // The offsets are measured from the top-left of the centred 230 by 219 panel; the mouse is
        // pressed and then released at the same point.
        int x = (s.f_96543_ - 230) / 2 + dx, y = (s.f_96544_ - 219) / 2 + dy;
        s.m_6375_(x, y, 0);
        s.m_6348_(x, y, 0);
    }

    // The sprite column of the page button under the mouse, held down or not.
    private static List<Object> pageSprites(Screen s, int dy, boolean held)
    {
        int x = (s.f_96543_ - 230) / 2 + 200, y = (s.f_96544_ - 219) / 2 + dy;
        if (held) s.m_6375_(x, y, 0);
        GuiGraphics g = new GuiGraphics();
        s.m_88315_(g, x, y, 0);
        s.m_6348_(x, y, 0);
        // Keeps only blits drawn 4 pixels left of and 2 above the mouse, and returns their fourth
        // argument.
        return g.calls.stream().filter(c -> c.name().equals("blit") && c.args().get(1).equals(x - 4) && c.args().get(2).equals(y - 2)).map(c -> c.args().get(3)).toList();
    }

    private static void send(Item item, int count, ServerPlayer sender)
    {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        BuilderCraftMessage.encode(new BuilderCraftMessage(item, count), buf);
        // Encodes and then decodes before handling, so each call covers the wire format and the
        // handler; a null sender goes through the context as is.
        BuilderCraftMessage.handle(BuilderCraftMessage.decode(buf), new CustomPayloadEvent.Context(sender));
    }

    @Test
    void rightClickOpensTheScreenThatCraftsOnTheServer() throws Exception
    {
        Inventory inv = inventory(new ItemStack(SAND, 64));
        Screen s = open();
        Item tile = HJBuildingBlocks.COBBLED_SANDSTONE_TILE.get().m_5456_();
        Host.click(s, draw(s), tile.toString());
        // Ten tiles from the selected recipe cost 10 of SAND, taking 64 down to 54.
        Host.click(s, draw(s), "x10");
        assertEquals(54, inv.m_18947_(SAND));
        assertEquals(10, inv.m_18947_(tile));
        // the integrated server's use on the same physical client opens nothing
        use(Host.SERVER_LEVEL);
        Host.clientTick();
        assertNull(Minecraft.m_91087_().f_91080_);
    }

    @Test
    void pagesReachEveryItemAndWrapBothWays() throws Exception
    {
        inventory();
        Screen s = open();
        List<String> all = HJBuildingBlocks.RECIPES.stream().map(h -> "1 " + h.getItem()).toList();
        // Ceiling division at 110 items per page: 111 recipes give 2 pages, 110 give 1.
        int pages = (all.size() + 109) / 110;
        List<String> seen = new ArrayList<>();
        for (int p = 1; p <= pages; p++)
        {
            assertEquals(p + "/" + pages, label(s));
            seen.addAll(drawn(s, "renderItem"));
            // A negative scroll moves forward one page, and from the last page it wraps to 1.
            s.m_6050_(0, 0, 0, -1);
        }
        assertEquals(all, seen);
        assertEquals("1/" + pages, label(s));
        s.m_6050_(0, 0, 0, 1);
        assertEquals(pages + "/" + pages, label(s));
        s.m_6050_(0, 0, 0, -1);
        assertEquals("1/" + pages, label(s));
        // The button at (200,178) goes back a page and the one at (200,192) goes forward; each
        // wraps at its end.
        press(s, 200, 178);
        assertEquals(pages + "/" + pages, label(s));
        press(s, 200, 192);
        assertEquals("1/" + pages, label(s));
        // Sprite columns are 154 and 176 for the back button idle and held, and 88 and 110 for
        // forward; holding adds 22.
        assertEquals(List.of(154), pageSprites(s, 178, false));
        assertEquals(List.of(176), pageSprites(s, 178, true));
        assertEquals(List.of(88), pageSprites(s, 192, false));
        assertEquals(List.of(110), pageSprites(s, 192, true));
        // A Loop of size 0 stays at 0 rather than reaching floorMod with a zero divisor.
        Loop none = new Loop(0);
        none.move(false);
        assertEquals(0, none.current());
    }

    @Test
    void selectionShowsTheRecipeAndGatesCrafting() throws Exception
    {
        inventory(new ItemStack(SAND, 64));
        Screen s = open();
        Host.click(s, draw(s), "housingjoint:beige_concrete_powder");
        // The powder recipe lists its output count first, then each ingredient with its amount;
        // with only SAND in hand, neither craft button is active.
        assertEquals(List.of("8 housingjoint:beige_concrete_powder", "1 minecraft:white_dye", "1 minecraft:orange_dye", "4 minecraft:sand", "3 minecraft:gravel"), drawn(s, "renderItemDecorations"));
        assertEquals("", active(s));
        // The slab recipe, 6 slabs for 3 of SAND, can be made with 64, so both buttons light up.
        Host.click(s, draw(s), slab().toString());
        assertEquals(List.of("6 " + slab(), "3 minecraft:sandstone"), drawn(s, "renderItemDecorations"));
        assertEquals(1, drawn(s, "fill").size());
        assertEquals("x1 x10", active(s));
        // the last slot of the last page: air
        press(s, 200, 178);
        // Centre of column 9, row 10 of a grid starting at (13,9) with 18-pixel cells, i.e. the
        // last of 10 by 11 = 110 slots.
        press(s, 13 + 9 * 18 + 9, 9 + 10 * 18 + 9);
        // Even in creative, an empty selection shows no recipe and no active button.
        P.m_143403_(GameType.CREATIVE);
        assertEquals(List.of(), drawn(s, "renderItemDecorations"));
        assertEquals("", active(s));
    }

    @Test
    void recipesCountWholePortionsAndTakeEachIngredient() throws Exception
    {
        Recipe r = Recipes.COBBLED_SANDSTONE_TILE_SLAB;
        inventory(new ItemStack(SAND, 64));
        // Each portion takes 3 of SAND: 64 covers 21 portions (63) but not 22 (66).
        assertTrue(r.canCraft(P, slab(), 21));
        assertFalse(r.canCraft(P, slab(), 22));
        inventory(new ItemStack(SAND, 2), new ItemStack(SAND, 2), new ItemStack(SAND, 2));
        // Portions are counted per stack, so three stacks of 2 hold no whole portion of 3 between
        // them.
        assertFalse(r.canCraft(P, slab(), 1));
        Inventory inv = inventory(new ItemStack(SAND, 5), new ItemStack(SAND, 4));
        // Stacks of 5 and 4 give one portion each, so 2 pass and 3 fail although the 9 in total
        // would cover 3.
        assertFalse(r.canCraft(P, slab(), 3));
        assertTrue(r.canCraft(P, slab(), 2));
        // Each consume takes 3 from the first stack holding a whole portion: 5 becomes 2, then 4
        // becomes 1.
        r.consume(P, null);
        r.consume(P, null);
        assertEquals("[2 minecraft:sandstone, 1 minecraft:sandstone]", List.of(inv.m_8020_(0), inv.m_8020_(1)).toString());
        P.m_143403_(GameType.CREATIVE);
        // In creative any count passes, and craft adds 6 slabs without taking the 3 of SAND that
        // remain.
        assertTrue(r.canCraft(P, slab(), 64));
        r.craft(P, slab());
        assertEquals(3, inv.m_18947_(SAND));
        assertEquals(6, inv.m_18947_(slab()));

        Recipe fence = Recipes.GLASS_FENCE_TALL;
        inv = inventory(new ItemStack(Blocks.f_50183_, 2), new ItemStack(Blocks.f_50058_, 3));
        assertFalse(fence.canCraft(P, slab(), 2));
        // consume takes 1 of f_50183_ and 2 of f_50058_, leaving 1 of each.
        fence.consume(P, null);
        assertEquals("[1 minecraft:iron_bars, 1 minecraft:glass]", List.of(inv.m_8020_(0), inv.m_8020_(1)).toString());

        // an ingredient with a crafting remainder is taken and its remainder given back
        Item bucket = HJBuildingBlocks.VOID_WATER_BUCKET.get();
        inv = inventory(new ItemStack(bucket));
        new Recipe().addItem(bucket).consume(P, null);
        assertEquals(List.of(0, 1), List.of(inv.m_18947_(bucket), inv.m_18947_(Items.f_42446_)));
    }

    @Test
    void messageRoundTripsAndHandlerRefuses() throws Exception
    {
        Inventory inv = inventory(new ItemStack(SAND, 64));
        // Two portions take 6 of SAND and give 12 slabs.
        send(slab(), 2, P);
        assertEquals(58, inv.m_18947_(SAND));
        assertEquals(12, inv.m_18947_(slab()));
        // All three are refused: 20 portions need 60 of the 58 left, SAND is not a recipe output,
        // and the last has no sender.
        send(slab(), 20, P);
        send(SAND, 1, P);
        send(slab(), 1, null);
        assertEquals(58, inv.m_18947_(SAND));
        assertEquals(12, inv.m_18947_(slab()));
    }

    @Test
    void overflowDropsAtThePlayer() throws Exception
    {
        ItemStack[] slots = new ItemStack[36];
        // 34 full glass stacks, 62 slabs and a full stack of SAND fill all 36 slots, so only 2 of
        // the 6 new slabs fit.
        Arrays.setAll(slots, i -> i < 34 ? new ItemStack(Blocks.f_50058_, 64) : i < 35 ? new ItemStack(slab(), 62) : new ItemStack(SAND, 64));
        Inventory inv = inventory(slots);
        // Moves the player to (1,2,3), where the 4 slabs that do not fit are expected to drop.
        P.m_6034_(1, 2, 3);
        send(slab(), 1, P);
        assertEquals(64, inv.m_18947_(slab()));
        assertEquals(61, inv.m_18947_(SAND));
        ItemEntity drop = (ItemEntity) Host.SERVER_LEVEL.getEntities().get(0);
        assertEquals(1, Host.SERVER_LEVEL.getEntities().size());
        assertEquals("4 " + slab(), drop.m_32055_().toString());
        assertEquals(List.of(1.0, 2.0, 3.0), List.of(drop.m_20185_(), drop.m_20186_(), drop.m_20189_()));
    }
}
