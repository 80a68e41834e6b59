/*
 * Client-side helpers: a one-slot holder for a screen that is handed to the Minecraft instance at
 * the end of the next client tick, direct GLFW polling of mouse buttons and keys on the game
 * window, and a rewrite of block texture paths. The tick handler empties the slot, so if a screen
 * is set several times before a tick, only the last one is passed on.
 */
package renmelio.housingjoint.port;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class HJClientUtil {
    private static Screen DEFERRED_SCREEN = null;

    public static void setDeferredScreen(Screen deferredScreen) {
        DEFERRED_SCREEN = deferredScreen;
    }

    /**
     * Clearing the slot as it is read means each deferred screen is handed over once.
     */
    public static Screen getDeferredScreen() {
        Screen screen = DEFERRED_SCREEN;
        DEFERRED_SCREEN = null;
        return screen;
    }

    @SubscribeEvent
    public static void postClientTick(TickEvent.ClientTickEvent event) {
        // ClientTickEvent fires in both phases; returning on START limits the work to once per
        // tick, after the tick's own work.
        if (event.phase == TickEvent.Phase.START) {
            return;
        }
        Screen screen = getDeferredScreen();
        if (screen != null) {
            Minecraft.m_91087_().m_91152_(screen);
        }
    }

    public static boolean leftMouseDown() {
        return mouseDown(GLFW.GLFW_MOUSE_BUTTON_LEFT);
    }

    public static boolean middleMouseDown() {
        return mouseDown(GLFW.GLFW_MOUSE_BUTTON_MIDDLE);
    }

    public static boolean rightMouseDown() {
        return mouseDown(GLFW.GLFW_MOUSE_BUTTON_RIGHT);
    }

    public static boolean mouseDown(int mouse) {
        // Polls GLFW directly, so this is the live button state, true only while the button is
        // held, not a queued click.
        return (GLFW.glfwGetMouseButton(Minecraft.m_91087_().m_91268_().m_85439_(), mouse) == GLFW.GLFW_PRESS);
    }

    public static boolean shiftDown() {
        return (keyDown(GLFW.GLFW_KEY_LEFT_SHIFT) || keyDown(GLFW.GLFW_KEY_RIGHT_SHIFT));
    }

    public static boolean keyDown(int key) {
        return (GLFW.glfwGetKey(Minecraft.m_91087_().m_91268_().m_85439_(), key) == GLFW.GLFW_PRESS);
    }

    public static ResourceLocation toValidTexture(ResourceLocation texture) {
        return new ResourceLocation(texture.m_135827_(), toValidTexture(texture.m_135815_()));
    }

    public static String toValidTexture(String texture) {
        if (texture.equals("block/bamboo")) {
            return "block/bamboo_block";
        }
        // Replacements are chained substring edits, each applied to the result of the one before,
        // so block/stripped_oak_wood becomes block/stripped_oak_log.
        return texture.replace("wood", "log").replace("quartz_block", "quartz_block_top").replace("smooth_sandstone", "sandstone_top").replace("smooth_red_sandstone", "red_sandstone_top").replace("smooth_quartz", "quartz_block_bottom").replace("crimson_hyphae", "crimson_stem").replace("warped_hyphae", "warped_stem").replace("muddy_mangrove_roots", "muddy_mangrove_roots_side");
    }
}
