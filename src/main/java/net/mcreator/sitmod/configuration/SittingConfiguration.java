/*
 * Declares a Forge config spec with two true-by-default boolean options, each in its own section;
 * the static block defines both and builds SPEC once when the class loads.
 */
package net.mcreator.sitmod.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class SittingConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> NO_CLICK_STAIR_SITTING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CLICK_STAIRS;

    static {
        // Each push opens a section that the matching pop closes, so the next option is not nested
        // inside it.
        BUILDER.push("Stair Sitting Without Click");
        NO_CLICK_STAIR_SITTING = BUILDER
                .comment("If this is set to true, sitting on a stair without clicking it will trigger Stair sitting poses.")
                .define("No Click Stair Poses", true);
        BUILDER.pop();
        BUILDER.push("Click stair/slabs");
        CLICK_STAIRS = BUILDER
                .comment("If this is set to true, right clicking a stair or slab will make the player sit down.")
                .define("No click stairs/slabs", true);
        BUILDER.pop();
        // Built last so the spec includes both defined options.
        SPEC = BUILDER.build();
    }
}
