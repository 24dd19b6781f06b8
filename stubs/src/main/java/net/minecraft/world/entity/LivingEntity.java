// Stand-in for Minecraft 1.20.1's LivingEntity: its tick runs its effects as the game does.
package net.minecraft.world.entity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
	}

	public boolean m_7292_(MobEffectInstance instance) {
		// Replaces any instance of the same effect and returns true, whereas the game merges with
		// the existing one and may refuse it.
		activeEffects.put(instance.m_19544_(), instance);
		return true;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		m_21217_();
	}

	protected void m_21217_() {
		Iterator<MobEffectInstance> iterator = activeEffects.values().iterator();
		while (iterator.hasNext()) {
			if (!iterator.next().m_19552_(this, () -> {
			}) && !m_9236_().m_5776_())
				iterator.remove();
		}
	}
}
