package me.telnero.catoapi.event;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Makes events whose invoker is a proxy of the listener type. */
public final class EventFactory {
	private EventFactory(){}

	/** The invoker calls every listener in order. */
	public static <T> Event<T> createLoop(Class<T> type) {
		return create(type, false);
	}

	/** The invoker returns the first result other than PASS, calling no later listener. */
	public static <T> Event<T> createEventResult(Class<T> type) {
		return create(type, true);
	}

	private static <T> Event<T> create(Class<T> type, boolean result) {
		List<T> listeners = new ArrayList<>();
		// Proxy needs an interface, so type must be one; the proxy is made in type's class loader.
		T invoker = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
			for (T listener : listeners) {
				// A listener's exception comes out of Method.invoke wrapped, and the proxy
				// rethrows it as UndeclaredThrowableException.
				Object answer = method.invoke(listener, args);
				if (result && answer != EventResult.PASS) return answer;
			}
			// With no listeners, a result event gives PASS and a loop event gives null.
			return result ? EventResult.PASS : null;
		}));
		return new Event<>() {
			@Override public T invoker() { return invoker; }
			@Override public void register(T listener) { listeners.add(listener); }
		};
	}
}
