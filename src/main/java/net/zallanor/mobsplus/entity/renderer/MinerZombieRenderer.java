/*
 * Registers MinerZombieEntity's renderer: a BipedRenderer around a BipedModel with a fixed
 * zombie-miner texture and a 0.5 shadow, plus two extra layers handed over after construction. A
 * BipedArmorLayer draws worn armor with two larger biped models, and a GlowingLayer redraws the
 * model with the helmet texture under a constant light value. Each call of the factory builds a
 * new renderer with its own layers.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.MinerZombieEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class MinerZombieRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MinerZombieEntity.entity, renderManager -> {
				// Raw types let the biped model fit this renderer's entity type.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mobs_plus:textures/zombie_miner_texture.png");
					}
				};
				// The 0.5F and 1.0F models are inflated beyond the size 0 body model, so armor
				// drawn with them sits outside the skin instead of clipping into it.
				customRender.func_177094_a(new BipedArmorLayer<>(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
				customRender.func_177094_a(new GlowingLayer<>(customRender));
				return customRender;
			});
		}
	}

	// Draws the helmet texture at full brightness over the base model
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
	   public GlowingLayer(IEntityRenderer<T, M> er) {
	      super(er);
	   }

	   /**
	    * packedLightIn is left unused in favour of 15728640, and the texture name is resolved anew
	    * on each call, so the helmet stays equally lit whatever the light around the zombie.
	    */
	   public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
	      IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("mobs_plus:textures/zombie_miner_texture_helmet.png")));
	      this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
	   }
	}
}
