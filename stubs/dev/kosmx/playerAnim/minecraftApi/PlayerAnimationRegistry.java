// Stand-in for playerAnimator's PlayerAnimationRegistry: loads assets/<namespace>/player_animation/<path>.json from the classpath.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationRegistry {
	// The name of the file's first animation
	private static final Pattern NAME = Pattern.compile("\"animations\"\\s*:\\s*\\{\\s*\"([^\"]+)\"");

	// Null where there is no such file or it holds no animation
	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		String file = "assets/" + id.namespace() + "/player_animation/" + id.path() + ".json";
		try (InputStream in = PlayerAnimationRegistry.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null)
				return null;
			Matcher name = NAME.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			return name.find() ? new KeyframeAnimation(name.group(1)) : null;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
