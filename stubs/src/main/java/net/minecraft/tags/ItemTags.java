// Stand-in for Minecraft's ItemTags (not the real class): the vanilla item tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_13143_ = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("leaves"));
}
