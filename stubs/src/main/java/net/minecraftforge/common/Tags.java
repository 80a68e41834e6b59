// Stand-in for Forge's Tags (not the real class): the Forge item tags the mod names.
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class Tags {
    public static class Items {
        public static final TagKey<Item> BONES = tag("bones");
        public static final TagKey<Item> STONE = tag("stone");
        public static final TagKey<Item> INGOTS_IRON = tag("ingots/iron");

        private static TagKey<Item> tag(String name) {
            return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", name));
        }
    }
}
