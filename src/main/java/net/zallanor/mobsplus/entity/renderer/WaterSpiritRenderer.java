/*
 * Registers the client-side renderer for WaterSpiritEntity and defines the model it draws. When
 * ModelRegistryEvent fires, the handler gives RenderingRegistry a factory that builds a
 * MobRenderer around a Modelw_spirit_rework and a fixed texture. The model builds four parts once
 * in its constructor. Before drawing, func_225597_a_ sets their rotation fields from the values
 * passed in for the frame. Then func_225598_a_ draws the four parts one after another with the
 * given matrix stack and buffer.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.WaterSpiritEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class WaterSpiritRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that RenderingRegistry calls with the render manager. Each
			// call makes a new MobRenderer with its own model instance, and the 0.5f is the shadow
			// radius.
			RenderingRegistry.registerEntityRenderingHandler(WaterSpiritEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelw_spirit_rework(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// A new ResourceLocation is built on every call, and the path is resolved
						// in the mobs_plus namespace.
						return new ResourceLocation("mobs_plus:textures/water_spirit_texture_rework.png");
					}
				};
			});
		}
	}

	/**
	 * Chest, head and both arms are separate ModelRenderer roots that are drawn one by one, so
	 * rotating one part does not move the others.
	 */
	public static class Modelw_spirit_rework extends EntityModel<Entity> {
		private final ModelRenderer chest;
		private final ModelRenderer head;
		private final ModelRenderer r_arm;
		private final ModelRenderer l_arm;

		public Modelw_spirit_rework() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Every body box hangs on the chest, from the low pieces up to the one reaching -72.
			// func_225597_a_ never changes the chest's rotation, so it stays fixed.
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, 24.0F, 0.0F);
			chest.func_78784_a(97, 98).func_228303_a_(-1.0F, -7.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			chest.func_78784_a(97, 98).func_228303_a_(-2.0F, -10.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
			chest.func_78784_a(97, 98).func_228303_a_(-3.0F, -13.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);
			chest.func_78784_a(97, 98).func_228303_a_(-3.0F, -63.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);
			chest.func_78784_a(97, 98).func_228303_a_(-2.0F, -66.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
			chest.func_78784_a(97, 98).func_228303_a_(-1.0F, -72.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
			chest.func_78784_a(88, 33).func_228303_a_(-4.0F, -37.0F, -4.0F, 8.0F, 24.0F, 8.0F, 0.0F, false);
			chest.func_78784_a(75, 100).func_228303_a_(-4.0F, -60.0F, -4.0F, 8.0F, 17.0F, 8.0F, 0.0F, false);
			chest.func_78784_a(66, 101).func_228303_a_(-7.0F, -43.0F, -8.0F, 14.0F, 6.0F, 16.0F, 0.0F, false);

			// The head's rotation fields are overwritten every frame from yaw and pitch in
			// func_225597_a_.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -48.0F, 0.0F);
			head.func_78784_a(10, 107).func_228303_a_(-12.0F, -3.0F, -7.0F, 1.0F, 0.0F, 3.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(11.0F, -3.0F, -7.0F, 1.0F, 0.0F, 3.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(-12.0F, -4.0F, -4.0F, 1.0F, 2.0F, 3.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(11.0F, -4.0F, -4.0F, 1.0F, 2.0F, 3.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(-11.0F, -4.0F, -1.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(8.0F, -4.0F, -1.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(-8.0F, -5.0F, -2.0F, 3.0F, 4.0F, 3.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(5.0F, -5.0F, -2.0F, 3.0F, 4.0F, 3.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(-5.0F, -7.0F, -4.0F, 10.0F, 7.0F, 7.0F, 0.0F, true);
			head.func_78784_a(10, 107).func_228303_a_(-2.0F, -8.0F, -2.0F, 4.0F, 1.0F, 3.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(-1.0F, -9.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(-1.0F, -16.0F, 0.0F, 2.0F, 7.0F, 1.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(-2.0F, -17.0F, 0.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(-2.0F, -16.0F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(1.0F, -16.0F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			// r_arm and l_arm sit at opposite x positions, 7 and -7. Only their x rotation is
			// driven.
			r_arm = new ModelRenderer(this);
			r_arm.func_78793_a(7.0F, -17.0F, 0.0F);
			r_arm.func_78784_a(114, 99).func_228303_a_(0.0F, -1.0F, -2.0F, 2.0F, 4.0F, 4.0F, 0.0F, false);
			r_arm.func_78784_a(114, 99).func_228303_a_(2.0F, 0.0F, -1.0F, 2.0F, 20.0F, 2.0F, 0.0F, false);
			r_arm.func_78784_a(114, 99).func_228303_a_(2.0F, 20.0F, 1.0F, 2.0F, 6.0F, 1.0F, 0.0F, false);
			r_arm.func_78784_a(114, 99).func_228303_a_(4.0F, 20.0F, -1.0F, 1.0F, 6.0F, 2.0F, 0.0F, false);
			r_arm.func_78784_a(114, 99).func_228303_a_(1.0F, 20.0F, -1.0F, 1.0F, 6.0F, 2.0F, 0.0F, false);
			r_arm.func_78784_a(114, 99).func_228303_a_(2.0F, 20.0F, -2.0F, 2.0F, 6.0F, 1.0F, 0.0F, false);

			l_arm = new ModelRenderer(this);
			l_arm.func_78793_a(-7.0F, -18.0F, 0.0F);
			l_arm.func_78784_a(115, 102).func_228303_a_(-2.0F, 0.0F, -2.0F, 2.0F, 4.0F, 4.0F, 0.0F, false);
			l_arm.func_78784_a(115, 102).func_228303_a_(-4.0F, 1.0F, -1.0F, 2.0F, 20.0F, 2.0F, 0.0F, false);
			l_arm.func_78784_a(115, 102).func_228303_a_(-4.0F, 21.0F, 1.0F, 2.0F, 6.0F, 1.0F, 0.0F, false);
			l_arm.func_78784_a(115, 102).func_228303_a_(-2.0F, 21.0F, -1.0F, 1.0F, 6.0F, 2.0F, 0.0F, false);
			l_arm.func_78784_a(115, 102).func_228303_a_(-4.0F, 21.0F, -2.0F, 2.0F, 6.0F, 1.0F, 0.0F, false);
			l_arm.func_78784_a(115, 102).func_228303_a_(-5.0F, 21.0F, -1.0F, 1.0F, 6.0F, 2.0F, 0.0F, false);
		}

		/**
		 * Draws in the order chest, head, right arm, left arm. The color arguments are not passed
		 * on, so red, green, blue and alpha have no effect on this model.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			chest.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			r_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			l_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets all three rotation fields of one part at once: x, y and z go to field_78795_f,
		 * field_78796_g and field_78808_h, the same fields func_225597_a_ writes.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Reads only f, f1, f3 and f4; e and f2 are ignored.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			float yaw = f3;
			float pitch = f4;

			// Dividing by 180/PI turns degrees into radians, so a yaw of 90 gives about 1.5708 and
			// a yaw of 0 leaves the head unturned.
			head.field_78796_g = yaw / (180F / (float) Math.PI);
			head.field_78795_f = pitch / (180F / (float) Math.PI);

			// Arms swing in opposite phase while walking
			l_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Both arm values are multiplied by f1, so when f1 is 0 both arms get 0 whatever f is,
			// and a larger f1 widens the swing in proportion.
			r_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
