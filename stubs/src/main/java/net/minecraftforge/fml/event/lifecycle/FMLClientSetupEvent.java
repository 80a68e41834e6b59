// Stand-in for FML's FMLClientSetupEvent (not the real class): setup on the client.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
