// Stand-in for Minecraft's Player: a living entity whose eyes are 1.62 above its feet.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	protected Player(Level level, int id) {
		super(level, id);
		eyeHeight = 1.62f;
	}
}
