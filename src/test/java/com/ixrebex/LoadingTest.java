/*
 * Checks what the mod registers and that the registered pieces fit together: names in each
 * registry under the cursed_fate_void_shrine namespace, entity attributes, creative tab contents
 * and order, the totem's item properties, the Roslon domain block entity, spawn eggs, model layers
 * and renderers, and the client-only texture swap of AbilityTexturesProcedure. Most checks need no
 * world; the spawn egg and texture tests start one first. Exact sets and lists are compared, so
 * adding, renaming or reordering anything registered means updating the expected values here.
 */
package com.ixrebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixrebex.block.entity.RoslonDomainBlockEntity;
import com.ixrebex.client.renderer.AbyssalfugabigRenderer;
import com.ixrebex.client.renderer.AbyssalfuganormalRenderer;
import com.ixrebex.client.renderer.VoidShrineRenderer;
import com.ixrebex.client.renderer.VoidshrineVFXRenderer;
import com.ixrebex.entity.VoidShrineEntity;
import com.ixrebex.entity.VoidshrineVFXEntity;
import com.ixrebex.init.CursedFateVoidShrineModBlocks;
import com.ixrebex.init.CursedFateVoidShrineModEntities;
import com.ixrebex.init.CursedFateVoidShrineModItems;
import com.ixrebex.procedures.AbilityTexturesProcedure;
import com.ixrebex.registry.voidshrineblockentity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

import org.junit.jupiter.api.Test;

import standin.Host;

class LoadingTest {
	private final Host host = Host.load();

	/**
	 * Keeps the keys whose m_135827_() equals the mod id and collects m_135815_() of each into a
	 * set. Order is ignored, and entries from other namespaces never appear.
	 */
	private static Set<String> names(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(key -> key.m_135827_().equals("cursed_fate_void_shrine")).map(ResourceLocation::m_135815_).collect(Collectors.toSet());
	}

	/**
	 * Maps each stack from m_261235_() to its item and keeps the stack order, so the tab tests
	 * check order as well as content.
	 */
	private static List<Item> items(CreativeModeTab tab) {
		return tab.m_261235_().stream().map(ItemStack::m_41720_).toList();
	}

	@Test
	void everyDeclaredNameIsRegistered() {
		assertEquals(Set.of("voidflame", "roslon_domain"), names(ForgeRegistries.BLOCKS));
		assertEquals(Set.of("voidflame", "void_shrine_spawn_egg", "totemof_maliceand_dejection", "threefold_spear_of_entropy", "voidshrine_vfx_spawn_egg"), names(ForgeRegistries.ITEMS));
		// The voidflame item's m_40614_() must be the very same instance as the registered
		// voidflame block, not just an equal one.
		assertSame(CursedFateVoidShrineModBlocks.VOIDFLAME.get(), ((BlockItem) CursedFateVoidShrineModItems.VOIDFLAME.get()).m_40614_());
		assertEquals(Set.of("roslon_domain"), names(ForgeRegistries.BLOCK_ENTITY_TYPES));
		assertEquals(Set.of("void_dismantle_horizontal", "void_dismantle_verticle", "bigdismantle", "waffle_dismantle", "abyssalfuganormal", "abyssalfugabig", "void_shrine",
				"voidshrine_vfx"), names(ForgeRegistries.ENTITY_TYPES));
		// Only the two mob types have attributes; the other six registered entity types have none.
		assertEquals(Set.of(CursedFateVoidShrineModEntities.VOID_SHRINE.get(), CursedFateVoidShrineModEntities.VOIDSHRINE_VFX.get()), host.attributes.keySet());
		assertEquals(Set.of("disturbingpresence", "voidcleaved", "voidrush", "holdcooldown", "extremevoidpressure", "largeholdcooldown", "voidshrinedomainuser",
				"cavitationwebuser"), names(ForgeRegistries.MOB_EFFECTS));
		assertEquals(Set.of("voidshrine", "maliciousvoidshrine", "voidfuga"), names(ForgeRegistries.SOUND_EVENTS));
		// The tab registry is fetched from RegistryManager.ACTIVE by its registry key, and the mod
		// adds exactly one tab, named after its own id.
		ForgeRegistry<CreativeModeTab> tabs = RegistryManager.ACTIVE.getRegistry(Registries.f_279569_);
		assertEquals(Set.of("cursed_fate_void_shrine"), names(tabs));
		// Looks the rule up by its name among all game rule keys; orElseThrow fails the test if
		// the rule was never registered. A new GameRules() must report it as true, so it is on by
		// default.
		GameRules.Key<?> rule = GameRules.f_46128_.keySet().stream().filter(key -> key.m_46328_().equals("doVoidShrinedestruction")).findFirst().orElseThrow();
		assertTrue(new GameRules().m_46207_((GameRules.Key<GameRules.BooleanValue>) rule));
	}

	@Test
	void tabsHoldTheirItems() {
		ForgeRegistry<CreativeModeTab> tabs = RegistryManager.ACTIVE.getRegistry(Registries.f_279569_);
		Item spear = CursedFateVoidShrineModItems.THREEFOLD_SPEAR_OF_ENTROPY.get();
		// The mod's tab lists voidflame, the totem and the spear in that order. The combat tab
		// holds the spear and nothing else.
		assertEquals(List.of(CursedFateVoidShrineModItems.VOIDFLAME.get(), CursedFateVoidShrineModItems.TOTEMOF_MALICEAND_DEJECTION.get(), spear),
				items(tabs.getValue(new ResourceLocation("cursed_fate_void_shrine", "cursed_fate_void_shrine"))));
		assertEquals(List.of(spear), items(tabs.getValue(new ResourceLocation("combat"))));
	}

	@Test
	void totemRoslonDomainAndSpawnEggs() {
		Item totem = CursedFateVoidShrineModItems.TOTEMOF_MALICEAND_DEJECTION.get();
		ItemStack stack = new ItemStack(totem);
		// The totem has EPIC rarity; m_41459_() must give 1 and m_5812_ must be true for a plain
		// stack.
		assertEquals(Rarity.EPIC, totem.m_41460_(stack));
		assertEquals(1, totem.m_41459_());
		assertTrue(totem.m_5812_(stack));

		Block roslon = CursedFateVoidShrineModBlocks.ROSLON_DOMAIN.get();
		// The block is cast to EntityBlock, so ROSLON_DOMAIN must implement it. The block entity
		// it creates at the origin must be a RoslonDomainBlockEntity whose type is the same
		// instance registered in voidshrineblockentity.
		BlockEntity blockEntity = ((EntityBlock) roslon).m_142194_(BlockPos.f_121853_, roslon.m_49966_());
		assertInstanceOf(RoslonDomainBlockEntity.class, blockEntity);
		assertSame(voidshrineblockentity.ROSLON_DOMAIN.get(), blockEntity.m_58903_());

		MinecraftServer server = host.startWorld();
		// Whatever each egg's m_43228_(null) returns is spawned at the origin. Afterwards the
		// level's m_8583_() must list exactly these two entities, in spawn order.
		Entity shrine = ((SpawnEggItem) CursedFateVoidShrineModItems.VOID_SHRINE_SPAWN_EGG.get()).m_43228_(null).m_262496_(server.m_129783_(), BlockPos.f_121853_, MobSpawnType.SPAWN_EGG);
		Entity vfx = ((SpawnEggItem) CursedFateVoidShrineModItems.VOIDSHRINE_VFX_SPAWN_EGG.get()).m_43228_(null).m_262496_(server.m_129783_(), BlockPos.f_121853_, MobSpawnType.SPAWN_EGG);
		assertInstanceOf(VoidShrineEntity.class, shrine);
		assertInstanceOf(VoidshrineVFXEntity.class, vfx);
		assertEquals(List.of(shrine, vfx), server.m_129783_().m_8583_());
	}

	@Test
	void layersBakeAndRenderersAreBuiltFromTheirContext() {
		// Exactly two layers are registered. Each supplier's result runs m_171564_(), so any
		// exception while building a layer fails the test.
		assertEquals(2, host.layers.size());
		host.layers.values().forEach(layer -> layer.get().m_171564_());
		// Four types have their own renderer classes, and the remaining four of the eight
		// renderers are ThrownItemRenderer. A new type without a renderer, or a renderer of the
		// wrong class, changes these counts.
		assertInstanceOf(VoidShrineRenderer.class, host.renderers.get(CursedFateVoidShrineModEntities.VOID_SHRINE.get()));
		assertInstanceOf(VoidshrineVFXRenderer.class, host.renderers.get(CursedFateVoidShrineModEntities.VOIDSHRINE_VFX.get()));
		assertInstanceOf(AbyssalfuganormalRenderer.class, host.renderers.get(CursedFateVoidShrineModEntities.ABYSSALFUGANORMAL.get()));
		assertInstanceOf(AbyssalfugabigRenderer.class, host.renderers.get(CursedFateVoidShrineModEntities.ABYSSALFUGABIG.get()));
		assertEquals(4, host.renderers.values().stream().filter(ThrownItemRenderer.class::isInstance).count());
		assertEquals(8, host.renderers.size());
	}

	@Test
	@SuppressWarnings("unchecked")
	void abilityTexturesReplaceTheParentKeysOnTheClientOnly() throws ReflectiveOperationException {
		MinecraftServer server = host.startWorld();
		host.join("Dev", 4, true, null);
		// getDeclaredField with setAccessible reads TextureManager's field whatever its access,
		// exposing which texture object is bound to each key.
		Field byPath = TextureManager.class.getDeclaredField("f_118464_");
		byPath.setAccessible(true);
		Map<ResourceLocation, SimpleTexture> textures = (Map<ResourceLocation, SimpleTexture>) byPath.get(Minecraft.m_91087_().m_91097_());
		ResourceLocation abilities = new ResourceLocation("cursedfate", "textures/screens/abilities.png");
		ResourceLocation icon = new ResourceLocation("cursedfate", "textures/screens/customtechicon.png");

		// With the server level and server player, the procedure must leave the abilities key
		// unbound, so the swap happens only on the client.
		AbilityTexturesProcedure.execute(server.m_129783_(), server.m_6846_().m_11255_("Dev"));
		assertNull(textures.get(abilities));

		// With the client level and player, both cursedfate keys are rebound to SimpleTextures
		// whose location lies in this mod's namespace. The paths are matched exactly as written.
		AbilityTexturesProcedure.execute(Minecraft.m_91087_().f_91073_, Minecraft.m_91087_().f_91074_);
		Field location = SimpleTexture.class.getDeclaredField("f_118129_");
		location.setAccessible(true);
		assertEquals(new ResourceLocation("cursed_fate_void_shrine", "textures/screens/abiltiies.png"), location.get(textures.get(abilities)));
		assertEquals(new ResourceLocation("cursed_fate_void_shrine", "textures/screens/customtechniqueicon.png"), location.get(textures.get(icon)));
		assertTrue(textures.get(abilities).m_117963_() > 0 && textures.get(icon).m_117963_() > 0, "both files exist and load");
	}
}
