// Stand-in for FML's FMLCommonSetupEvent (not the real class): setup on both sides.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
