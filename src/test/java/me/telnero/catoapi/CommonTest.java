/*
 * Checks CatoEnv's side branches and the two ways ExplosionEvent dispatches to its listeners.
 */
package me.telnero.catoapi;

import static me.telnero.catoapi.event.EventResult.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import me.telnero.catoapi.env.CatoEnv;
import me.telnero.catoapi.event.types.common.ExplosionEvent;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Entity;

class CommonTest {
	private static String branches(String side) {
		// fabric.side picks the side FabricLoader reports for this run.
		System.setProperty("fabric.side", side);
		CatoEnv.setPlatform(null);
		StringBuilder ran = new StringBuilder();
		CatoEnv.runOnClient(() -> ran.append("c"));
		CatoEnv.runOnServer(() -> ran.append("s"));
		CatoEnv.runFor(() -> ran.append("C"), () -> ran.append("S"));
		// Example on SERVER: s, S, S, then null from supplyOnClient and s.
		return ran + CatoEnv.supplyFor(() -> "C", () -> "S") + CatoEnv.supplyOnClient(() -> "c") + CatoEnv.supplyOnServer(() -> "s");
	}

	@Test
	void envTakesTheBranchesOfTheDetectedSide() {
		// A side FabricLoader cannot name runs neither the client nor the server branch, yet
		// runFor and supplyFor take their second branch.
		assertEquals("SSnullnull", branches("NONE")); // no platform
		assertEquals("sSSnulls", branches("SERVER"));
		assertEquals("cCCcnull", branches("CLIENT"));
	}

	@Test
	void explosionPreStopsAtTheFirstDecisionAndDetonateHandsTheListOn() {
		ExplosionEvent.PRE.register((world, explosion) -> PASS);
		assertEquals(PASS, ExplosionEvent.PRE.invoker().process(null, null));
		ExplosionEvent.PRE.register((world, explosion) -> DENY);
		// This listener fails if reached, so the DENY result proves that later listeners are
		// skipped.
		ExplosionEvent.PRE.register((world, explosion) -> { throw new AssertionError(); });
		assertEquals(DENY, ExplosionEvent.PRE.invoker().process(null, null));
		List<Entity> hit = new ArrayList<>();
		ExplosionEvent.DETONATE.register((world, explosion, entities) -> entities.add(new Entity()));
		// This only finds an entity because the first listener ran before it on the same list,
		// which gives 2.
		ExplosionEvent.DETONATE.register((world, explosion, entities) -> entities.add(entities.get(0)));
		ExplosionEvent.DETONATE.invoker().process(null, null, hit);
		assertEquals(2, hit.size());
	}
}
