// Stand-in for Minecraft's DyeColor (not the real enum): the sixteen dye colours in id order.
package net.minecraft.world.item;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    public String m_41065_() {
        return name().toLowerCase();
    }

    public static DyeColor m_41053_(int id) {
        return id < 0 || id >= values().length ? WHITE : values()[id];
    }
}
