// Stand-in for Minecraft's InventoryChangeTrigger (not the real class): its instance.
package net.minecraft.advancements.critereon;

public class InventoryChangeTrigger {
	public record TriggerInstance(java.util.List<?> items) {
	}
}
