package renmelio.housingjoint.misc;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import renmelio.housingjoint.blocks.HJBuildingBlocks;

public class HJItemGroups
{
    /**
     * Creative tab whose icon is the smooth stone stairs item, built on the client side only.
     */
    public static final CreativeModeTab ALL = new CreativeModeTab("hj.all") {
        @OnlyIn(Dist.CLIENT)
        @Override
        public ItemStack m_6976_() {
            return new ItemStack((ItemLike) HJBuildingBlocks.SMOOTH_STONE_STAIRS.get());
        }
    };
}
