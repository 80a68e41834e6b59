/*
 * Registers the mod's creative tab and keeps a shared list of the items shown in it. putItem adds
 * registry objects to MAIN, and the display lambda of ALL reads MAIN when the tab's contents are
 * built, so items must be put there before that happens.
 */
package renmelio.housingjoint.port;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import renmelio.housingjoint.blocks.HJBuildingBlocks;

public class HJItemGroups
{
    /**
     * Deferred register under the "housingjoint" namespace that holds ALL.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "housingjoint");
    public static final List<RegistryObject<Item>> MAIN = new ArrayList<>();
    /**
     * Creative tab whose icon is the smooth stone stairs item, listing every item put into MAIN.
     */
    public static final RegistryObject<CreativeModeTab> ALL = TABS.register("all", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.hj.all")).m_257737_(() -> new ItemStack(HJBuildingBlocks.SMOOTH_STONE_STAIRS.get())).m_257501_((parameters, output) -> MAIN.forEach(item -> output.m_246326_(item.get()))).m_257652_());

    /**
     * Adds the item to the group and returns it unchanged, so a registration can be wrapped
     * inline; a duplicate is kept and would be listed twice.
     */
    public static RegistryObject<Item> putItem(List<RegistryObject<Item>> group, RegistryObject<Item> item)
    {
        group.add(item);
        return item;
    }
}
