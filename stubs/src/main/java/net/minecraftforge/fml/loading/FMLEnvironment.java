// Stand-in for FML's FMLEnvironment (not the real class): the host plays a client.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Fixed, unlike FML, which sets it to the side that is running.
     */
    public static final Dist dist = Dist.CLIENT;
}
