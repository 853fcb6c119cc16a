// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus, with its one plain implementation.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public interface IEventBus {
	/** Subscribes the object's @SubscribeEvent methods by the event type of their one parameter. */
	void register(Object target);

	/** Calls the subscribed methods that take this event, in order of registration. */
	void post(Event event);

	static IEventBus create() {
		return new Bus();
	}

	class Bus implements IEventBus {
		private record Listener(Object target, Method method, Class<?> type, Class<?> registryType) {
		}

		private final List<Listener> listeners = new ArrayList<>();

		@Override
		public void register(Object target) {
			// Private and static annotated methods are collected too; Forge takes only public
			// instance methods from an object.
			for (Class<?> c = target.getClass(); c != Object.class; c = c.getSuperclass())
				for (Method m : c.getDeclaredMethods())
					if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1) {
						m.setAccessible(true);
						Type param = m.getGenericParameterTypes()[0];
						Class<?> registryType = null;
						if (param instanceof ParameterizedType p && p.getRawType() == RegistryEvent.Register.class)
							registryType = raw(p.getActualTypeArguments()[0]);
						listeners.add(new Listener(target, m, m.getParameterTypes()[0], registryType));
					}
		}

		private static Class<?> raw(Type t) {
			return t instanceof ParameterizedType p ? (Class<?>) p.getRawType() : (Class<?>) t;
		}

		@Override
		public void post(Event event) {
			for (Listener l : new ArrayList<>(listeners)) {
				if (!l.type.isInstance(event))
					continue;
				if (l.registryType != null && l.registryType != ((RegistryEvent.Register<?>) event).getRegistry().getRegistrySuperType())
					continue;
				try {
					l.method.invoke(l.target, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
