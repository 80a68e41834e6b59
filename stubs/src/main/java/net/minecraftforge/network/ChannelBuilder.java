// Stand-in for Forge's ChannelBuilder (not the real class): builds a channel; name and version matter only between two games.
package net.minecraftforge.network;

public class ChannelBuilder {
    public static ChannelBuilder named(String name) {
        return new ChannelBuilder();
    }

    public ChannelBuilder networkProtocolVersion(int version) {
        return this;
    }

    public SimpleChannel simpleChannel() {
        return new SimpleChannel();
    }
}
