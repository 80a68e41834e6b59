/*
 * Shows a paged picker for every item in HJBuildingBlocks.RECIPES, the selected item's recipe, and
 * buttons that ask the server to craft it. Setup (m_7856_) first calls clearAll, then creates the
 * 110 grid buttons, the result and ingredient widgets, and the page and craft buttons, and finally
 * fills the grid with updateItems. Picking a grid item goes through setSelectedItem, which looks
 * up its recipe and refreshes the side widgets. Page changes from scrolling or the page buttons go
 * through setSelectedPage, which changes the shared Loop and then reloads the grid. The craft
 * buttons read the current recipe and selected item on each render to decide whether they can be
 * pressed.
 */
package renmelio.housingjoint.blocks.builders_table;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.PacketDistributor;

import renmelio.housingjoint.blocks.HJBuildingBlocks;
import renmelio.housingjoint.misc.network.BuilderCraftMessage;
import renmelio.housingjoint.misc.network.HJPackets;
import renmelio.housingjoint.port.HJClientUtil;
import renmelio.housingjoint.port.HJCommonUtil;
import renmelio.housingjoint.port.HJConstants;
import renmelio.housingjoint.port.ItemRecipeHolder;
import renmelio.housingjoint.port.ItemWidgets;
import renmelio.housingjoint.port.Loop;
import renmelio.housingjoint.port.Recipe;

public class BuildersGUI extends Screen {
    private static final ResourceLocation BUILDERS_GUI = new ResourceLocation("housingjoint:textures/gui/builders_table.png");
    /**
     * 230 by 219 is the background's size in the texture; texture rows from y 219 downward hold
     * the button sprites.
     */
    private final int imageWidth;
    private final int imageHeight;
    protected int leftPos;
    protected int topPos;
    private Loop selected_page;
    private @Nullable ItemLike selected_item;
    private final Inventory inventory;
    private final List<ItemWidgets.ItemButton<BuildersGUI>> item_buttons = new ArrayList<>();
    private ItemWidgets.DisplayItemWidget<BuildersGUI> selected_item_widget;
    private final List<ItemWidgets.DisplayItemWidget<BuildersGUI>> ingredients_widgets = new ArrayList<>();
    private Recipe recipe;

    protected BuildersGUI(Inventory inventory) {
        super(Component.m_237113_(""));
        this.inventory = inventory;
        this.imageWidth = 230;
        this.imageHeight = 219;
    }

    @Override
    public boolean m_6050_(double x, double y, double scroll_x, double scroll_y) {
        // A turn up goes back a page and a turn down goes forward, as the page buttons do.
        setSelectedPage(page -> page.move(scroll_y < 0));
        return true;
    }

    /**
     * Every page change must come through here so the grid is reloaded after the Loop moves.
     */
    public void setSelectedPage(Consumer<Loop> change) {
        change.accept(selected_page);
        updateItems();
    }

    /**
     * Setup can run more than once on the same screen, so every registered widget and local list
     * is emptied first; without this, each rerun would stack duplicate buttons.
     */
    protected void clearAll() {
        this.m_169413_();
        f_169369_.clear();
        this.m_6702_().clear();
        item_buttons.clear();
        ingredients_widgets.clear();
        recipe = null;
        selected_item_widget = null;
        selected_item = Items.f_41852_;
        // One page holds a 10 by 11 grid of 110 items; rounding up gives the last partial page its
        // own page, so, for example, 230 blocks give 3 pages.
        selected_page = new Loop((blocks().size() + 10 * 11 - 1) / (10 * 11));
    }

    private List<ItemLike> blocks() {
        return HJCommonUtil.collect(HJBuildingBlocks.RECIPES, ItemRecipeHolder::getItem);
    }

    @Override
    protected void m_7856_() {
        clearAll();
        this.leftPos = (this.f_96543_ - this.imageWidth) / 2;
        this.topPos = (this.f_96544_ - this.imageHeight) / 2;
        // Slots sit 18 pixels apart starting 13 right and 9 down from the panel corner; they are
        // added row by row, so list index r*10+c is the same offset that updateItems uses, e.g.
        // row 2, column 3 is index 23.
        int x = 13;
        int y = 9;
        for (int r = 0; r < 11; r++) {
            for (int c = 0; c < 10; c++) {
                item_buttons.add(this.m_142416_(ItemWidgets.select(this, null, this.leftPos + x + c * 18, this.topPos + y + r * 18, button -> {
                    setSelectedItem(button.getItem());
                    item_buttons.forEach(b -> b.setSelected(false));
                    button.setSelected(true);
                })));
            }
        }
        // The result widget and the four ingredient widgets must exist before setSelectedItem runs
        // below, because it writes into both without checks.
        selected_item_widget = this.m_142416_(ItemWidgets.display(this, null, this.leftPos + 198, this.topPos + 11));
        x = 200;
        y = 35;
        for (int i = 0; i < 4; i++) {
            ingredients_widgets.add(this.m_142416_(ItemWidgets.display(this, null, this.leftPos + x, this.topPos + y + i * 18)));
        }
        setSelectedItem(Items.f_41852_);
        m_142416_(new PageButton(leftPos + 196, topPos + 176, true));
        m_142416_(new PageButton(leftPos + 196, topPos + 190, false));
        // Four craft buttons are stacked 11 pixels apart, each crafting a fixed amount: 1, 10, 32
        // or 64.
        m_142416_(new CraftButton(leftPos + 196, topPos + 110, 1));
        m_142416_(new CraftButton(leftPos + 196, topPos + 110 + 11, 10));
        m_142416_(new CraftButton(leftPos + 196, topPos + 110 + 11 * 2, 32));
        m_142416_(new CraftButton(leftPos + 196, topPos + 110 + 11 * 3, 64));
        updateItems();
    }

    /**
     * Takes the first recipe holder whose item matches; with no match the result widget is cleared
     * and all four ingredient slots are set to empty stacks. Only the first four ingredients are
     * shown, each with the count the recipe asks for, and any ingredient past the fourth is
     * ignored.
     */
    public void setSelectedItem(ItemLike item) {
        selected_item = item;
        Optional<ItemRecipeHolder> optional = HJBuildingBlocks.RECIPES.stream().filter(holder -> holder.getItem() == item.m_5456_()).findFirst();
        recipe = optional.map(ItemRecipeHolder::getRecipe).orElse(null);
        selected_item_widget.setItem(recipe == null ? null : new ItemStack(item.m_5456_(), recipe.getResultCount()));
        List<Ingredient> ingredients = recipe == null ? null : recipe.getIngredients();
        for (int i = 0; i < 4; i++) {
            ingredients_widgets.get(i).setItem(recipe == null || ingredients == null || ingredients.size() <= i ? ItemStack.f_41583_ : new ItemStack(Recipe.pickFromIngredient(ingredients.get(i), Items.f_41852_), recipe.getCount(ingredients.get(i))));
        }
    }

    private void updateItems() {
        List<ItemLike> blocks = blocks();
        // Page p starts at block p*110, so page 2 shows blocks 220 to 329; slots past the end of
        // the list get a placeholder block instead of an item.
        int from = selected_page.current() * 10 * 11;
        for (int i = 0; i < 10 * 11; i++) {
            int index = from + i;
            ItemLike item = Blocks.f_50016_;
            if (index < blocks.size()) {
                item = blocks.get(index);
            }
            item_buttons.get(i).setItem(item.m_5456_());
        }
    }

    @Override
    public void m_280273_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        // The panel texture is drawn after super, and the shader color is reset first so an
        // earlier tint does not carry into it.
        super.m_280273_(graphics, mouseX, mouseY, partialTicks);
        RenderSystem.setShaderColor(1, 1, 1, 1);
        int x = (this.f_96543_ - this.imageWidth) / 2;
        int y = (this.f_96544_ - this.imageHeight) / 2;
        graphics.m_280218_(BUILDERS_GUI, x, y, 0, 0, imageWidth, imageHeight);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
        // Page indexes start at 0, so the label adds 1: the first of 3 pages reads "1/3".
        graphics.m_280137_(f_96547_, (selected_page.current() + 1) + "/" + selected_page.size(), leftPos + 206, topPos + 163, HJConstants.HJ_HUD_TEXT_ORANGE);
    }

    /**
     * The inventory is only checked on this side; a message is sent only if the check passes, so
     * with no selection or no recipe nothing is sent.
     */
    private void craft(int count) {
        if (selected_item != null && recipe != null && recipe.canCraft(inventory.f_35978_, selected_item.m_5456_(), count)) {
            HJPackets.INSTANCE.send(new BuilderCraftMessage(selected_item.m_5456_(), count), PacketDistributor.SERVER.noArg());
        }
    }

    class CraftButton extends AbstractButton {
        private boolean selected;
        private final int count;
        public CraftButton(int xIn, int yIn, int count) {
            super(xIn, yIn, 22, 9, Component.m_237113_(""));
            this.count = count;
        }

        @Override
        public void m_5691_() {
            if (this.f_93623_) {
                craft(count);
                selected = true;
            }
        }

        @Override
        public void m_7691_(double mouseX, double mouseY) {
            if (this.f_93623_) {
                selected = false;
            }
        }

        @Override
        public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float ticks) {
            // Whether the button can be pressed is worked out again on every frame, so it follows
            // inventory changes without any extra refresh.
            this.f_93623_ = recipe != null && selected_item != null && recipe.canCraft(inventory.f_35978_, selected_item.m_5456_(), count);
            // The sprite column moves one button width (22) for hover and another for pressed:
            // hover alone uses 22, hover plus pressed uses 44, and an inactive button always uses
            // 44.
            int x = 0;
            if (f_93623_ && m_198029_()) x += f_93618_;
            if (f_93623_ && selected) x += f_93618_;
            if (!f_93623_) x += f_93618_ * 2;
            graphics.m_280218_(BUILDERS_GUI, m_252754_(), m_252907_(), x, 219, f_93618_, f_93619_);
            graphics.m_280653_(f_96547_, Component.m_237113_("x" + count), m_252754_() + f_93618_ / 2, m_252907_(), f_93623_ ? 0x00D5FF : 0xFF0000);
        }

        @Override
        public void m_168797_(NarrationElementOutput output) {
        }
    }

    class PageButton extends AbstractButton {
        private final boolean up;
        public PageButton(int xIn, int yIn, boolean up) {
            super(xIn, yIn, 22, 11, Component.m_237113_(""));
            this.up = up;
        }

        @Override
        public void m_5691_() {
            // The up button passes false and the down button passes true, the same value the
            // scroll handler passes for a turn up or down.
            setSelectedPage(page -> page.move(!up));
        }

        @Override
        public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float ticks) {
            // The up and down sprites start at columns 132 and 66; hovering adds 22, and hovering
            // while the left button is held adds another 22.
            int x = up ? 132 : 66;
            if (m_198029_()) x += f_93618_;
            if (m_198029_() && HJClientUtil.leftMouseDown()) x += f_93618_;
            graphics.m_280218_(BUILDERS_GUI, m_252754_(), m_252907_(), x, 219, f_93618_, f_93619_);
        }

        @Override
        public void m_168797_(NarrationElementOutput output) {
        }
    }
}
