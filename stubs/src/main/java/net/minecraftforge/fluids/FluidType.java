// Stand-in for Forge's FluidType (not the real class): a fluid's shared type, kept by name.
package net.minecraftforge.fluids;

public class FluidType {
    private final String name;

    public FluidType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
