/*
 * Lists the mod's extra block colours, each tying a map colour to the Recipe that makes it, with a
 * lowercase name worked out once at construction.
 */
package renmelio.housingjoint.port;

import java.util.Locale;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.MapColor;

public enum HJBlockDyeColours {
    /**
     * Each recipe lists two items, and the first item is the same for all five colours.
     */
    BEIGE(MapColor.f_283919_, new Recipe().addItem(Items.f_42535_).addItem(Items.f_42536_)),
    BRIGHT_GREEN(MapColor.f_283778_, new Recipe().addItem(Items.f_42535_).addItem(Items.f_42540_)),
    BRIGHT_PINK(MapColor.f_283870_, new Recipe().addItem(Items.f_42535_).addItem(Items.f_42489_)),
    KHAKI(MapColor.f_283761_, new Recipe().addItem(Items.f_42535_).addItem(Items.f_42536_)),
    WATER_BLUE(MapColor.f_283869_, new Recipe().addItem(Items.f_42535_).addItem(Items.f_42494_));

    private final String name;
    private final MapColor mapColor;
    private final Recipe recipe;

    private HJBlockDyeColours(MapColor mapColor, Recipe recipe) {
        this.mapColor = mapColor;
        this.recipe = recipe;
        // Locale.ROOT keeps the lowering independent of the default locale, so WATER_BLUE always
        // becomes water_blue.
        name = name().toLowerCase(Locale.ROOT);
    }

    public String getName() {
        return name;
    }

    public MapColor getMapColor() {
        return mapColor;
    }

    public Recipe getRecipe() {
        return recipe;
    }
}
