/*
 * Registers, on the client, a renderer for WSCreeperEntity that reuses the stock creeper model
 * with a fixed texture from the mobs_plus namespace. The renderer is set up only when this handler
 * receives a ModelRegistryEvent.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.WSCreeperEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class WSCreeperRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // A new MobRenderer is built for each render manager, with shadow size 0.5. The
            // texture override below ignores the entity passed in, so every instance shares one
            // image.
            RenderingRegistry.registerEntityRenderingHandler(WSCreeperEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new CreeperModel(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("mobs_plus:textures/wither_skeleton_creeper.png");
                        }
                    });
        }
    }

}
