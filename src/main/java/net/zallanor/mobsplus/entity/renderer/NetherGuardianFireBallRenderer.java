/*
 * Registers a SpriteRenderer for the entity type in NetherGuardianFireBallItem.arrow when a
 * ModelRegistryEvent reaches registerModels.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.item.NetherGuardianFireBallItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class NetherGuardianFireBallRenderer {
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)

		public void registerModels(ModelRegistryEvent event) {
			// Each run of the factory builds a new SpriteRenderer from the render manager and the
			// value of Minecraft.func_71410_x().func_175599_af(). Like the other handler, this one
			// fires only once an instance is registered.
			RenderingRegistry.registerEntityRenderingHandler(NetherGuardianFireBallItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
