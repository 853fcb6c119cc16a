// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.RenderTypeLookup: only what mobs_plus calls; keeps a layer per block.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class RenderTypeLookup {
	private static final Map<Block, RenderType> LAYERS = new HashMap<>();

	public static synchronized void setRenderLayer(Block block, RenderType type) {
		LAYERS.put(block, type);
	}

	public static synchronized RenderType getLayer(Block block) {
		return LAYERS.get(block);
	}
}
