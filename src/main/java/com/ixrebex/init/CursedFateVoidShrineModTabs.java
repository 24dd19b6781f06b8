/*
 * Creates the mod's own creative tab and also adds the spear to one vanilla tab. The custom tab is
 * a deferred registry entry whose icon and item list are suppliers. They read the item and block
 * entries only when the tab is built, after those are registered.
 */
package com.ixrebex.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CursedFateVoidShrineModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "cursed_fate_void_shrine");
	/**
	 * The tab uses the totem as its icon, has a search bar and lists voidflame's item, the totem
	 * and the spear in that order; the spawn eggs are not listed.
	 */
	public static final RegistryObject<CreativeModeTab> CURSED_FATE_VOID_SHRINE = REGISTRY.register("cursed_fate_void_shrine", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.cursed_fate_void_shrine.cursed_fate_void_shrine")).m_257737_(() -> new ItemStack(CursedFateVoidShrineModItems.TOTEMOF_MALICEAND_DEJECTION.get())).m_257501_((parameters, tabData) -> {
		// Reaches the item through the block, which gives the same BlockItem registered in the
		// items class.
		tabData.m_246326_(CursedFateVoidShrineModBlocks.VOIDFLAME.get().m_5456_());
		tabData.m_246326_(CursedFateVoidShrineModItems.TOTEMOF_MALICEAND_DEJECTION.get());
		tabData.m_246326_(CursedFateVoidShrineModItems.THREEFOLD_SPEAR_OF_ENTROPY.get());
	}).withSearchBar().m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// This event fires once for each tab, and the key comparison limits the spear to this one
		// vanilla tab.
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(CursedFateVoidShrineModItems.THREEFOLD_SPEAR_OF_ENTROPY.get());
		}
	}
}
