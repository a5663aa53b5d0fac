// Stand-in for Forge's event bus: register(Class) takes the class's @SubscribeEvent static methods, post(event) calls each one that accepts the event.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final List<Method> listeners = new ArrayList<>();

	public void register(Class<?> type) {
		for (Method method : type.getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
				method.setAccessible(true);
				listeners.add(method);
			}
		}
	}

	public void post(Event event) {
		// Listeners run in registration order, with no priorities or cancelling, unlike Forge's
		// bus.
		for (Method listener : listeners) {
			if (listener.getParameterTypes()[0].isInstance(event)) {
				try {
					listener.invoke(null, event);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
