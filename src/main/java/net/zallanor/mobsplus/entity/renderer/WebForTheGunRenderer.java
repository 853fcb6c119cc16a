/*
 * Registers how the WebForTheGunItem.arrow entity type is drawn on the client: on
 * ModelRegistryEvent, RenderingRegistry gets a factory that builds a SpriteRenderer, which draws
 * the entity as a flat sprite, using the object returned by
 * Minecraft.func_71410_x().func_175599_af().
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.item.WebForTheGunItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class WebForTheGunRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent

		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(WebForTheGunItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
