/*
 * Generates block tags for housingjoint. The smooth stone stairs go into BlockTags.f_13030_, both
 * glass fences into f_13039_, and every block in the concrete and concrete powder lists into
 * f_144282_ and f_144283_. Every block is resolved with get() inside m_6577_, so this must run
 * after block registration.
 */
package renmelio.housingjoint.events.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

import renmelio.housingjoint.blocks.HJBuildingBlocks;
import renmelio.housingjoint.port.HJCommonUtil;

public class HJBlockTagsProvider extends BlockTagsProvider
{
    public HJBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper)
    {
        super(output, lookupProvider, "housingjoint", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider lookupProvider)
    {
        m_206424_(BlockTags.f_13030_).m_255245_(HJBuildingBlocks.SMOOTH_STONE_STAIRS.get());
        m_206424_(BlockTags.f_13039_).m_255179_(HJBuildingBlocks.GLASS_FENCE.get(), HJBuildingBlocks.GLASS_FENCE_TALL.get());

        // HJCommonUtil.collect with RegistryObject::get turns the list into Block values, and
        // toArray feeds them to the varargs m_255179_. Adding a block to CONCRETE_BLOCKS therefore
        // tags it without changes here.
        m_206424_(BlockTags.f_144282_).m_255179_(HJCommonUtil.collect(HJBuildingBlocks.CONCRETE_BLOCKS, RegistryObject::get).toArray(Block[]::new));
        m_206424_(BlockTags.f_144283_).m_255179_(HJCommonUtil.collect(HJBuildingBlocks.CONCRETE_POWDER_BLOCKS, RegistryObject::get).toArray(Block[]::new));
    }
}
