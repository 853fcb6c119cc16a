/*
 * Registers a client renderer for IceSpiritEntity that draws a custom four-part model with a fixed
 * texture, and defines that model. The model's parts are built once in its constructor. Each
 * frame, the model's angle method writes head yaw and pitch and opposing arm swings into the
 * parts' fields. Its draw method then renders chest, head, right arm and left arm, in that order,
 * with whatever angles were last written and the light and overlay values passed in.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.IceSpiritEntity;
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
public class IceSpiritRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda builds a MobRenderer with a fresh model and 0.5f for each render manager
            // it is handed. The anonymous subclass overrides func_110775_a to return the same
            // texture location for any entity, creating a new ResourceLocation object on each
            // call. Registration happens only when this handler receives a ModelRegistryEvent.
            RenderingRegistry.registerEntityRenderingHandler(IceSpiritEntity.entity, (renderManager) -> {return new MobRenderer(renderManager, new Modelice_s_rework(), 0.5f) {public ResourceLocation func_110775_a(Entity entity){return new ResourceLocation("mobs_plus:textures/ice_spirit_texture_rework.png");}};
            });
        }
    }

    /**
     * Each of the four parts is a final field set once in the constructor, so later code can
     * change only their angle fields, not replace the parts.
     */
    public static class Modelice_s_rework extends EntityModel<Entity> {
        private final ModelRenderer chest;
        private final ModelRenderer head;
        private final ModelRenderer r_arm;
        private final ModelRenderer l_arm;

        public Modelice_s_rework() {
            field_78090_t = 128;
            field_78089_u = 128;

            chest = new ModelRenderer(this);
            chest.func_78793_a(0.0F, 24.0F, 0.0F);
            // The chest's first three entries grow step by step, from (-1,-7,-1, 2,3,2) to
            // (-3,-13,-3, 6,3,6). The next three repeat those values in reverse order higher up,
            // at -63, -66 and -72.
            chest.func_78784_a(97, 98).func_228303_a_(-1.0F, -7.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            chest.func_78784_a(97, 98).func_228303_a_(-2.0F, -10.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
            chest.func_78784_a(97, 98).func_228303_a_(-3.0F, -13.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);
            chest.func_78784_a(97, 98).func_228303_a_(-3.0F, -63.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);
            chest.func_78784_a(97, 98).func_228303_a_(-2.0F, -66.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
            chest.func_78784_a(97, 98).func_228303_a_(-1.0F, -72.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
            chest.func_78784_a(88, 33).func_228303_a_(-4.0F, -37.0F, -4.0F, 8.0F, 24.0F, 8.0F, 0.0F, false);
            chest.func_78784_a(75, 100).func_228303_a_(-4.0F, -60.0F, -4.0F, 8.0F, 17.0F, 8.0F, 0.0F, false);
            chest.func_78784_a(66, 101).func_228303_a_(-7.0F, -43.0F, -8.0F, 14.0F, 6.0F, 16.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -48.0F, 0.0F);
            // Head entries mostly come in pairs whose first number switches between a left and a
            // right value (-12 and 11, -11 and 8, -8 and 5) with everything else equal. The 10, 7,
            // 7 entry is the only one that passes true as its last argument.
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

            r_arm = new ModelRenderer(this);
            r_arm.func_78793_a(7.0F, -17.0F, 0.0F);
            r_arm.func_78784_a(114, 99).func_228303_a_(0.0F, -1.0F, -2.0F, 2.0F, 4.0F, 4.0F, 0.0F, false);
            r_arm.func_78784_a(114, 99).func_228303_a_(2.0F, 0.0F, -1.0F, 2.0F, 20.0F, 2.0F, 0.0F, false);
            r_arm.func_78784_a(114, 99).func_228303_a_(2.0F, 20.0F, 1.0F, 2.0F, 6.0F, 1.0F, 0.0F, false);
            r_arm.func_78784_a(114, 99).func_228303_a_(4.0F, 20.0F, -1.0F, 1.0F, 6.0F, 2.0F, 0.0F, false);
            r_arm.func_78784_a(114, 99).func_228303_a_(1.0F, 20.0F, -1.0F, 1.0F, 6.0F, 2.0F, 0.0F, false);
            r_arm.func_78784_a(114, 99).func_228303_a_(2.0F, 20.0F, -2.0F, 2.0F, 6.0F, 1.0F, 0.0F, false);

            l_arm = new ModelRenderer(this);
            // The arms sit at x = 7 and x = -7 but at y = -17 and y = -18. Their entries' y values
            // compensate: -17 + -1 and -18 + 0 both give -18, and 20 and 21 line up the same way.
            l_arm.func_78793_a(-7.0F, -18.0F, 0.0F);
            l_arm.func_78784_a(115, 102).func_228303_a_(-2.0F, 0.0F, -2.0F, 2.0F, 4.0F, 4.0F, 0.0F, false);
            l_arm.func_78784_a(115, 102).func_228303_a_(-4.0F, 1.0F, -1.0F, 2.0F, 20.0F, 2.0F, 0.0F, false);
            l_arm.func_78784_a(115, 102).func_228303_a_(-4.0F, 21.0F, 1.0F, 2.0F, 6.0F, 1.0F, 0.0F, false);
            l_arm.func_78784_a(115, 102).func_228303_a_(-2.0F, 21.0F, -1.0F, 1.0F, 6.0F, 2.0F, 0.0F, false);
            l_arm.func_78784_a(115, 102).func_228303_a_(-4.0F, 21.0F, -2.0F, 2.0F, 6.0F, 1.0F, 0.0F, false);
            l_arm.func_78784_a(115, 102).func_228303_a_(-5.0F, 21.0F, -1.0F, 1.0F, 6.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // The red, green, blue and alpha arguments are not passed on, so any tint a caller
            // requests has no effect. Only the matrix stack, buffer, light and overlay reach each
            // part.
            chest.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            r_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            l_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the same three angle fields that func_225597_a_ sets: x goes to the field used
         * for pitch and arm swing, and y to the field used for yaw.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Dividing by 180/π turns degree inputs into radians. A netHeadYaw of 90 gives
         * about 1.5708.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Both arms use limbSwing * 0.6662 scaled by limbSwingAmount, and the right arm adds π
            // inside the call, so its argument runs half a 2π period ahead of the left's. At
            // limbSwing 0 the left argument is 0 and the right is about 3.1416. A limbSwingAmount
            // of 0 sets both arms to 0 whatever limbSwing is.
            this.l_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.r_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
        }
    }
}
