/*
 * Declares two explosion events. PRE is built with createEventResult, so its listeners return an
 * EventResult. DETONATE is built with createLoop, and its listeners return nothing.
 */
package me.telnero.catoapi.event.types.common;

import java.util.List;

import me.telnero.catoapi.event.Event;
import me.telnero.catoapi.event.EventFactory;
import me.telnero.catoapi.event.EventResult;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerExplosion;

/**
 * Events related to explosions.
 */
public final class ExplosionEvent {
	/**
	 * Only holds static event constants, so it is never instantiated.
	 */
	private ExplosionEvent(){}

	/**
	 * Fired before an explosion detonates.
	 */
	public static final Event<Pre> PRE = EventFactory.createEventResult(Pre.class);

	/**
	 * Fired when an explosion detonates.
	 */
	public static final Event<Detonate> DETONATE = EventFactory.createLoop(Detonate.class);

	@FunctionalInterface
	public interface Pre {
		/**
		 * Receives the level and explosion before detonation and returns an EventResult.
		 */
		EventResult process(Level world, ServerExplosion explosion);
	}

	@FunctionalInterface
	public interface Detonate {
		/**
		 * Also receives the list of entities the explosion hits.
		 */
		void process(Level world, ServerExplosion explosion, List<Entity> scaledHitEntities);
	}

}
