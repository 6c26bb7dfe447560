/*
 * Queues one counter increment three ticks ahead, then checks that it has not run after two ticks,
 * runs on the third and does not repeat over five more.
 */
package net.mcreator.brutalmobs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class QueueServerWorkTest {
	@Test
	void runsAfterExactlyTheGivenTicks() {
		ModFixture.freshLevel();
		AtomicInteger runs = new AtomicInteger();
		BrutalmobsMod.queueServerWork(3, runs::incrementAndGet);
		ModFixture.HOST.tick(2);
		assertEquals(0, runs.get());
		ModFixture.HOST.tick(1);
		assertEquals(1, runs.get());
		ModFixture.HOST.tick(5);
		assertEquals(1, runs.get());
	}
}
