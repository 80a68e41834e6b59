/*
 * Builds 18 by 18 widgets for item screens. ItemButton draws its item, adds a translucent fill
 * when selected, and passes itself to its callback when pressed. DisplayItemWidget draws a stack
 * along with a second overlay call, and is built inactive. Both draw their content one pixel in
 * from the corner. Both write nothing for narration.
 */
package renmelio.housingjoint.port;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * 18 by 18 slots that show an item: a button to pick one, and a display of a stack.
 */
public class ItemWidgets {
    public static <T extends Screen> ItemButton<T> select(T screen, @Nullable Item item, int x, int y, Consumer<ItemButton<T>> onPress) {
        return new ItemButton<>(item, x, y, onPress);
    }

    public static <T extends Screen> DisplayItemWidget<T> display(T screen, @Nullable ItemStack stack, int x, int y) {
        return new DisplayItemWidget<>(stack, x, y);
    }

    public static class ItemButton<T extends Screen> extends AbstractButton {
        private final Consumer<ItemButton<T>> onPress;
        private @Nullable Item item;
        /**
         * Affects only drawing. The button never changes it itself, so the owner must set it and
         * clear it.
         */
        private boolean selected;

        private ItemButton(@Nullable Item item, int x, int y, Consumer<ItemButton<T>> onPress) {
            super(x, y, 18, 18, Component.m_237119_());
            this.item = item;
            this.onPress = onPress;
        }

        public @Nullable Item getItem() {
            return item;
        }

        public void setItem(@Nullable Item item) {
            this.item = item;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public void m_5691_() {
            // Passes the button itself, so one callback can serve many buttons and read each one's
            // item.
            onPress.accept(this);
        }

        @Override
        public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float ticks) {
            // The fill is drawn before the item, so the item shows on top of it.
            if (selected) {
                graphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, 0x80FFFFFF);
            }
            ItemStack stack = new ItemStack(item);
            if (!stack.m_41619_()) {
                // An item on a button at (40, 20) is drawn at (41, 21). Host.click then presses at
                // (42, 22), which is inside the button.
                graphics.m_280480_(stack, m_252754_() + 1, m_252907_() + 1);
            }
        }

        @Override
        public void m_168797_(NarrationElementOutput output) {
        }
    }

    public static class DisplayItemWidget<T extends Screen> extends AbstractWidget {
        private @Nullable ItemStack stack;

        private DisplayItemWidget(@Nullable ItemStack stack, int x, int y) {
            super(x, y, 18, 18, Component.m_237119_());
            this.stack = stack;
            // Inactive, so clicks pass it by.
            this.f_93623_ = false;
        }

        public void setItem(@Nullable ItemStack stack) {
            this.stack = stack;
        }

        @Override
        public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float ticks) {
            // A null stack is checked before m_41619_ is called, so a widget with no stack draws
            // nothing.
            if (stack != null && !stack.m_41619_()) {
                graphics.m_280480_(stack, m_252754_() + 1, m_252907_() + 1);
                // The same point as the item draw, with the font from Minecraft.m_91087_() passed
                // as well.
                graphics.m_280370_(Minecraft.m_91087_().f_91062_, stack, m_252754_() + 1, m_252907_() + 1);
            }
        }

        @Override
        public void m_168797_(NarrationElementOutput output) {
        }
    }
}
