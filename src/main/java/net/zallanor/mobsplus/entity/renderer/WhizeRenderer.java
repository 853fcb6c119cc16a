/*
 * Registers the client renderer for WhizeEntity and defines its two-part model. The handler gives
 * RenderingRegistry a factory that wraps a Modelwhize and the whize texture in a MobRenderer.
 * func_225597_a_ turns the head to the given yaw and pitch and sets the squares' y rotation from
 * f2. func_225598_a_ then draws the head, followed by the squares.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.WhizeEntity;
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
public class WhizeRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent

		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call creates a fresh Modelwhize, so renderers built by separate calls
			// share no rotation state.
			RenderingRegistry.registerEntityRenderingHandler(WhizeEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelwhize(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mobs_plus:textures/whize.png");
					}
				};
			});
		}
	}

	public static class Modelwhize extends EntityModel<Entity> {
		private final ModelRenderer head;
		/**
		 * All twelve boxes hang on this one part, so they turn together as a group around the
		 * part's own origin rather than each turning alone.
		 */
		private final ModelRenderer squares;

		public Modelwhize() {
			field_78090_t = 64;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, true);

			squares = new ModelRenderer(this);
			squares.func_78793_a(0.0F, 11.0F, 0.0F);
			squares.func_78784_a(0, 16).func_228303_a_(-9.0F, -11.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
			squares.func_78784_a(0, 16).func_228303_a_(7.0F, -11.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
			squares.func_78784_a(0, 16).func_228303_a_(-3.0F, -11.0F, 6.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
			squares.func_78784_a(0, 16).func_228303_a_(3.0F, -11.0F, 6.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
			squares.func_78784_a(0, 16).func_228303_a_(-6.0F, -10.0F, -7.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
			squares.func_78784_a(0, 16).func_228303_a_(4.0F, -10.0F, -8.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
			squares.func_78784_a(0, 16).func_228303_a_(-7.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
			squares.func_78784_a(0, 16).func_228303_a_(4.0F, -1.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
			squares.func_78784_a(0, 16).func_228303_a_(-4.0F, 0.0F, -6.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
			squares.func_78784_a(0, 16).func_228303_a_(-2.0F, -1.0F, 4.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
			squares.func_78784_a(0, 16).func_228303_a_(1.0F, -1.0F, -6.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
			squares.func_78784_a(0, 16).func_228303_a_(4.0F, -2.0F, 5.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
		}

		/**
		 * The color arguments are ignored; only the matrix stack, buffer, light and overlay reach
		 * the two parts.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			squares.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The squares' y rotation grows in a straight line with f2 and never wraps: f2 of 40 gives
		 * 2.0 radians, and 126 gives 6.3, just over one full turn. e, f and f1 are not used.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			float yaw = f3;
			float pitch = f4;

			// Degrees are divided by 180/PI to get radians, so a pitch of 45 becomes about 0.785.
			head.field_78796_g = yaw / (180F / (float) Math.PI);
			head.field_78795_f = pitch / (180F / (float) Math.PI);

			// The squares keep spinning with the entity's age
			squares.field_78796_g = f2 / 20F;
		}
	}
}
