// Stand-in for Minecraft's DyeItem (not the real class): a dye, found by its colour.
package net.minecraft.world.item;

import java.util.EnumMap;
import java.util.Map;

public class DyeItem extends Item {
    private static final Map<DyeColor, DyeItem> BY_COLOR = new EnumMap<>(DyeColor.class);

    public DyeItem(DyeColor colour, Item.Properties properties) {
        super(properties);
        BY_COLOR.put(colour, this);
    }

    public static DyeItem m_41082_(DyeColor colour) {
        return BY_COLOR.get(colour);
    }
}
