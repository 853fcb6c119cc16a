/*
 * Registers a client-only renderer for PigVillagerEntity that reuses the stock villager model and
 * draws it with a texture from the mobs_plus namespace.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.PigVillagerEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

// pig_villager renderer
@OnlyIn(Dist.CLIENT)
public class PigVillagerRenderer {

    /**
     * Forge calls the non-static registerModels only if an instance of this handler is registered
     * on an event bus before the model registry event fires.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(PigVillagerEntity.entity, renderManager -> {
                // The 0f argument adds no inflation to the villager model's boxes, and 0.5f sets
                // the shadow radius.
                return new MobRenderer(renderManager, new VillagerModel(0f), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("mobs_plus:textures/pig_villager.png");
                    }
                };
            });
        }
    }
} // end class villager render
