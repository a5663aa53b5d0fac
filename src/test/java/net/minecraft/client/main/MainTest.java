/*
 * Runs Main's standard-input loop on a short script and checks that it prints exactly one line per
 * command.
 */
package net.minecraft.client.main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class MainTest {
	@Test
	void theReadmeSessionPrintsALineACommand() throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// System.in and System.out are swapped only for this call and are put back in finally,
			// even if main throws.
			System.setIn(new ByteArrayInputStream("hold fishing_rod\nsit\nhold air\ngoto 1.5 64 0.5\nsit\nsit\nbogus\n".getBytes()));
			System.setOut(new PrintStream(printed, true));
			Main.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// Dropping the fishing rod keeps the pose, moving ends it, and the next sits fall back to
		// the floor cycle. A bad command prints unknown with no state.
		assertEquals(List.of("hold fishing_rod -> Dev sees none; Watcher sees none; sitting=false chairsitting=false",
				"sit -> Dev sees fishing.animation; Watcher sees fishing.animation; sitting=true chairsitting=false",
				"hold air -> Dev sees fishing.animation; Watcher sees fishing.animation; sitting=true chairsitting=false",
				"goto 1.5 64 0.5 -> Dev sees empty.animation; Watcher sees empty.animation; sitting=false chairsitting=false",
				"sit -> Dev sees kneesitting.animation; Watcher sees kneesitting.animation; sitting=true chairsitting=false",
				"sit -> Dev sees buttsit.animation; Watcher sees buttsit.animation; sitting=true chairsitting=false", "unknown: bogus"), printed.toString().lines().toList());
	}
}
