// Stand-in for Minecraft's BlockTags (not the real class): the vanilla block tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13030_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("stairs"));
    public static final TagKey<Block> f_13039_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("fences"));
    public static final TagKey<Block> f_144282_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("mineable/pickaxe"));
    public static final TagKey<Block> f_144283_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("mineable/shovel"));
}
