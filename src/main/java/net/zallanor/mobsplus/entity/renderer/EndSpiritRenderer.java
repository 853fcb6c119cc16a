/*
 * Draws the end spirit with its own hand-built model. registerModels gives RenderingRegistry a
 * factory for a MobRenderer on Modelend_s_rework_too with one fixed image. The model builds four
 * parts (chest, head and two arms) from lists of boxes once, in its constructor. func_225597_a_
 * writes the head and arm fields from the pose values it receives, and func_225598_a_ draws the
 * four parts in a fixed order.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.EndSpiritEntity;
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
public class EndSpiritRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each renderer the factory makes gets its own new model, so two renderers never share
            // part state.
            RenderingRegistry.registerEntityRenderingHandler(EndSpiritEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelend_s_rework_too(), 0.5f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("mobs_plus:textures/end_spirit_texture_rework.png");
                    }
                };
            });
        }

    }

	/**
	 * A four-part model whose part references are final and set once in the constructor. After
	 * construction only fields on those parts change.
	 */
	public static class Modelend_s_rework_too extends EntityModel<Entity> {
		private final ModelRenderer chest;
		private final ModelRenderer head;
		private final ModelRenderer r_arm;
		private final ModelRenderer l_arm;

		public Modelend_s_rework_too() {
			// Sets two inherited fields to 128 before the first new ModelRenderer(this), so every
			// part is built after they hold their final value.
			field_78090_t = 128;
			field_78089_u = 128;

			chest = new ModelRenderer(this);
			// Each box call passes an integer pair, six floats, then 0.0F and false. The first six
			// chest boxes share the pair (97, 98), and each of the last three has its own.
			chest.func_78793_a(0.0F, 24.0F, 0.0F);
			chest.func_78784_a(97, 98).func_228303_a_(-1.0F, -7.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			chest.func_78784_a(97, 98).func_228303_a_(-2.0F, -10.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
			chest.func_78784_a(97, 98).func_228303_a_(-3.0F, -13.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);
			// These three boxes repeat the three above in reverse: 6, 4 and 2 wide at -63 to -72
			// instead of -13 to -7. The last one is 6 tall rather than 3.
			chest.func_78784_a(97, 98).func_228303_a_(-3.0F, -63.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);
			chest.func_78784_a(97, 98).func_228303_a_(-2.0F, -66.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
			chest.func_78784_a(97, 98).func_228303_a_(-1.0F, -72.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
			chest.func_78784_a(88, 33).func_228303_a_(-4.0F, -37.0F, -4.0F, 8.0F, 24.0F, 8.0F, 0.0F, false);
			chest.func_78784_a(75, 100).func_228303_a_(-4.0F, -60.0F, -4.0F, 8.0F, 17.0F, 8.0F, 0.0F, false);
			chest.func_78784_a(66, 101).func_228303_a_(-7.0F, -43.0F, -8.0F, 14.0F, 6.0F, 16.0F, 0.0F, false);

			head = new ModelRenderer(this);
			// The head starts at (0, -48, 0) against the chest's (0, 24, 0). Its first eight boxes
			// come in pairs spanning mirrored ranges, for example -12 to -11 and 11 to 12.
			head.func_78793_a(0.0F, -48.0F, 0.0F);
			head.func_78784_a(10, 107).func_228303_a_(-12.0F, -3.0F, -7.0F, 1.0F, 0.0F, 3.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(11.0F, -3.0F, -7.0F, 1.0F, 0.0F, 3.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(-12.0F, -4.0F, -4.0F, 1.0F, 2.0F, 3.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(11.0F, -4.0F, -4.0F, 1.0F, 2.0F, 3.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(-11.0F, -4.0F, -1.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(8.0F, -4.0F, -1.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(-8.0F, -5.0F, -2.0F, 3.0F, 4.0F, 3.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(5.0F, -5.0F, -2.0F, 3.0F, 4.0F, 3.0F, 0.0F, false);
			// The only box in the whole model whose last argument is true. Its first value of -5
			// with width 10 centres it on zero.
			head.func_78784_a(10, 107).func_228303_a_(-5.0F, -7.0F, -4.0F, 10.0F, 7.0F, 7.0F, 0.0F, true);
			head.func_78784_a(10, 107).func_228303_a_(-2.0F, -8.0F, -2.0F, 4.0F, 1.0F, 3.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(-1.0F, -9.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			// These last boxes stack from -8 up to -17 on the second axis. Each is 1 to 4 wide and
			// either centred on zero or paired around it.
			head.func_78784_a(10, 107).func_228303_a_(-1.0F, -16.0F, 0.0F, 2.0F, 7.0F, 1.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(-2.0F, -17.0F, 0.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(-2.0F, -16.0F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(10, 107).func_228303_a_(1.0F, -16.0F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			r_arm = new ModelRenderer(this);
			// The right arm starts one unit higher than the left. Its boxes sit one unit lower to
			// make up for it.
			r_arm.func_78793_a(7.0F, -17.0F, 0.0F);
			r_arm.func_78784_a(114, 99).func_228303_a_(0.0F, -1.0F, -2.0F, 2.0F, 4.0F, 4.0F, 0.0F, false);
			r_arm.func_78784_a(114, 99).func_228303_a_(2.0F, 0.0F, -1.0F, 2.0F, 20.0F, 2.0F, 0.0F, false);
			r_arm.func_78784_a(114, 99).func_228303_a_(2.0F, 20.0F, 1.0F, 2.0F, 6.0F, 1.0F, 0.0F, false);
			r_arm.func_78784_a(114, 99).func_228303_a_(4.0F, 20.0F, -1.0F, 1.0F, 6.0F, 2.0F, 0.0F, false);
			r_arm.func_78784_a(114, 99).func_228303_a_(1.0F, 20.0F, -1.0F, 1.0F, 6.0F, 2.0F, 0.0F, false);
			r_arm.func_78784_a(114, 99).func_228303_a_(2.0F, 20.0F, -2.0F, 2.0F, 6.0F, 1.0F, 0.0F, false);

			// -17 + -1 and -18 + 0 both give -18, so the two arms' top boxes line up. The same
			// holds for the lower boxes, which sit at 20 and 21.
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
		 * Draws chest, head, right arm and left arm in that order. Each part gets the same matrix
		 * stack, buffer, light and overlay.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			chest.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			r_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			l_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z, in that order, into the same three fields that func_225597_a_ sets
		 * directly on the head and arms. Nothing is checked or converted.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Dividing by 180/π turns the degree values into radians: a netHeadYaw of 90 gives about
		 * 1.571. Both arms pass the phase limbSwing * 0.6662 to one MathHelper function, with the
		 * right arm's phase shifted by π. Each result is scaled by limbSwingAmount, so when that
		 * is 0 both arm fields become 0.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.l_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.r_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
