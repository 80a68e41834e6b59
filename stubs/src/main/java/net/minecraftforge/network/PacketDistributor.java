// Stand-in for Forge's PacketDistributor (not the real class): where a packet goes; only the server exists here.
package net.minecraftforge.network;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>();

    public PacketTarget noArg() {
        return new PacketTarget();
    }

    public static class PacketTarget {
    }
}
