package me.telnero.catoapi.event;

/** Whoever fires an event calls its invoker. */
public interface Event<T> {
	T invoker();

	void register(T listener);
}
