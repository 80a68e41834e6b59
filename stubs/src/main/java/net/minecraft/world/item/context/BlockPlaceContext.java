// Stand-in for Minecraft's BlockPlaceContext (not the real class): placing a block against a clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) {
        super(player, hand, hitResult);
    }

    /** The block goes next to the clicked one, on the clicked face. */
    @Override
    public BlockPos m_8083_() {
        // Always offset; Minecraft reuses a replaceable clicked block.
        return super.m_8083_().m_121945_(m_43719_());
    }
}
