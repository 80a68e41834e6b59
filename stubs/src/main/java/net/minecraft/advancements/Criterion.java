// Stand-in for Minecraft's Criterion (not the real record): a trigger and its conditions.
package net.minecraft.advancements;

public record Criterion<T>(net.minecraft.resources.ResourceLocation trigger, T triggerInstance, Object conditions) {
}
