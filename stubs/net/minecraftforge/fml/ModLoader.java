// Stand-in for Forge's mod loader: constructs the mod named in META-INF/mods.toml, registers its
// @Mod.EventBusSubscriber classes, loads its configs and posts the setup events, once per JVM.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class ModLoader {
	private static final EventBus MOD_BUS = new EventBus();
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			ClassLoader loader = ModLoader.class.getClassLoader();
			URL modsToml = loader.getResource("META-INF/mods.toml");
			List<Config> mods = new TomlParser().parse(modsToml).get("mods");
			String modId = mods.get(0).get("modId");
			// The mod's classes are the ones beside its mods.toml
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				}
			}
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					type.getConstructor().newInstance();
			}
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// The subscriber's Dist list is ignored, so a class marked for one side is
				// registered on both, while Forge skips it on the other.
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
			}
			ModLoadingContext.get().configs.forEach((spec, type) -> spec.load(Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml")));
			MOD_BUS.post(new FMLCommonSetupEvent());
			// Client setup is posted on every run here, while Forge posts it only on the client.
			MOD_BUS.post(new FMLClientSetupEvent());
			MOD_BUS.post(new RegisterKeyMappingsEvent());
		} catch (Exception e) {
			throw new IllegalStateException("The mod could not be loaded", e);
		}
	}
}
