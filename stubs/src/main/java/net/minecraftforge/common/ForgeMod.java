// Stand-in for Forge's ForgeMod (not the real class): the fluid types Forge registers.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<FluidType> WATER_TYPE = RegistryObject.create(new ResourceLocation("water"), ForgeRegistries.FLUID_TYPES.get());
}
