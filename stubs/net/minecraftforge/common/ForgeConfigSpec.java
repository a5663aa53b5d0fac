// Stand-in for Forge's ForgeConfigSpec: keys in sections with defaults and comments, kept in a TOML file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	// Reads each value from the file, and writes the default and comment of each key that it lacks
	public void load(Path file) {
		try {
			Files.createDirectories(file.getParent());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		try (CommentedFileConfig config = CommentedFileConfig.of(file, TomlFormat.instance())) {
			config.load();
			boolean missing = false;
			for (ConfigValue<?> value : values) {
				if (!config.contains(value.path)) {
					config.set(value.path, value.value);
					config.setComment(value.path, value.comment);
					missing = true;
				}
				// Unlike Forge, a value of the wrong type in the file is kept rather than reset to
				// the default.
				value.value = config.get(value.path);
			}
			if (missing)
				config.save();
		}
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final List<String> section = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			section.add(name);
			return this;
		}

		public Builder pop() {
			section.remove(section.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String key, T defaultValue) {
			List<String> path = new ArrayList<>(section);
			path.add(key);
			ConfigValue<T> value = new ConfigValue<>(path, defaultValue, comment);
			values.add(value);
			comment = null;
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final String comment;
		private Object value;

		private ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.value = defaultValue;
			this.comment = comment;
		}

		@SuppressWarnings("unchecked")
		public T get() {
			// Before load this gives the default, where Forge throws.
			return (T) value;
		}

		public void set(T value) {
			this.value = value;
		}
	}
}
