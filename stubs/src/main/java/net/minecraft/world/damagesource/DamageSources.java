// Stand-in for Minecraft's DamageSources (not the real class): a level's damage sources.
package net.minecraft.world.damagesource;

public class DamageSources {
    private final DamageSource fellOutOfWorld = new DamageSource("outOfWorld");

    public DamageSource m_269341_() {
        return fellOutOfWorld;
    }
}
