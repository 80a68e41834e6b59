// Stand-in for Forge's ForgeRegistry (not the real class): keeps ids and objects in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<TagKey<V>, List<V>> tags = new LinkedHashMap<>();

    public ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public void register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key);
        }
        byId.put(id, value);
        byValue.put(value, id);
        // Forge backs Item.BY_BLOCK with the block items of the item registry.
        if (value instanceof BlockItem blockItem) {
            Item.f_41373_.put(blockItem.m_40614_(), blockItem);
        }
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    @Override
    public V getValue(ResourceLocation id) {
        return byId.get(id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return byValue.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        // A live, changeable view of the ids, so removing from it removes entries; Forge returns
        // an unmodifiable set.
        return byId.keySet();
    }

    @Override
    public Collection<V> getValues() {
        return byId.values();
    }

    @Override
    public Iterator<V> iterator() {
        return byId.values().iterator();
    }

    /** What the game's data puts in a tag; the host binds it when it loads that data. */
    public void bindTag(TagKey<V> tag, List<V> values) {
        tags.put(tag, values);
    }

    public List<V> getTag(TagKey<V> tag) {
        return tags.getOrDefault(tag, List.of());
    }
}
