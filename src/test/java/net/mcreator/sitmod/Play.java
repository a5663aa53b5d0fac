package net.mcreator.sitmod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;

// Plays Main's commands. After a step "command -> pose", both clients show that pose on Dev;
// after "command -> pose -> flags", Dev's client also has those flags.
public class Play {
	public static Main play(String... steps) {
		return play(new Main(), steps);
	}

	public static Main play(Main game, String... steps) {
		for (String step : steps) {
			String[] part = step.split(" -> ");
			String line = game.run(part[0]);
			if (part.length > 1)
				assertTrue(line.startsWith(part[0] + " -> Dev sees " + part[1] + "; Watcher sees " + part[1] + ";"), line);
			if (part.length > 2)
				assertTrue(line.endsWith(part[2]), line);
		}
		return game;
	}
}
