// Stand-in for Minecraft's GuiGraphics (not the real class): draws nothing, records each call in `calls`.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    // Host-side hook: each draw in order, by the game's method name; args without the font, text as String.
    public final List<Call> calls = new ArrayList<>();

    public record Call(String name, List<Object> args) {
    }

    private void record(String name, Object... args) {
        calls.add(new Call(name, Arrays.asList(args)));
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        record("blit", texture, x, y, u, v, width, height);
    }

    public void m_280137_(Font font, String text, int x, int y, int colour) {
        record("drawCenteredString", text, x, y, colour);
    }

    public void m_280653_(Font font, Component text, int x, int y, int colour) {
        record("drawCenteredString", text.getString(), x, y, colour);
    }

    public void m_280509_(int minX, int minY, int maxX, int maxY, int colour) {
        record("fill", minX, minY, maxX, maxY, colour);
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        record("renderItem", stack, x, y);
    }

    public void m_280370_(Font font, ItemStack stack, int x, int y) {
        record("renderItemDecorations", stack, x, y);
    }
}
