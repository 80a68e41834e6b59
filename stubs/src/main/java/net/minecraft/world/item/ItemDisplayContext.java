// Stand-in for Minecraft's ItemDisplayContext (not the real enum): where an item model is shown.
package net.minecraft.world.item;

public enum ItemDisplayContext implements net.minecraft.util.StringRepresentable {
	/**
	 * No NONE or HEAD, unlike Minecraft.
	 */
	THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND, GUI, GROUND, FIXED;

	public String m_7912_() { return name().toLowerCase().replace("_person", "person").replace("_hand", "hand"); }
}
