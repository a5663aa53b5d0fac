/*
 * Tests the mod end to end through the Main harness. A server-side sit shows on both clients, and
 * moving stands the player up. Sneaking clears the sit counters kept in persistent data. A
 * finished game lets its player be collected, and loading writes the config with its defaults.
 */
package net.mcreator.sitmod;

import static net.mcreator.sitmod.Play.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.mcreator.sitmod.procedures.SittingProcedureProcedure;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

class SitmodModTest {
	/**
	 * Persistent-data counters that the second test expects to be nonzero after one sit in each
	 * setup.
	 */
	private static final String[] COUNTERS = {"sitcounter", "chairsitcounter", "sitbed", "sitsword", "fencesit", "campfiresitcounter", "furnacesitcounter"};

	@Test
	void theServerSitsDevForEveryClientAndMovingStandsHimUp() {
		Main game = new Main();
		ServerPlayer dev = game.dev.connection.player;
		// Calling the procedure on the server player, with no key press, is enough for both
		// clients to show the pose.
		assertEquals("execute -> Dev sees kneesitting.animation; Watcher sees kneesitting.animation; sitting=true chairsitting=false",
				game.act("execute", () -> SittingProcedureProcedure.execute(dev.m_9236_(), dev.m_20185_(), dev.m_20186_(), dev.m_20189_(), dev)));
		play(game, "goto 1.5 64 0.5 -> empty.animation -> sitting=false chairsitting=false");
	}

	@Test
	void sneakingStandsDevUpAndZeroesEverySitCounter() {
		// Seven sits in seven setups (floor, sword, bed, fence, campfire, furnace, stair), after
		// which every counter is expected to be nonzero.
		Main game = play("sit", "hold iron_sword", "sit", "hold stick", "place 0 64 0 red_bed", "sit", "place 0 64 0 air", "place 0 63 0 oak_fence", "sit",
				"place 0 63 0 stone", "look 0 45", "place 0 64 1 campfire", "sit", "place 0 64 1 furnace", "sit", "place 0 64 0 oak_stairs", "sit");
		ServerPlayer dev = game.dev.connection.player;
		for (String counter : COUNTERS)
			assertNotEquals(0, dev.getPersistentData().m_128459_(counter), counter);
		play(game, "sneak -> empty.animation -> sitting=false chairsitting=false");
		for (String counter : COUNTERS)
			assertEquals(0, dev.getPersistentData().m_128459_(counter), counter);
	}

	@Test
	void aPlayerWhoseGameHasEndedIsNotKeptByTheTick() throws InterruptedException {
		// The game object is dropped at once, so only this weak reference still points at Dev's
		// server player. Up to 50 collections 10 ms apart give it about half a second to go.
		WeakReference<ServerPlayer> dev = new WeakReference<>(play("goto 1.5 64 0.5").dev.connection.player);
		for (int i = 0; i < 50 && dev.get() != null; i++) {
			System.gc();
			Thread.sleep(10);
		}
		assertNull(dev.get());
	}

	@Test
	void loadingWritesTheConfigFileWithBothKeysAndTheirDefaults() throws IOException {
		ModLoader.load();
		String file = Files.readString(Path.of("config", "sitmod-common.toml"));
		assertTrue(file.contains("\"No Click Stair Poses\" = true") && file.contains("\"No click stairs/slabs\" = true"), file);
	}
}
