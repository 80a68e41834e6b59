// Stand-in for Minecraft's Screen (not the real class): keeps its widgets, renders them and hands them the mouse;
// a press holds its button down on the window until its release.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable, GuiEventListener {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_;
    // Public, as Forge's access transformer makes it.
    public final List<Renderable> f_169369_ = new ArrayList<>();
    private final List<GuiEventListener> children = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
        f_169369_.add(widget);
        children.add(widget);
        return widget;
    }

    protected void m_169413_() {
        f_169369_.clear();
        children.clear();
    }

    public List<? extends GuiEventListener> m_6702_() {
        return children;
    }

    public void m_280273_(GuiGraphics graphics, int x, int y, float tick) {
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int x, int y, float tick) {
        m_280273_(graphics, x, y, tick);
        for (Renderable renderable : f_169369_) {
            renderable.m_88315_(graphics, x, y, tick);
        }
    }

    // To the first child under the mouse that takes the event.
    private boolean dispatch(double x, double y, Predicate<GuiEventListener> event) {
        // The game offers clicks to each child without a hover check; here all events go only to
        // children under the mouse, in order, until one returns true.
        return children.stream().anyMatch(child -> child.m_5953_(x, y) && event.test(child));
    }

    @Override
    public boolean m_6375_(double x, double y, int button) {
        // The game's Screen leaves the window alone; recording held buttons here is the stub's own
        // addition.
        Minecraft.m_91087_().m_91268_().buttonsDown.add(button);
        return dispatch(x, y, child -> child.m_6375_(x, y, button));
    }

    @Override
    public boolean m_6348_(double x, double y, int button) {
        Minecraft.m_91087_().m_91268_().buttonsDown.remove(button);
        return dispatch(x, y, child -> child.m_6348_(x, y, button));
    }

    @Override
    public boolean m_6050_(double x, double y, double scrollX, double scrollY) {
        return dispatch(x, y, child -> child.m_6050_(x, y, scrollX, scrollY));
    }
}
