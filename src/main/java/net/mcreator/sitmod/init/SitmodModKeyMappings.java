/*
 * Registers the client's sit key, bound to X by default. A press both sends a sit message to the
 * server and runs the same press action on the client's own player at once.
 */
package net.mcreator.sitmod.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.sitmod.SitmodMod;
import net.mcreator.sitmod.network.SitMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class SitmodModKeyMappings {
	public static final KeyMapping SIT = new KeyMapping("key.sitmod.sit", GLFW.GLFW_KEY_X, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Acts only on a change from released to pressed, so a held key that keeps reporting
			// pressed sends one message, not one message per call.
			if (isDownOld != isDown && isDown) {
				SitmodMod.PACKET_HANDLER.sendToServer(new SitMessage(0, 0));
				SitMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SIT);
	}
}
