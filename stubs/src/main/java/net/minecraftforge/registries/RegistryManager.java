// Stand-in for Forge 47's RegistryManager: the registries that the loader fills, in their order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryManager {
	public static final RegistryManager ACTIVE = new RegistryManager();
	private final Map<ResourceKey<?>, ForgeRegistry<?>> registries = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public <V> ForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<V>> key) {
		// Unknown keys create an empty registry here; Forge returns null for them.
		return (ForgeRegistry<V>) registries.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
	}

	<V> ForgeRegistry<V> create(String name) {
		return getRegistry(ResourceKey.<V>m_135788_(new ResourceLocation(name)));
	}

	public Iterable<ForgeRegistry<?>> all() {
		return registries.values();
	}
}
