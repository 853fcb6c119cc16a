// Stand-in for Forge's net.minecraftforge.fml.ModList: finds a mod's file, the classpath root whose
// META-INF/mods.toml names that modId.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> files = new HashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public synchronized ModFileInfo getModFileById(String modId) {
		return files.computeIfAbsent(modId, id -> {
			try {
				for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml"))) {
					// Only a mods.toml in a directory is read; one inside a jar is skipped, so
					// such a mod is not found, unlike Forge.
					if (!"file".equals(url.getProtocol()))
						continue;
					Path toml = Path.of(url.toURI());
					for (String line : Files.readAllLines(toml))
						if (line.replace(" ", "").equals("modId=\"" + id + "\""))
							return new ModFileInfo(new ModFile(toml.getParent().getParent()));
				}
			} catch (IOException | URISyntaxException e) {
				throw new IllegalStateException(e);
			}
			return null;
		});
	}
}
