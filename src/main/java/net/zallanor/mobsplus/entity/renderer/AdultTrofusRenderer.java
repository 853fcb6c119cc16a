/*
 * Client-only rendering for AdultTrofusEntity: a handler, once subscribed to the mod event bus,
 * registers a MobRenderer that draws the hand-built Modeltrofus with one fixed texture and a 0.5
 * shadow. The model builds two root parts, head and body, each with one rotated child, in its
 * constructor. The render call draws only the two roots, and the angle hook turns the head each
 * frame from two of its float arguments.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.AdultTrofusEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class AdultTrofusRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous subclass only swaps the texture; the same path is returned for every
			// entity.
			RenderingRegistry.registerEntityRenderingHandler(AdultTrofusEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modeltrofus(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("mobs_plus:textures/adulttrofustexture2.png");
						}
					});
		}
	}

	public static class Modeltrofus extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer body;
		private final ModelRenderer cube_r2;

		public Modeltrofus() {
			field_78090_t = 128;
			field_78089_u = 128;

			// head pivots at (0, 18, 8) and holds a 16 by 4 by 16 slab at heights -8 and 2, with a
			// ring of 2-unit cubes between them at heights 0 and -4 along the x and z edges of the
			// -8..8 by -16..0 footprint.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 18.0F, 8.0F);
			head.func_78784_a(0, 20).func_228303_a_(-8.0F, 2.0F, -16.0F, 16.0F, 4.0F, 16.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -16.0F, 16.0F, 4.0F, 16.0F, 0.0F, false);
			head.func_78784_a(56, 44).func_228303_a_(-8.0F, 0.0F, -16.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(48, 32).func_228303_a_(-8.0F, 0.0F, -12.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(48, 28).func_228303_a_(-8.0F, 0.0F, -8.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(48, 24).func_228303_a_(-8.0F, 0.0F, -4.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(56, 40).func_228303_a_(-4.0F, 0.0F, -16.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(54, 30).func_228303_a_(0.0F, 0.0F, -16.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(54, 26).func_228303_a_(4.0F, 0.0F, -16.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(54, 22).func_228303_a_(6.0F, 0.0F, -14.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(54, 10).func_228303_a_(6.0F, 0.0F, -10.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(54, 6).func_228303_a_(6.0F, 0.0F, -6.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(54, 2).func_228303_a_(6.0F, 0.0F, -2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 29).func_228303_a_(-8.0F, -4.0F, -4.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(8, 29).func_228303_a_(6.0F, -4.0F, -2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 40).func_228303_a_(6.0F, -4.0F, -6.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(42, 40).func_228303_a_(-8.0F, -4.0F, -8.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 44).func_228303_a_(-8.0F, -4.0F, -12.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(42, 44).func_228303_a_(6.0F, -4.0F, -10.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(48, 0).func_228303_a_(6.0F, -4.0F, -14.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(48, 4).func_228303_a_(4.0F, -4.0F, -16.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(48, 8).func_228303_a_(0.0F, -4.0F, -16.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(48, 12).func_228303_a_(-4.0F, -4.0F, -16.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(48, 20).func_228303_a_(-8.0F, -4.0F, -16.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			// cube_r1 is attached to head before its angle is set, so it turns with the head and
			// is never drawn directly. -1.5708 is a quarter turn, π/2 in radians, on the second
			// axis.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 6.0F, -8.0F);
			head.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, -1.5708F, 0.0F);
			cube_r1.func_78784_a(36, 43).func_228303_a_(8.0F, -14.0F, -8.0F, 2.0F, 14.0F, 16.0F, 0.0F, false);

			// body has its own pivot at (0, 19, 18): four boxes sit at x -5 and 3 and z -7 and 2,
			// plus one 1-unit cube at the pivot.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 19.0F, 18.0F);
			body.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 20).func_228303_a_(-5.0F, 4.0F, 2.0F, 2.0F, 4.0F, 5.0F, 0.0F, false);
			body.func_78784_a(8, 9).func_228303_a_(-5.0F, 4.0F, -7.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			body.func_78784_a(0, 9).func_228303_a_(3.0F, 4.0F, -7.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(3.0F, 4.0F, 2.0F, 2.0F, 4.0F, 5.0F, 0.0F, false);

			// cube_r2 gets the same quarter turn as cube_r1 and is drawn only through body.
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 5.0F, -18.0F);
			body.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, -1.5708F, 0.0F);
			cube_r2.func_78784_a(0, 40).func_228303_a_(9.0F, -10.0F, -5.0F, 16.0F, 9.0F, 10.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the roots are drawn here; each child is reached through the parent it was
			// attached to.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Used only while building the model; the head's angles are then rewritten every frame by
		 * the method below.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// f3 and f4 are divided by 180/π, turning degrees into radians: 90 becomes about
			// 1.5708. They replace, not add to, the same y and x fields setRotationAngle writes,
			// so any build-time angle on head itself would be lost; body is never moved.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
