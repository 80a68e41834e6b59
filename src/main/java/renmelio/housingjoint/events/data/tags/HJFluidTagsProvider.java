/*
 * Generates the housingjoint fluid tag, placing both the source and flowing void water fluids
 * under FluidTags.f_13131_, so a check against that tag matches either form.
 */
package renmelio.housingjoint.events.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.FluidTagsProvider;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

import renmelio.housingjoint.fluids.HJFluids;

public class HJFluidTagsProvider extends FluidTagsProvider
{
    public HJFluidTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, @Nullable ExistingFileHelper existingFileHelper)
    {
        super(output, provider, "housingjoint", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider)
    {
        // Both registered fluids are listed, because a fluid state belongs to exactly one of them.
        // Tagging only the source would leave flowing void water out of the tag.
        m_206424_(FluidTags.f_13131_).m_255179_(new Fluid[]{HJFluids.VOID_WATER.get(), HJFluids.FLOWING_VOID_WATER.get()});
    }
}
