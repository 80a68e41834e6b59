// Stand-in for Minecraft's RecipeCategory (not the real enum): named as its advancement folder.
package net.minecraft.data.recipes;

/**
 * Only DECORATIONS here; the game's enum has more categories.
 */
public enum RecipeCategory { DECORATIONS }
