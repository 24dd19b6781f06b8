// Stand-in for Minecraft 1.20.1's GameRules: rule types by key, and each world's values.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
	public static final Map<Key<?>, Type<?>> f_46128_ = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

	public GameRules() {
		f_46128_.forEach((key, type) -> rules.put(key, type.m_46352_()));
	}

	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		if (f_46128_.keySet().stream().anyMatch(k -> k.m_46328_().equals(name)))
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		f_46128_.put(key, type);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) rules.get(key);
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	/**
	 * Keys compare by identity here; Minecraft's Key compares by id.
	 */
	public static final class Key<T extends Value<T>> {
		private final String id;

		/**
		 * The category is dropped here; Minecraft's Key keeps it.
		 */
		Key(String id, Category category) {
			this.id = id;
		}

		public String m_46328_() {
			return id;
		}
	}

	public static class Type<T extends Value<T>> {
		private final Supplier<T> constructor;

		Type(Supplier<T> constructor) {
			this.constructor = constructor;
		}

		public T m_46352_() {
			return constructor.get();
		}
	}

	public abstract static class Value<T extends Value<T>> {
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(() -> new BooleanValue(defaultValue));
		}

		public boolean m_46223_() {
			return value;
		}

		@Override
		public String toString() {
			return Boolean.toString(value);
		}
	}
}
