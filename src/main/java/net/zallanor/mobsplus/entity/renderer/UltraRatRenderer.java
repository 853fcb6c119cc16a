/*
 * Builds a large six-part model for the ultra rat entity and registers, on the client, a renderer
 * that draws it with one fixed texture. The model constructor places boxes on each part relative
 * to that part's pivot point. The animation method writes rotation angles onto the head, arms and
 * legs from the look and walk values. The render method then draws all six parts with the caller's
 * matrix stack, so the drawn pose is whatever the last animation call left on the shared part
 * fields.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.UltraRatEntity;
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
public class UltraRatRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(UltraRatEntity.entity,
                    renderManager -> new MobRenderer(renderManager,  new Modelultra_rat(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("mobs_plus:textures/ultra_rat_texture_rework.png");
                        }
                    });
        }
    }

    /**
     * Each ModelRenderer field is one part with its own pivot, and its boxes move with it when its
     * rotation fields change. Only the head, arms and legs are given angles by the animation
     * method.
     */
    public static class Modelultra_rat extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer r_arm;
        private final ModelRenderer l_arm;
        private final ModelRenderer r_leg;
        private final ModelRenderer l_leg;

        public Modelultra_rat() {
            // The two 512 values size the texture sheet that the UV offsets below index into. The
            // largest offsets used, such as 384,452 and 89,455, must fall inside it.
            field_78090_t = 512;
            field_78089_u = 512;

            body = new ModelRenderer(this);
            // The body pivot sits at y -74, and box coordinates are offsets from it. For example,
            // the first box spans x -17 to 17 (width 34) and y -5 to 38, which is -79 to -36 in
            // model space.
            body.func_78793_a(0.0F, -74.0F, 0.0F);
            body.func_78784_a(0, 188).func_228303_a_(-17.0F, -5.0F, -11.0F, 34.0F, 43.0F, 18.0F, 0.0F, false);
            body.func_78784_a(260, 279).func_228303_a_(-9.0F, 38.0F, -8.0F, 18.0F, 25.0F, 15.0F, 0.0F, false);
            body.func_78784_a(0, 0).func_228303_a_(-37.0F, -39.0F, -17.0F, 73.0F, 34.0F, 30.0F, 0.0F, false);
            // This box and the next reuse UV 384,452, so both sample the same texture region even
            // though their sizes differ.
            body.func_78784_a(384, 452).func_228303_a_(-2.0F, 51.0F, 7.0F, 3.0F, 3.0F, 31.0F, 0.0F, false);
            body.func_78784_a(384, 452).func_228303_a_(-2.0F, 36.0F, 35.0F, 3.0F, 15.0F, 3.0F, 0.0F, false);
            body.func_78784_a(89, 455).func_228303_a_(-5.0F, 27.0F, 32.0F, 9.0F, 9.0F, 9.0F, 0.0F, false);

            head = new ModelRenderer(this);
            // The head pivot at y -113 is 39 units above the body pivot. The yaw and pitch set in
            // the animation method turn every head box around this point.
            head.func_78793_a(0.0F, -113.0F, 0.0F);
            head.func_78784_a(159, 64).func_228303_a_(-10.0F, -9.0F, -16.0F, 17.0F, 9.0F, 9.0F, 0.0F, false);
            // The small boxes from here on form two matching clusters, one spanning x -15 to -6
            // and one x 3 to 12. Each cluster is built from 7-wide bars and 1-wide posts.
            head.func_78784_a(0, 64).func_228303_a_(-14.0F, -21.0F, -2.0F, 7.0F, 4.0F, 4.0F, 0.0F, false);
            head.func_78784_a(0, 16).func_228303_a_(-14.0F, -25.0F, -2.0F, 7.0F, 4.0F, 4.0F, 0.0F, false);
            head.func_78784_a(0, 82).func_228303_a_(-14.0F, -17.0F, -2.0F, 7.0F, 1.0F, 4.0F, 0.0F, false);
            head.func_78784_a(0, 24).func_228303_a_(4.0F, -17.0F, -2.0F, 7.0F, 1.0F, 4.0F, 0.0F, false);
            head.func_78784_a(0, 77).func_228303_a_(-14.0F, -26.0F, -2.0F, 7.0F, 1.0F, 4.0F, 0.0F, false);
            head.func_78784_a(10, 87).func_228303_a_(-15.0F, -25.0F, -2.0F, 1.0F, 8.0F, 4.0F, 0.0F, false);
            head.func_78784_a(0, 87).func_228303_a_(-7.0F, -25.0F, -2.0F, 1.0F, 8.0F, 4.0F, 0.0F, false);
            head.func_78784_a(0, 72).func_228303_a_(4.0F, -26.0F, -2.0F, 7.0F, 1.0F, 4.0F, 0.0F, false);
            head.func_78784_a(22, 64).func_228303_a_(3.0F, -25.0F, -2.0F, 1.0F, 8.0F, 4.0F, 0.0F, false);
            head.func_78784_a(22, 76).func_228303_a_(11.0F, -25.0F, -2.0F, 1.0F, 8.0F, 4.0F, 0.0F, false);
            head.func_78784_a(0, 0).func_228303_a_(4.0F, -25.0F, -2.0F, 7.0F, 4.0F, 4.0F, 0.0F, false);
            head.func_78784_a(0, 8).func_228303_a_(4.0F, -21.0F, -2.0F, 7.0F, 4.0F, 4.0F, 0.0F, false);
            head.func_78784_a(107, 64).func_228303_a_(-10.0F, -15.0F, -7.0F, 17.0F, 15.0F, 9.0F, 0.0F, false);
            head.func_78784_a(242, 174).func_228303_a_(-18.0F, -23.0F, 2.0F, 33.0F, 23.0F, 9.0F, 0.0F, false);

            r_arm = new ModelRenderer(this);
            // The right arm pivots at x -38 and the left at x 35, with their boxes extending
            // outward from these points. The pitch swing therefore turns each whole arm around its
            // pivot.
            r_arm.func_78793_a(-38.0F, -98.0F, -4.0F);
            r_arm.func_78784_a(0, 259).func_228303_a_(-25.0F, -8.0F, -11.0F, 26.0F, 21.0F, 26.0F, 0.0F, false);
            r_arm.func_78784_a(156, 258).func_228303_a_(-27.0F, 13.0F, -11.0F, 26.0F, 21.0F, 26.0F, 0.0F, false);
            r_arm.func_78784_a(107, 91).func_228303_a_(-34.0F, 70.0F, -16.0F, 36.0F, 27.0F, 35.0F, 0.0F, false);
            r_arm.func_78784_a(104, 153).func_228303_a_(-29.0F, 34.0F, -11.0F, 26.0F, 36.0F, 26.0F, 0.0F, false);

            l_arm = new ModelRenderer(this);
            l_arm.func_78793_a(35.0F, -98.0F, 0.0F);
            l_arm.func_78784_a(242, 232).func_228303_a_(1.0F, -8.0F, -15.0F, 26.0F, 21.0F, 26.0F, 0.0F, false);
            l_arm.func_78784_a(223, 127).func_228303_a_(3.0F, 13.0F, -15.0F, 26.0F, 21.0F, 26.0F, 0.0F, false);
            l_arm.func_78784_a(0, 64).func_228303_a_(0.0F, 70.0F, -20.0F, 36.0F, 27.0F, 35.0F, 0.0F, false);
            l_arm.func_78784_a(0, 126).func_228303_a_(5.0F, 34.0F, -15.0F, 26.0F, 36.0F, 26.0F, 0.0F, false);

            r_leg = new ModelRenderer(this);
            // The legs pivot at x -9 and 9, y -29. Each leg is a 43-tall box with a wider 10-tall
            // box below it, from y 43 to 53.
            r_leg.func_78793_a(-9.0F, -29.0F, 0.0F);
            r_leg.func_78784_a(206, 0).func_228303_a_(-17.0F, 0.0F, -15.0F, 17.0F, 43.0F, 26.0F, 0.0F, false);
            r_leg.func_78784_a(72, 217).func_228303_a_(-20.0F, 43.0F, -18.0F, 23.0F, 10.0F, 32.0F, 0.0F, false);

            l_leg = new ModelRenderer(this);
            l_leg.func_78793_a(9.0F, -29.0F, 0.0F);
            l_leg.func_78784_a(182, 189).func_228303_a_(0.0F, 0.0F, -15.0F, 17.0F, 43.0F, 26.0F, 0.0F, false);
            l_leg.func_78784_a(214, 69).func_228303_a_(-3.0F, 43.0F, -18.0F, 23.0F, 10.0F, 32.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            r_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            l_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            r_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            l_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }
        /**
         * Writes the x, y and z rotation angles, in radians, onto one part.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
            // head follows the look angles (degrees to radians); legs and arms swing with walking
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            // 180/π is degrees per radian. A yaw of 90 degrees gives about 1.571 radians, and a
            // pitch of 45 gives about 0.785.
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The legs use the same cosine with opposite signs, so they always swing in
            // opposition. With limbSwing 0 and limbSwingAmount 1, the right leg gets 1 radian and
            // the left gets -1. At limbSwingAmount 0 both are 0.
            this.r_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F)  * 1.0F * limbSwingAmount;
            this.l_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The arms cycle at 0.6662 of the legs' rate. Adding π to the right arm's phase
            // negates its cosine, so the arms mirror each other. With limbSwing 0 and amount 0.5,
            // the left arm gets 0.5 and the right arm gets -0.5.
            this.l_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.r_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
        }
    }

}
