package renmelio.housingjoint.blocks.builders_table;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

import renmelio.housingjoint.port.HJClientUtil;

public class BuildersTable extends Block {
    public BuildersTable(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray) {
        // Only the logical client opens the screen (in single player the integrated server runs on
        // the physical client too); both sides return SUCCESS so the interaction counts as handled.
        if (world.m_5776_())
            DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> openScreen(player.m_150109_()));
        return InteractionResult.SUCCESS;
    }

    @OnlyIn(Dist.CLIENT)
    private void openScreen(Inventory inventory) {
        HJClientUtil.setDeferredScreen(new BuildersGUI(inventory));
    }
}
