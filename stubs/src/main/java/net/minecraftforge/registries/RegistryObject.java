// Stand-in for Forge's RegistryObject (not the real class): an id now, its object once the registry event has run.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final Supplier<IForgeRegistry<? super T>> registry;
    private T value;

    RegistryObject(ResourceLocation id, Supplier<IForgeRegistry<? super T>> registry) {
        this.id = id;
        this.registry = registry;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        return new RegistryObject<>(name, () -> registry);
    }

    @SuppressWarnings("unchecked")
    void updateReference(IForgeRegistry<?> from) {
        this.value = (T) from.getValue(id);
    }

    public ResourceLocation getId() {
        return id;
    }

    public boolean isPresent() {
        return resolve() != null;
    }

    @SuppressWarnings("unchecked")
    private T resolve() {
        if (value == null && registry != null && registry.get() != null) {
            value = (T) registry.get().getValue(id);
        }
        return value;
    }

    @Override
    public T get() {
        T result = resolve();
        if (result == null) {
            throw new NullPointerException("Registry Object not present: " + id);
        }
        return result;
    }
}
