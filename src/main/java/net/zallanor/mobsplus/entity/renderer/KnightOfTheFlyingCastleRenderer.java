package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.KnightOfTheFlyingCastleEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

// This class is only executed on the client side
@OnlyIn(Dist.CLIENT)
public class KnightOfTheFlyingCastleRenderer {

    // The ModelRegisterHandler class registers the custom entity rendering for the "flying castle knight" entity
    public static class ModelRegisterHandler {

        // This method is called when the ModelRegistryEvent is fired
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Register the custom entity rendering handler for the "flying castle knight" entity
            RenderingRegistry.registerEntityRenderingHandler(KnightOfTheFlyingCastleEntity.entity, (renderManager) -> {

                // Create a new BipedRenderer with the specified resource location for the entity's texture
                BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
                    // Every entity drawn by this renderer gets the same fixed texture path,
                    // whatever its state. The armor layer added after this uses its own two
                    // BipedModels, built with 0.5 and 1, separate from the base BipedModel built
                    // with 0.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("mobs_plus:textures/knight_of_the_flying_castle.png");
                    }
                };

                // Add a BipedArmorLayer to the custom renderer to render the entity's armor
                customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));

                // Return the custom renderer
                return customRender;
            });
        }
    }
}
