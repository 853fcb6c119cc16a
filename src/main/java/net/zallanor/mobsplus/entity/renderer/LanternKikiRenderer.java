/*
 * Builds the client-side renderer for LanternKikiEntity: a MobRenderer around the custom
 * three-part Modelkikuc3, with no shadow, a fixed base texture and an extra GlowingLayer. That
 * layer redraws the same model with the lantern texture under a constant light value. Registration
 * happens when ModelRegistryEvent reaches registerModels, which hands a factory to
 * RenderingRegistry, and the factory builds a fresh renderer from each renderManager it is given.
 * Walking animation lives in the model's func_225597_a_, which sets the leg rotation fields that
 * are read when the parts are drawn.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.LanternKikiEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class LanternKikiRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is the renderer factory; it builds an anonymous MobRenderer subclass
			// whose third argument of 0 gives it no shadow.
			RenderingRegistry.registerEntityRenderingHandler(LanternKikiEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelkikuc3(), 0) {
					{
						// The instance initializer runs during construction, so every renderer
						// this factory makes gets its own GlowingLayer bound to itself.
						this.func_177094_a(new GlowingLayer<>(this));
					}
					public ResourceLocation func_110775_a(Entity entity) {
						// A new ResourceLocation is built on every call, and the path is fixed, so
						// every entity of this type gets the same base texture.
						return new ResourceLocation("mobs_plus:textures/kikitexture.png");
					}
				};
			});
		}
	}

	// Draws the lantern texture at full brightness over the base model
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
	   /**
	    * Keeps the parent renderer so the layer can reach its model when drawing.
	    */
	   public GlowingLayer(IEntityRenderer<T, M> er) {
	      super(er);
	   }

	   /**
	    * Each call asks the buffer for a render type keyed by the lantern texture and redraws the
	    * model into it; packedLightIn is left unused and replaced by the constant 15728640, so the
	    * layer's brightness does not follow the entity's surroundings, and all four color factors
	    * are 1.0F.
	    */
	   public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
	      IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("mobs_plus:textures/kiki_lantern.png")));
	      this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
	   }
	}

	/**
	 * Three-part model: a head built from nine small boxes, plus two legs of 1 by 2 by 1 with
	 * pivots at y 22.
	 */
	public static class Modelkikuc3 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		public Modelkikuc3() {
			field_78090_t = 16;
			field_78089_u = 16;
			
			// The head pivot y of 21.8571 is offset by box y values such as -2.8571, so the main
			// 3x3x3 cube spans y 19.0 to 22.0 and its base meets the legs' pivot height.
			head = new ModelRenderer(this);
			head.func_78793_a(0.5F, 21.8571F, 0.5F);
			head.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.8571F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			head.func_78784_a(0, 6).func_228303_a_(-0.5F, -4.8571F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(11, 5).func_228303_a_(-0.5F, -5.8571F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(7, 11).func_228303_a_(-0.5F, -4.8571F, -1.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(10, 10).func_228303_a_(-1.5F, -4.8571F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(4, 10).func_228303_a_(0.5F, -4.8571F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(7, 8).func_228303_a_(-2.5F, -1.8571F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(4, 6).func_228303_a_(1.5F, -1.8571F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(8, 6).func_228303_a_(-0.5F, -4.8571F, 0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			// Each leg box starts at y 0 relative to its pivot, so the leg hangs from y 22 to 24
			// and a rotation swings it about its top end.
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 22.0F, 1.0F);
			left_leg.func_78784_a(9, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-1.0F, 22.0F, 1.0F);
			right_leg.func_78784_a(0, 9).func_228303_a_(0.0F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws the three parts with the given light and overlay; the red, green, blue and
			// alpha arguments are not passed on to the parts.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		
		/**
		 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h of the given part
		 * in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Legs swing in opposite directions while walking
			left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Both legs use the same func_76134_b(f) term with opposite signs, scaled by f1: if it
			// returns 0.5 and f1 is 0.8, left_leg gets -0.4 and right_leg 0.4, and with f1 at 0
			// both stay at 0.
			right_leg.field_78795_f = ((MathHelper.func_76134_b(f * 1.0F) * 1.0F)*f1);
		}
	}
}
