// Stand-in for JEI's RecipeIngredientRole (not the real enum): a slot's role.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole { INPUT, OUTPUT }
