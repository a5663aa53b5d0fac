/*
 * Drives the sit key through the Main harness. It checks which pose the key picks from the held
 * item, the block under or in front of Dev, and stairs or slabs, and how repeated presses cycle
 * each family of poses.
 */
package net.mcreator.sitmod.network;

import static net.mcreator.sitmod.Play.play;

import org.junit.jupiter.api.Test;

import net.mcreator.sitmod.configuration.SittingConfiguration;

class SitMessageTest {
	@Test
	void fourPressesOnAPlainFloorCycleTheFloorPoses() {
		// The four floor poses loop, so the fifth press is back at kneesitting.
		play("sit -> kneesitting.animation -> sitting=true chairsitting=false", "sit -> buttsit.animation", "sit -> buttsit2.animation", "sit -> kneeleaning.animation",
				"sit -> kneesitting.animation");
	}

	@Test
	void onAStairTheKeySitsInAChairOnlyWhileNoClickStairPosesIsTrue() {
		// Restored in finally so that later tests, which build fresh games, still see the default
		// true.
		SittingConfiguration.NO_CLICK_STAIR_SITTING.set(false);
		try {
			play("place 0 64 0 oak_stairs", "sit -> none -> sitting=false chairsitting=false");
		} finally {
			SittingConfiguration.NO_CLICK_STAIR_SITTING.set(true);
		}
		play("place 0 64 0 oak_stairs", "sit -> chairsitting.animation -> sitting=false chairsitting=true");
	}

	@Test
	void heldItemsChooseThePose() {
		play("hold fishing_rod", "sit -> fishing.animation", "hold compass", "sit -> compasssit.animation", "hold iron_shovel", "sit -> sittingshovel.animation",
				"hold iron_sword", "sit -> posingsword.animation", "sit -> cleaningsword.animation", "sit -> posingsword.animation");
	}

	@Test
	void blocksChooseThePose() {
		// Fence, gate and wall share one two-step cycle, and a fence below wins over the held axe.
		// The furnace counts at 0 64 1 but not two blocks out at 0 64 2.
		play("place 0 64 0 red_bed", "sit -> bedlyingdown.animation", "sit -> bedlyingdown2.animation", "sit -> bedlyingdown3.animation",
				"sit -> bedlyingdown.animation", "place 0 64 0 air", "hold iron_axe", "sit -> sittingaxe.animation", "place 0 63 0 oak_fence",
				"sit -> fencesitting.animation", "sit -> fencesitting2.animation", "place 0 63 0 oak_fence_gate", "sit -> fencesitting.animation",
				"place 0 63 0 cobblestone_wall", "sit -> fencesitting2.animation", "place 0 63 0 stone", "hold stick", "look 0 45",
				"place 0 64 1 campfire", "sit -> campfiresit.animation", "place 0 64 1 furnace", "sit -> furnacesit.animation",
				"place 0 64 1 air", "place 0 64 2 furnace", "sit -> kneesitting.animation");
	}

	@Test
	void chairPosesGoOnOffTheStairsWhileChairsittingHolds() {
		// Once chairsitting is set, later presses stay in the four chair poses even off the slab
		// and with a fishing rod held.
		play("place 0 64 0 oak_slab", "sit -> chairsitting.animation", "place 0 64 0 air", "hold fishing_rod", "sit -> chairsitting2.animation",
				"sit -> chairsitting3.animation", "sit -> chairsitting4.animation", "sit -> chairsitting.animation -> sitting=false chairsitting=true");
	}
}
