/*
 * Checks the per-event Stats record. Its five fields are written by save() to a "rec" file named
 * by id and read back by the constructor. The tests cover how finish counts on a sport's
 * predecessor decide isLocked.
 */
package com.jalreto.game.fingerstadium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalreto.game.engine.Game;

import org.junit.Before;
import org.junit.Test;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/** Each event's record file and the unlock chain that rests on it. */
public class RecordsTest extends GameTest {

	@Before
	public void fresh() {
		freshRecords();
	}

	@Test
	public void sixthSprintFinishIsKeptOnFileAndOpensThe100m() {
		// Five earlier finishes make this run the sixth, which the chain below requires before the
		// 100 m opens.
		Sprints060m.getInstance().getStats().numFinish = 5;
		launch();
		ready(0);
		startRace();
		run(61);
		idle(1100);
		tap(160, 240);
		// A new Stats reads from the file, so these values show what the finish saved, not what is
		// in memory. numPlay is 1 because freshRecords zeroed it.
		Stats onFile = new Stats(4);
		assertEquals(6, onFile.numFinish);
		assertEquals(1, onFile.numPlay);
		back();
		tap(230, 360);
		idle(700);
		assertEquals("100 m logo, not the lock", 0xfffdd835, screen().getPixel(80, 80));
	}

	@Test
	public void unlockChain() {
		// Each row holds an event, the event before it, and the number of finishes needed on that
		// earlier event. The 800 m appears twice, so six finishes on either 400 m event open it.
		Object[][] chain = { { Sprints100m.getInstance(), Sprints060m.getInstance(), 6 },
				{ Sprints200m.getInstance(), Sprints100m.getInstance(), 6 },
				{ Sprints400m.getInstance(), Sprints200m.getInstance(), 6 },
				{ Hurdles060m.getInstance(), Sprints060m.getInstance(), 3 },
				{ Hurdles100m.getInstance(), Hurdles060m.getInstance(), 6 },
				{ Hurdles110m.getInstance(), Hurdles100m.getInstance(), 6 },
				{ Hurdles400m.getInstance(), Hurdles110m.getInstance(), 6 },
				{ Middist0800m.getInstance(), Sprints400m.getInstance(), 6 },
				{ Middist0800m.getInstance(), Hurdles400m.getInstance(), 6 },
				{ Middist1500m.getInstance(), Middist0800m.getInstance(), 6 },
				{ Middist3000m.getInstance(), Middist1500m.getInstance(), 6 } };
		assertFalse(Sprints060m.getInstance().isLocked());
		for (Object[] link : chain) {
			Sport sport = (Sport) link[0];
			Stats before = ((Sport) link[1]).getStats();
			// Records are reset for each row, so only the predecessor set just below can decide
			// the lock.
			freshRecords();
			before.numFinish = (Integer) link[2] - 1;
			assertTrue(sport.getName(), sport.isLocked());
			before.numFinish = (Integer) link[2];
			assertFalse(sport.getName(), sport.isLocked());
			// Dropping the count back to 0 shows that an event, once opened, stays open.
			before.numFinish = 0;
			assertFalse("stays open", sport.isLocked());
		}
	}

	@Test
	public void recordFileFieldOrder() throws IOException {
		Stats s = new Stats(99);
		s.locked = false;
		s.minScore = 1.5f;
		s.maxScore = 2.5f;
		s.numPlay = 7;
		s.numFinish = 3;
		s.save();
		// The file holds a boolean, two floats and two ints in that order, and read() returning -1
		// proves nothing follows them.
		try (DataInputStream in = new DataInputStream(new FileInputStream(Game.getFile("rec99")))) {
			assertFalse(in.readBoolean());
			assertEquals(1.5f, in.readFloat(), 0f);
			assertEquals(2.5f, in.readFloat(), 0f);
			assertEquals(7, in.readInt());
			assertEquals(3, in.readInt());
			assertEquals(-1, in.read());
		}
		Stats loaded = new Stats(99);
		assertFalse(loaded.locked);
		assertEquals(2.5f, loaded.maxScore, 0f);
		assertEquals(7, loaded.numPlay);
		assertEquals(3, loaded.numFinish);
	}
}
