/*
 * Declares the mod's eight entity types in one deferred registry and supplies attribute sets for
 * the two mob types on the mod event bus. Each field pairs a registry name with a builder holding
 * a constructor reference, a category and two size values. The builder becomes an EntityType only
 * when Forge fires the registry event, after the main mod class has passed REGISTRY to the bus.
 * Six types are MISC with sizes 0.5 and 0.5. The two MONSTER types use 0.6 and 1.8, and they are
 * the ones registerAttributes covers.
 */
package com.ixrebex.init;

import com.ixrebex.entity.AbyssalfugabigEntity;
import com.ixrebex.entity.AbyssalfuganormalEntity;
import com.ixrebex.entity.BigdismantleEntity;
import com.ixrebex.entity.VoidDismantleHorizontalEntity;
import com.ixrebex.entity.VoidDismantleVerticleEntity;
import com.ixrebex.entity.VoidShrineEntity;
import com.ixrebex.entity.VoidshrineVFXEntity;
import com.ixrebex.entity.WaffleDismantleEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CursedFateVoidShrineModEntities {
	/**
	 * Repeats the MODID string from the main class; both must stay equal so these entries share
	 * the mod's namespace.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "cursed_fate_void_shrine");
	public static final RegistryObject<EntityType<VoidDismantleHorizontalEntity>> VOID_DISMANTLE_HORIZONTAL = register("void_dismantle_horizontal",
			EntityType.Builder.<VoidDismantleHorizontalEntity>m_20704_(VoidDismantleHorizontalEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<VoidDismantleVerticleEntity>> VOID_DISMANTLE_VERTICLE = register("void_dismantle_verticle",
			EntityType.Builder.<VoidDismantleVerticleEntity>m_20704_(VoidDismantleVerticleEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BigdismantleEntity>> BIGDISMANTLE = register("bigdismantle",
			EntityType.Builder.<BigdismantleEntity>m_20704_(BigdismantleEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<AbyssalfuganormalEntity>> ABYSSALFUGANORMAL = register("abyssalfuganormal",
			EntityType.Builder.<AbyssalfuganormalEntity>m_20704_(AbyssalfuganormalEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<AbyssalfugabigEntity>> ABYSSALFUGABIG = register("abyssalfugabig",
			EntityType.Builder.<AbyssalfugabigEntity>m_20704_(AbyssalfugabigEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	/**
	 * Each MONSTER type here needs a matching put in registerAttributes, so adding another mob
	 * means adding a line there as well.
	 */
	public static final RegistryObject<EntityType<VoidShrineEntity>> VOID_SHRINE = register("void_shrine",
			EntityType.Builder.<VoidShrineEntity>m_20704_(VoidShrineEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<VoidshrineVFXEntity>> VOIDSHRINE_VFX = register("voidshrine_vfx",
			EntityType.Builder.<VoidshrineVFXEntity>m_20704_(VoidshrineVFXEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WaffleDismantleEntity>> WAFFLE_DISMANTLE = register("waffle_dismantle",
			EntityType.Builder.<WaffleDismantleEntity>m_20704_(WaffleDismantleEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));

	/**
	 * The builder is captured by the supplier and built only once, when the registry event runs.
	 * The same registryname is used for the key and passed to m_20712_, so the two always agree.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * The two mobs need their attributes before any of them spawns.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// RegistryObject.get() is safe to call here because the attribute event comes after
		// registration. Each mob gets its own finished attribute set.
		event.put(VOID_SHRINE.get(), VoidShrineEntity.createAttributes().m_22265_());
		event.put(VOIDSHRINE_VFX.get(), VoidshrineVFXEntity.createAttributes().m_22265_());
	}
}
