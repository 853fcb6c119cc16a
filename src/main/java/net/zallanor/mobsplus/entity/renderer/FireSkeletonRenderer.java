/*
 * Registers a client renderer for FireSkeletonEntity.entity and defines the custom skeleton model
 * that renderer draws. registerModels wraps a new Modelfire_skeleton_mobsplus in a MobRenderer
 * with a fixed texture. The model's constructor builds every part once and sets the arms' fixed
 * poses. func_225597_a_ then rewrites the head and leg angles from the entity's movement and look
 * values, and func_225598_a_ draws the six top-level parts. setRotationAngle is the helper the
 * constructor uses to write a part's three angle fields.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.FireSkeletonEntity;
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
public class FireSkeletonRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(FireSkeletonEntity.entity, renderManager -> {
                // Each renderer the factory builds gets its own model instance, and 0.5f is the
                // shadow size passed to MobRenderer.
                return new MobRenderer(renderManager, new Modelfire_skeleton_mobsplus(), 0.5f) {
                    // Returns one fixed texture whatever entity is passed.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("mobs_plus:textures/fire_skeleton_texture.png");
                    }
                };
            });
        }
    }

    /**
     * Skeleton model with a body, a head, two posed arms carrying extra small cubes, and two legs.
     * Only the head and legs animate.
     */
    public static class Modelfire_skeleton_mobsplus extends EntityModel<Entity> {
        /**
         * All parts are final and created only in the constructor, but func_225597_a_ still
         * changes their angle fields afterwards.
         */
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer rightArm;
        private final ModelRenderer leftArm;
        /**
         * cube_r1 and cube_r2 are never rendered directly in func_225598_a_; they are handed to
         * leftArm through func_78792_a and reach the screen only through it.
         */
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer rightLeg;
        private final ModelRenderer leftLeg;

        public Modelfire_skeleton_mobsplus() {
            this.field_78090_t = 64;
            this.field_78089_u = 32;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.0F, 0.0F);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, true);

            rightArm = new ModelRenderer(this);
            rightArm.func_78793_a(5.0F, 1.0F, -2.0F);
            // The values are radians, the same unit func_225597_a_ writes into these fields;
            // -1.1768 rad is about -67.4 degrees (1.1768 × 57.3).
            setRotationAngle(rightArm, -1.1768F, 0.0503F, -0.0333F);
            rightArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, true);
            // The fourteen small boxes that follow all pass 54, 25 to func_78784_a and false as
            // the last argument. They differ only in their first three values, and the first is 3
            // deep instead of 1.
            rightArm.func_78784_a(54, 25).func_228303_a_(-0.6F, 8.0F, -4.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            rightArm.func_78784_a(54, 25).func_228303_a_(-0.6F, 8.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            rightArm.func_78784_a(54, 25).func_228303_a_(-1.6F, 8.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            rightArm.func_78784_a(54, 25).func_228303_a_(-2.6F, 8.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            rightArm.func_78784_a(54, 25).func_228303_a_(0.4F, 8.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            rightArm.func_78784_a(54, 25).func_228303_a_(1.4F, 8.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            rightArm.func_78784_a(54, 25).func_228303_a_(-3.6F, 8.0F, -7.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            rightArm.func_78784_a(54, 25).func_228303_a_(-3.6F, 8.0F, -8.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            rightArm.func_78784_a(54, 25).func_228303_a_(-3.6F, 8.0F, -9.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            rightArm.func_78784_a(54, 25).func_228303_a_(-3.6F, 8.0F, -10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            rightArm.func_78784_a(54, 25).func_228303_a_(2.4F, 8.0F, -7.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            rightArm.func_78784_a(54, 25).func_228303_a_(2.4F, 8.0F, -8.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            rightArm.func_78784_a(54, 25).func_228303_a_(2.4F, 8.0F, -9.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            rightArm.func_78784_a(54, 25).func_228303_a_(2.4F, 8.0F, -10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            leftArm = new ModelRenderer(this);
            leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);
            // -1.5156 rad is about -86.8 degrees, and the second angle, -0.478, is about -27.4
            // degrees.
            setRotationAngle(leftArm, -1.5156F, -0.478F, -0.0318F);
            leftArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
            // These nine boxes, and those on cube_r1 and cube_r2, all pass 56, 7 to func_78784_a.
            leftArm.func_78784_a(56, 7).func_228303_a_(-1.0F, 10.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            leftArm.func_78784_a(56, 7).func_228303_a_(-1.0F, 11.0F, -3.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            leftArm.func_78784_a(56, 7).func_228303_a_(1.0F, 10.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            leftArm.func_78784_a(56, 7).func_228303_a_(2.0F, 11.0F, -3.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            leftArm.func_78784_a(56, 7).func_228303_a_(3.0F, 11.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            leftArm.func_78784_a(56, 7).func_228303_a_(4.0F, 12.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            leftArm.func_78784_a(56, 7).func_228303_a_(5.0F, 13.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            leftArm.func_78784_a(56, 7).func_228303_a_(6.0F, 14.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            leftArm.func_78784_a(56, 7).func_228303_a_(0.0F, 12.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(1.5F, 12.4F, -5.0F);
            leftArm.func_78792_a(cube_r1);
            // 0.5236 rad is about 30 degrees, set only on the third angle field.
            setRotationAngle(cube_r1, 0.0F, 0.0F, 0.5236F);
            cube_r1.func_78784_a(56, 7).func_228303_a_(-1.2F, 1.8F, -3.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(56, 7).func_228303_a_(-1.2F, 0.8F, -3.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(56, 7).func_228303_a_(-1.2F, -0.2F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(56, 7).func_228303_a_(-1.2F, -0.2F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(56, 7).func_228303_a_(-1.2F, -0.2F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(6.6F, 16.0F, -5.8F);
            leftArm.func_78792_a(cube_r2);
            // 0.4363 rad is about 25 degrees, again only on the third angle field.
            setRotationAngle(cube_r2, 0.0F, 0.0F, 0.4363F);
            cube_r2.func_78784_a(56, 7).func_228303_a_(-1.0F, 1.3F, -2.2F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r2.func_78784_a(56, 7).func_228303_a_(-1.0F, 0.3F, -1.2F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r2.func_78784_a(56, 7).func_228303_a_(-1.0F, -0.7F, -0.2F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            rightLeg = new ModelRenderer(this);
            // The two legs differ only in the x value given to func_78793_a (2 versus -2) and in
            // the last box argument (true versus false).
            rightLeg.func_78793_a(2.0F, 12.0F, 0.0F);
            rightLeg.func_78784_a(0, 16).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, true);

            leftLeg = new ModelRenderer(this);
            leftLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
            leftLeg.func_78784_a(0, 16).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the six top-level parts are drawn here. The red, green, blue and alpha
            // arguments are not passed on, so nothing in this method uses them.
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the same three angle fields that func_225597_a_ sets for the head and legs; the
         * values are radians, as the degree conversion there shows.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Writes only head and leg angles, so the arm poses set in the constructor stay as they
         * are on every frame.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // 180/π is degrees per radian, so a yaw of 90 gives about 1.571 rad.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            // Pitch uses the same conversion, so a headPitch of 45 gives about 0.785 rad.
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Both legs take the same MathHelper.func_76134_b(limbSwing) value scaled by
            // limbSwingAmount, with opposite signs, so they always swing by equal amounts in
            // opposite directions. If that call returns 0.8 and limbSwingAmount is 0.5, rightLeg
            // gets 0.4 and leftLeg -0.4; a limbSwingAmount of 0 leaves both at 0. The 1.0F factors
            // leave the values unchanged.
            this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }

}
