/*
 * Tells the client how to draw the cult villager. On ModelRegistryEvent, registerModels gives
 * RenderingRegistry a factory that builds a MobRenderer on the stock VillagerModel with shadow
 * size 0.5f. This setup matches the cool villager's, and only the image path differs.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.CultVillagerEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class CultVillagerRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(CultVillagerEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new VillagerModel(0), 0.5f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The path must name the resource file exactly, including the 2 in
                        // cult_villager2. The same image is returned for every entity.
                        return new ResourceLocation("mobs_plus:textures/cult_villager2.png");
                    }
                };
            });
        }
    }
}
