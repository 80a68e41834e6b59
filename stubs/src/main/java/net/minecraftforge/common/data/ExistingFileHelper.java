// Stand-in for Forge's ExistingFileHelper (not the real class): whether a model exists.
package net.minecraftforge.common.data;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
	private final Set<String> generated = new HashSet<>();

	// Vanilla's (namespace minecraft), generated in this run, or on the class path.
	public boolean exists(ResourceLocation loc, String suffix, String prefix) {
		String path = "assets/" + loc.m_135827_() + "/" + prefix + "/" + loc.m_135815_() + suffix;
		// Any minecraft id counts as existing here; Forge looks it up in the vanilla resources.
		return loc.m_135827_().equals("minecraft") || generated.contains(path) || getClass().getClassLoader().getResource(path) != null;
	}

	public void trackGenerated(ResourceLocation loc, String suffix, String prefix) { generated.add("assets/" + loc.m_135827_() + "/" + prefix + "/" + loc.m_135815_() + suffix); }
}
