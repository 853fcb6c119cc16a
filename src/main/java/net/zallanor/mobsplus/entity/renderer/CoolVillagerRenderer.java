/*
 * Tells the client how to draw the cool villager. When a ModelRegistryEvent reaches this handler,
 * registerModels gives RenderingRegistry a factory keyed on CoolVillagerEntity.entity. That
 * factory builds a MobRenderer on the stock VillagerModel and one fixed image.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.CoolVillagerEntity;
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
public class CoolVillagerRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(CoolVillagerEntity.entity, renderManager -> {
                // The 0.5f is MobRenderer's shadow size. A new renderer and model are built each
                // time the registry calls this factory with a render manager.
                return new MobRenderer(renderManager, new VillagerModel(0), 0.5f) {
                    // Returns the same path whatever entity is passed in, so every cool villager
                    // shares one image.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("mobs_plus:textures/cool_villager.png");
                    }
                };
            });
        }
    }
}
