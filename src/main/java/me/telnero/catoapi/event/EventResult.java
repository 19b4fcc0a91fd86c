package me.telnero.catoapi.event;

/** PASS leaves the decision to the next listener; ALLOW and DENY decide and end the event. */
public enum EventResult {
	/**
	 * PASS is also the answer when no listener decides.
	 */
	PASS, ALLOW, DENY
}
