// Stand-in for Forge 47's EventBus: static handlers of a class or instance handlers of an object,
// run by priority; a canceled event skips the handlers that do not receive canceled events.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> action) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
			Type parameter = method.getGenericParameterTypes()[0];
			// The type argument is kept as written, so a handler whose argument is a wildcard or a
			// parameterized type never equals the event's class and is always skipped. Forge
			// instead treats a plain ? as no filter and matches a parameterized argument by its
			// raw class.
			Type generic = parameter instanceof ParameterizedType parameterized ? parameterized.getActualTypeArguments()[0] : null;
			method.setAccessible(true);
			Object receiver = isClass ? null : target;
			add(new Listener(method.getParameterTypes()[0], generic, subscribe.priority(), subscribe.receiveCanceled(), event -> {
				try {
					method.invoke(receiver, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException runtime ? runtime : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}));
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
		add(new Listener(eventType, null, priority, receiveCanceled, event -> consumer.accept((T) event)));
	}

	private synchronized void add(Listener listener) {
		listeners.add(listener);
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	@Override
	public boolean post(Event event) {
		List<Listener> current;
		synchronized (this) {
			current = new ArrayList<>(listeners);
		}
		for (Listener listener : current) {
			if (!listener.type.isInstance(event))
				continue;
			if (listener.generic != null && event instanceof GenericEvent<?> genericEvent && listener.generic != genericEvent.getGenericType())
				continue;
			if (event.isCanceled() && !listener.receiveCanceled)
				continue;
			listener.action.accept(event);
		}
		return event.isCanceled();
	}
}
