// Stand-in for Minecraft's Entity: id, level, position, look, sneaking, persistent data and capabilities.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	private final int id;
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private final List<ICapabilityProvider> capabilities;
	protected float eyeHeight;
	private double x, y, z;
	private float yRot, xRot;
	private boolean shiftKeyDown;

	public Entity(Level level, int id) {
		this.level = level;
		this.id = id;
		// Unlike Minecraft, constructing an entity here already puts it in its level's id map.
		level.entities.put(id, this);
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = new ArrayList<>(event.getCapabilities().values());
	}

	public int m_19879_() {
		return id;
	}

	public Level m_20193_() {
		return level;
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	/**
	 * partialTick is ignored, while Minecraft blends in the last tick's position.
	 */
	public Vec3 m_20299_(float partialTick) {
		return new Vec3(x, y + eyeHeight, z);
	}

	/**
	 * partialTick is ignored, while Minecraft blends in the last tick's rotation.
	 */
	public Vec3 m_20252_(float partialTick) {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> value = provider.getCapability(capability, side);
			if (value.isPresent())
				return value;
		}
		return LazyOptional.empty();
	}
}
