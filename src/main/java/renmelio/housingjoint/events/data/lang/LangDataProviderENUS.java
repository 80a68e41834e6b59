/*
 * Produces the en_us language entries for housingjoint. One loop runs over every HJBlockDyeColours
 * value and adds concrete, concrete powder, wool, plaster, plaster stairs and plaster slab keys. A
 * second loop adds the three plaster keys for every vanilla DyeColor. The remaining entries are
 * fixed key and label pairs. Coloured labels are getName of the colour name followed by a literal
 * suffix.
 */
package renmelio.housingjoint.events.data.lang;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.DyeColor;

import renmelio.housingjoint.port.HJBlockDyeColours;

public class LangDataProviderENUS extends HJLanguageProvider
{
    public LangDataProviderENUS(PackOutput output)
    {
        super(output, "en_us");
    }

    /**
     * For a colour name such as "light_gray", the first loop adds six keys, from
     * block.housingjoint.light_gray_concrete to block.housingjoint.plaster_slabs_light_gray, each
     * labelled getName("light_gray") plus its suffix.
     */
    @Override
    protected void addTranslations()
    {
        // Keys from HJBlockDyeColours names here, and plaster keys from vanilla DyeColor names in
        // the second loop below, both under "block.housingjoint.", the key the blocks really use.
        for (HJBlockDyeColours colour : HJBlockDyeColours.values())
        {
            // The raw name goes into the key and the converted name into the label, so keys keep
            // the registry spelling while labels use the display form.
            String name = colour.getName();
            add("block.housingjoint." + name + "_concrete", getName(name) + " Concrete");
            add("block.housingjoint." + name + "_concrete_powder", getName(name) + " Concrete Powder");
            add("block.housingjoint." + name + "_wool", getName(name) + " Wool");
            add("block.housingjoint.plaster_" + name, getName(name) + " Plaster");
            add("block.housingjoint.plaster_stairs_" + name, getName(name) + " Plaster Stairs");
            add("block.housingjoint.plaster_slabs_" + name, getName(name) + " Plaster Slabs");
        }
        // From here on each key is written out in full with a literal label, so renaming a block's
        // registry name means editing its key here by hand.
        add("itemGroup.hj.all", "HJ - All");
        add("block.housingjoint.smooth_stone_stairs", "Smooth Stone Stairs");
        add("item.housingjoint.void_water_bucket", "Void Water Bucket");
        add("block.housingjoint.void_water", "Void Water");
        add("block.housingjoint.mastery_table", "Mastery Workbench");
        for (DyeColor colour : DyeColor.values())
        {
            // Each vanilla colour's m_41065_() string is used for both the key and, through
            // getName, the label.
            String name = colour.m_41065_();
            add("block.housingjoint.plaster_" + name, getName(name) + " Plaster");
            add("block.housingjoint.plaster_stairs_" + name, getName(name) + " Plaster Stairs");
            add("block.housingjoint.plaster_slabs_" + name, getName(name) + " Plaster Slabs");
        }
        add("block.housingjoint.builders_table", "Builder's Table");
        add("block.housingjoint.void_water_block", "Void Water");
        // These keys put "housingjoint" before "block", so they are not the default
        // block.<namespace>.<path> description keys that block names use.
        add("housingjoint.block.thin", "Thin");
        add("housingjoint.block.pillar", "Pillar");
        add("housingjoint.block.pillar_wall", "Pillar Wall");
        add("housingjoint.block.stairs", "Stairs");
        add("block.housingjoint.repairable_flower_pot", "Repairable Flower Pot");
        add("housingjoint.builders", "A.V.A Builder's Crafting");
        add("block.housingjoint.cobbled_sandstone_tile", "Cobbled Sandstone Tile");
        add("block.housingjoint.cobbled_sandstone_tile_stairs", "Cobbled Sandstone Tile Stairs");
        add("block.housingjoint.cobbled_sandstone_tile_slab", "Cobbled Sandstone Tile Slab");
        add("block.housingjoint.glass_fence", "Glass Fence");
        add("block.housingjoint.glass_fence_tall", "Tall Glass Fence");
        add("block.housingjoint.glass_wall", "Glass Wall");
        add("block.housingjoint.glass_trig_wall", "Trig Glass Wall");
        add("block.housingjoint.glass_trig_wall_flipped", "Trig Glass Wall Flipped");
        add("block.housingjoint.iron_grid", "Iron Grid");
        add("housingjoint.block.wall_light", "Wall Light");
        add("housingjoint.block.planks_floor", "Planks Floor");
        // The slope keys differ only in trailing digits: slope_225, slope_2252 and slope_2253 give
        // Bottom, Middle and Top of the 22.5 set, and slope_675 to slope_6753 do the same for
        // 67.5.
        add("housingjoint.block.slope_90", "Slope 90*");
        add("housingjoint.block.slope_225", "Slope 22.5* Bottom");
        add("housingjoint.block.slope_2252", "Slope 22.5* Middle");
        add("housingjoint.block.slope_2253", "Slope 22.5* Top");
        add("housingjoint.block.slope_675", "Slope 67.5* Bottom");
        add("housingjoint.block.slope_6752", "Slope 67.5* Middle");
        add("housingjoint.block.slope_6753", "Slope 67.5* Top");
    }
}
