/*
 * Renders the Solu mob with a large custom three-part model, a fixed texture and an extra layer
 * that draws the model a second time with a constant light value. The ModelRegistryEvent handler
 * registers a MobRenderer factory, and each renderer it builds adds its own GlowingLayer in an
 * instance initializer. That layer renders again through the object returned by func_215332_c().
 * The model builds a body and two arms once and sets an initial rotation on both arms in its
 * constructor. Its animation method then rewrites the arms' first rotation field from the limb
 * swing inputs.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.SoluEntity;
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
public class SoluRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(net.zallanor.mobsplus.entity.SoluEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelsolu(), 0.5f) {
						{
							// Runs as the anonymous renderer is constructed and passes this
							// renderer to the layer, so each factory call gets a separate layer
							// tied to its own renderer.
							this.func_177094_a(new GlowingLayer<>(this));
						}

						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("mobs_plus:textures/solu_texture.png");
						}
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(
					RenderType.func_228652_i_(new ResourceLocation("mobs_plus:textures/solu_texture.png")));
			// 15728640 is passed in place of packedLightIn, so this layer's lighting does not
			// follow the entity's surroundings. The colour factors are all 1f, and the texture is
			// the same solu_texture the renderer returns.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640,
					OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
		}
	}

	public static class Modelsolu extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer r_arm;
		private final ModelRenderer l_arm;

		public Modelsolu() {
			field_78090_t = 512;
			field_78089_u = 512;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -32.0F, 0.0F);

			body.func_78784_a(0, 0).func_228303_a_(-42.0F, -19.0F, -50.0F, 78.0F, 60.0F, 104.0F, 0.0F, false);
			body.func_78784_a(221, 206).func_228303_a_(-33.0F, -35.0F, -37.0F, 57.0F, 16.0F, 73.0F, 0.0F, false);
			body.func_78784_a(33, 44).func_228303_a_(-42.0F, -5.0F, 54.0F, 78.0F, 46.0F, 69.0F, 0.0F, false);
			body.func_78784_a(117, 65).func_228303_a_(-29.0F, 2.0F, 123.0F, 52.0F, 26.0F, 69.0F, 0.0F, false);

			r_arm = new ModelRenderer(this);
			r_arm.func_78793_a(-43.0F, -26.0F, -36.0F);
			// Sets the arm's initial value of -0.1309 on the first rotation field, with y and z at
			// 0. The animation method writes that same field, so once it runs this value is
			// replaced.
			setRotationAngle(r_arm, -0.1309F, 0.0F, 0.0F);
			r_arm.func_78784_a(90, 292).func_228303_a_(-13.0F, -5.0F, 1.0F, 14.0F, 13.0F, 62.0F, 0.0F, false);
			r_arm.func_78784_a(145, 28).func_228303_a_(-13.0F, 8.0F, 57.0F, 14.0F, 8.0F, 29.0F, 0.0F, false);

			l_arm = new ModelRenderer(this);
			l_arm.func_78793_a(37.0F, -25.0F, -35.0F);
			setRotationAngle(l_arm, -0.1309F, 0.0F, 0.0F);
			l_arm.func_78784_a(0, 279).func_228303_a_(-1.0F, -6.0F, 0.0F, 14.0F, 13.0F, 62.0F, 0.0F, false);
			l_arm.func_78784_a(135, 16).func_228303_a_(-1.0F, 7.0F, 56.0F, 14.0F, 8.0F, 29.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			r_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			l_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Both arms scale by limbSwingAmount, so a value of 0 puts each arm's first rotation
			// at 0. Both inputs advance at 0.6662 times limbSwing, and the right arm's input is
			// offset by Math.PI from the left's.
			this.l_arm.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount);
			this.r_arm.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount);
		}
	}
}
