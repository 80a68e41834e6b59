// Stand-in for Minecraft's DataGenerator (not the real class): runs the providers.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class DataGenerator {
	private final PackOutput output;
	private final List<DataProvider> providers = new ArrayList<>();

	public DataGenerator(Path folder) { output = new PackOutput(folder); }
	public PackOutput getPackOutput() { return output; }
	public <T extends DataProvider> T addProvider(boolean run, T provider) { if (run) providers.add(provider); return provider; }

	public void run() throws IOException {
		try {
			// Always writes; the game's cache skips files whose content hash is unchanged.
			for (DataProvider p : providers) p.m_213708_((path, data) -> Files.write(Files.createDirectories(path.getParent()).resolve(path.getFileName()), data)).join();
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
	}
}
