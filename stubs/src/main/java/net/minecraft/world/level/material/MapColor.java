// Stand-in for Minecraft's MapColor (not the real class): the map colours the mod names, kept by name.
package net.minecraft.world.level.material;

/**
 * Each colour keeps only a name, which toString returns, whereas Minecraft's MapColor holds an id
 * and an RGB value.
 */
public class MapColor {
    public static final MapColor f_283743_ = new MapColor("color_blue");
    public static final MapColor f_283748_ = new MapColor("color_brown");
    public static final MapColor f_283750_ = new MapColor("color_orange");
    public static final MapColor f_283761_ = new MapColor("sand");
    public static final MapColor f_283765_ = new MapColor("color_pink");
    public static final MapColor f_283772_ = new MapColor("color_cyan");
    public static final MapColor f_283778_ = new MapColor("terracotta_light_green");
    public static final MapColor f_283779_ = new MapColor("color_light_gray");
    public static final MapColor f_283784_ = new MapColor("color_green");
    public static final MapColor f_283811_ = new MapColor("snow");
    public static final MapColor f_283818_ = new MapColor("color_gray");
    public static final MapColor f_283832_ = new MapColor("color_yellow");
    public static final MapColor f_283869_ = new MapColor("color_light_blue");
    public static final MapColor f_283870_ = new MapColor("terracotta_pink");
    public static final MapColor f_283877_ = new MapColor("raw_iron");
    public static final MapColor f_283889_ = new MapColor("color_purple");
    public static final MapColor f_283913_ = new MapColor("color_red");
    public static final MapColor f_283916_ = new MapColor("color_light_green");
    public static final MapColor f_283919_ = new MapColor("terracotta_white");
    public static final MapColor f_283927_ = new MapColor("color_black");
    public static final MapColor f_283931_ = new MapColor("color_magenta");
    private final String name;

    private MapColor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
