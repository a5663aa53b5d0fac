/*
 * Checks that right-clicking stairs or slabs advances the chair poses one step per click, and that
 * stone, or a disabled option, does nothing.
 */
package net.mcreator.sitmod.procedures;

import static net.mcreator.sitmod.Play.play;

import org.junit.jupiter.api.Test;

import net.mcreator.sitmod.configuration.SittingConfiguration;

class ClickStairsProcedureTest {
	@Test
	void rightClickingAStairOrSlabSitsOneChairStepAClick() {
		// Each click posts both hands on client and server, yet the pose moves only one step, and
		// the slab continues the stair's count.
		play("place 0 64 1 oak_stairs", "click 0 64 1 -> chairsitting.animation -> sitting=false chairsitting=true", "click 0 64 1 -> chairsitting2.animation",
				"place 1 64 1 oak_slab", "click 1 64 1 -> chairsitting3.animation");
	}

	@Test
	void clickingStoneOrAStairWithTheOptionOffChangesNothing() {
		play("place 0 64 1 oak_stairs", "click 0 63 0 -> none -> sitting=false chairsitting=false");
		SittingConfiguration.CLICK_STAIRS.set(false);
		try {
			play("place 0 64 1 oak_stairs", "click 0 64 1 -> none -> sitting=false chairsitting=false");
		} finally {
			SittingConfiguration.CLICK_STAIRS.set(true);
		}
	}
}
