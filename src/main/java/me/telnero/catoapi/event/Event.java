/*
 * register adds a listener; invoker returns one object whose calls reach the listeners.
 */
package me.telnero.catoapi.event;

public interface Event<T> {
	T invoker();

	void register(T listener);
}
