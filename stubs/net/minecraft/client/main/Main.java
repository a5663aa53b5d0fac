// Stand-in for Minecraft's start: loads the mod, starts the server, joins the clients Dev and Watcher,
// and plays one command a line from standard input, ticking the server after each.
package net.minecraft.client.main;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.function.Consumer;

import net.mcreator.sitmod.network.SitmodModVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.simple.SimpleChannel;

public class Main {
	public final MinecraftServer server = new MinecraftServer();
	public final Minecraft dev;
	public final Minecraft watcher;

	/**
	 * Reads commands one line at a time from standard input and prints a summary for each until
	 * input ends, unlike Minecraft's Main, which reads launch options and starts the game client.
	 */
	public static void main(String[] args) throws IOException {
		Main game = new Main();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine())
			System.out.println(game.run(line));
	}

	/**
	 * Loads the mod, joins Dev before Watcher, lays stone from -3 to 3 at y 63 and stands Dev at
	 * 0.5 64 0.5. Minecraft's start builds no such test world.
	 */
	public Main() {
		ModLoader.load();
		dev = join();
		watcher = join();
		act("start", () -> {
			for (int x = -3; x <= 3; x++)
				for (int z = -3; z <= 3; z++)
					place(new BlockPos(x, 63, z), Blocks.BY_NAME.get("stone"));
			forDev(player -> player.m_6034_(0.5, 64, 0.5));
		});
	}

	public String run(String line) {
		Runnable action;
		try {
			action = parse(line.trim().split("\\s+"));
		} catch (NumberFormatException e) {
			action = null;
		}
		return action == null ? "unknown: " + line : act(line, action);
	}

	// Runs the action, delivers what it sent, ticks the server and delivers again
	public String act(String name, Runnable action) {
		action.run();
		SimpleChannel.deliverAll();
		for (Connection connection : server.m_129919_().m_184193_()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, connection.player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, connection.player));
		}
		SimpleChannel.deliverAll();
		SitmodModVariables.PlayerVariables flags = dev.f_91074_.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SitmodModVariables.PlayerVariables());
		return name + " -> Dev sees " + pose(dev) + "; Watcher sees " + pose(watcher) + "; sitting=" + flags.sitting + " chairsitting=" + flags.chairsitting;
	}

	private Runnable parse(String[] word) {
		switch (word[0] + " " + word.length) {
			case "place 5": {
				BlockPos pos = new BlockPos(Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3]));
				Block block = Blocks.BY_NAME.get(word[4]);
				return block == null ? null : () -> place(pos, block);
			}
			case "hold 2": {
				Item item = Items.BY_NAME.get(word[1]);
				return item == null ? null : () -> forDev(player -> player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item)));
			}
			case "goto 4": {
				double x = Double.parseDouble(word[1]), y = Double.parseDouble(word[2]), z = Double.parseDouble(word[3]);
				return () -> forDev(player -> player.m_6034_(x, y, z));
			}
			case "look 3": {
				float yaw = Float.parseFloat(word[1]), pitch = Float.parseFloat(word[2]);
				return () -> forDev(player -> {
					player.m_146922_(yaw);
					player.m_146926_(pitch);
				});
			}
			case "sneak 1":
				return () -> forDev(player -> player.m_20260_(true));
			case "unsneak 1":
				return () -> forDev(player -> player.m_20260_(false));
			case "sit 1":
				return () -> {
					Minecraft.instance = dev;
					KeyMapping.ALL.get("key.sitmod.sit").m_7249_(true);
					KeyMapping.ALL.get("key.sitmod.sit").m_7249_(false);
				};
			case "click 4": {
				BlockPos pos = new BlockPos(Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3]));
				return () -> {
					Minecraft.instance = dev;
					for (Player player : List.of(dev.f_91074_, dev.connection.player)) {
						MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos));
						MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.OFF_HAND, pos));
					}
				};
			}
			default:
				return null;
		}
	}

	// A client for a new player, whose level holds every joined player, as the others' levels now hold this one
	private Minecraft join() {
		ServerPlayer player = new ServerPlayer(server.level, server.m_129919_().m_184193_().size() + 1);
		Minecraft client = new Minecraft();
		client.f_91074_ = new LocalPlayer(client.f_91073_, player.m_19879_());
		for (Connection other : server.m_129919_().m_184193_()) {
			new AbstractClientPlayer(client.f_91073_, other.player.m_19879_());
			new AbstractClientPlayer(other.client.f_91073_, player.m_19879_());
		}
		server.m_129919_().m_184193_().add(new Connection(client, player));
		return client;
	}

	private List<Level> levels() {
		return List.of(server.level, dev.f_91073_, watcher.f_91073_);
	}

	private void place(BlockPos pos, Block block) {
		for (Level level : levels())
			level.m_46597_(pos, block.m_49966_());
	}

	// A change to Dev, made on the server and on each client
	private void forDev(Consumer<Player> change) {
		for (Level level : levels())
			change.accept((Player) level.m_6815_(dev.f_91074_.m_19879_()));
	}

	// The animation on Dev's sitmod:player_animation layer on that client
	private String pose(Minecraft client) {
		AbstractClientPlayer player = (AbstractClientPlayer) client.f_91073_.m_6815_(dev.f_91074_.m_19879_());
		return player.animationData.get(new ResourceLocation("sitmod", "player_animation")) instanceof ModifierLayer<?> layer
				&& layer.getAnimation() instanceof KeyframeAnimationPlayer animation ? animation.getData().name : "none";
	}
}
