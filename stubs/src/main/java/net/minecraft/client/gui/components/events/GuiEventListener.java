// Stand-in for Minecraft's GuiEventListener (not the real interface): mouse input, ignored unless overridden.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    default boolean m_6375_(double x, double y, int button) {
        return false;
    }

    default boolean m_6348_(double x, double y, int button) {
        return false;
    }

    default boolean m_6050_(double x, double y, double scrollX, double scrollY) {
        return false;
    }

    default boolean m_5953_(double x, double y) {
        return false;
    }
}
