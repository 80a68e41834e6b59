// Stand-in for Minecraft's LivingEntity (not the real class): an entity with health that damage takes off.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20.0F;

    protected LivingEntity(Level level) {
        super(level);
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, health);
    }

    public boolean m_21224_() {
        return health <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !m_21224_();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_21224_()) {
            return false;
        }
        // Full amount taken; the game applies armour and a hurt cooldown.
        m_21153_(health - amount);
        return true;
    }
}
