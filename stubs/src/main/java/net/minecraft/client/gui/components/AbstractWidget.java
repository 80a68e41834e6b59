// Stand-in for Minecraft's AbstractWidget (not the real class): a box that tracks hover and takes left clicks.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener, NarratableEntry {
    private final int x;
    private final int y;
    protected int f_93618_;
    protected int f_93619_;
    protected boolean f_93622_;
    public boolean f_93623_ = true;
    public boolean f_93624_ = true;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
    }

    public int m_252754_() {
        return x;
    }

    public int m_252907_() {
        return y;
    }

    // No keyboard focus here: hovered.
    public boolean m_198029_() {
        return f_93622_;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mx, int my, float tick) {
        if (f_93624_) {
            f_93622_ = inside(mx, my);
            m_87963_(graphics, mx, my, tick);
        }
    }

    protected abstract void m_87963_(GuiGraphics graphics, int mx, int my, float tick);

    protected abstract void m_168797_(NarrationElementOutput output);

    private boolean inside(double mx, double my) {
        return mx >= x && my >= y && mx < x + f_93618_ && my < y + f_93619_;
    }

    @Override
    public boolean m_5953_(double mx, double my) {
        return f_93623_ && f_93624_ && inside(mx, my);
    }

    @Override
    public boolean m_6375_(double mx, double my, int button) {
        boolean hit = button == 0 && m_5953_(mx, my);
        if (hit) {
            // The game plays a click sound before this call; the stub only calls m_5716_.
            m_5716_(mx, my);
        }
        return hit;
    }

    @Override
    public boolean m_6348_(double mx, double my, int button) {
        // The game releases only on the left button and otherwise returns false; here every button
        // calls m_7691_ and returns true.
        m_7691_(mx, my);
        return true;
    }

    public void m_5716_(double mx, double my) {
    }

    public void m_7691_(double mx, double my) {
    }
}
