/*
 * Registers a client-side renderer for BazookaSkeletonEntity and defines the six-part model it
 * draws. When ModelRegisterHandler receives a ModelRegistryEvent, it gives RenderingRegistry a
 * factory that wraps a new Modelbzk_skeleton in a MobRenderer with one fixed texture. The model
 * builds its parts once in the constructor and draws them in a fixed order. On each pose update it
 * turns the head from the yaw and pitch values and swings the right arm and both legs from the
 * limb values, while the left arm keeps the pose set at construction.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.BazookaSkeletonEntity;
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
public class BazookaSkeletonRenderer {

    /**
     * Its method is not static, so it only receives the event once an instance of this class is
     * registered with an event bus.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each factory call builds a new MobRenderer with its own Modelbzk_skeleton, so
            // renderers share no part state; 0.5f is MobRenderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(BazookaSkeletonEntity.entity, (renderManager) -> new MobRenderer(renderManager, new BazookaSkeletonRenderer.Modelbzk_skeleton(), 0.5f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("mobs_plus:textures/bazooka_skeleton_texture.png");
                }
            });
        }
    }

    public static class Modelbzk_skeleton extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer rightArm;
        private final ModelRenderer leftArm;
        private final ModelRenderer rightLeg;
        private final ModelRenderer leftLeg;

        public Modelbzk_skeleton() {
            field_78090_t = 64;
            field_78089_u = 32;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.0F, 0.0F);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, true);

            rightArm = new ModelRenderer(this);
            rightArm.func_78793_a(5.0F, 2.0F, 0.0F);
            rightArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, true);

            leftArm = new ModelRenderer(this);
            leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);
            // -1.5708 is about -π/2, in the same radians the pose method writes; that method never
            // writes leftArm, so this value is not overwritten there.
            setRotationAngle(leftArm, -1.5708F, 0.0F, 0.0F);
            leftArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
            // The next ten calls all reuse the offset pair (52, 3), and the one after uses (53,
            // 16); leftArm and leftLeg pass false as the last argument, where the other four parts
            // pass true.
            leftArm.func_78784_a(52, 3).func_228303_a_(-1.0F, -2.0F, -3.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            leftArm.func_78784_a(52, 3).func_228303_a_(-1.0F, 2.0F, -3.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            leftArm.func_78784_a(52, 3).func_228303_a_(-1.0F, 6.0F, -3.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            leftArm.func_78784_a(52, 3).func_228303_a_(-3.0F, 6.0F, -3.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            leftArm.func_78784_a(52, 3).func_228303_a_(-3.0F, 10.0F, -3.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            leftArm.func_78784_a(52, 3).func_228303_a_(1.0F, 6.0F, -3.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            leftArm.func_78784_a(52, 3).func_228303_a_(1.0F, 10.0F, -3.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            leftArm.func_78784_a(52, 3).func_228303_a_(-1.0F, 6.0F, -5.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            leftArm.func_78784_a(52, 3).func_228303_a_(-1.0F, 10.0F, -5.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            leftArm.func_78784_a(52, 3).func_228303_a_(-1.0F, 10.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            leftArm.func_78784_a(53, 16).func_228303_a_(-1.0F, 10.0F, -3.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

            rightLeg = new ModelRenderer(this);
            rightLeg.func_78793_a(2.0F, 12.0F, 0.0F);
            rightLeg.func_78784_a(0, 16).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, true);

            leftLeg = new ModelRenderer(this);
            leftLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
            leftLeg.func_78784_a(0, 16).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes x, y and z into the part's three angle fields in that order; the constructor
         * applies it only to leftArm.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π converts degrees to radians: a netHeadYaw of 90 becomes 90 /
            // 57.2958 ≈ 1.5708.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);

            // Both legs pass the same input to the same helper, and the left leg's -1.0 factor
            // makes its angle the exact negative of the right leg's; a limbSwingAmount of 0 zeroes
            // all three swing angles.
            this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            // The arm's 0.6662 factor and added π give it a different rate and phase from the
            // legs.
            this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
            this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
        }
    }
}
