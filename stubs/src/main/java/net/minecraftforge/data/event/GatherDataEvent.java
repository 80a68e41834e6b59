// Stand-in for Forge's GatherDataEvent (not the real class): hands over the data generator.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends net.minecraftforge.eventbus.api.Event {
	private final DataGenerator generator;
	private final ExistingFileHelper helper;
	private final boolean client, server;

	public GatherDataEvent(DataGenerator generator, ExistingFileHelper helper, boolean client, boolean server) {
		this.generator = generator;
		this.helper = helper;
		this.client = client;
		this.server = server;
	}

	public DataGenerator getGenerator() { return generator; }
	public ExistingFileHelper getExistingFileHelper() { return helper; }
	/**
	 * A fresh provider that overrides nothing, unlike Forge's, which holds the game's registry
	 * lookups.
	 */
	public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return CompletableFuture.completedFuture(new HolderLookup.Provider() { }); }
	public boolean includeClient() { return client; }
	public boolean includeServer() { return server; }
}
