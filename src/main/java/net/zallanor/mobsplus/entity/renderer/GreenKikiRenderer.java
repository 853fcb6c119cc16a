/*
 * Registers a shadowless client renderer for the green kiki entity and defines its small
 * three-part model on a 16 by 16 texture. The handler's factory wraps a new Modelkikuc3green in a
 * MobRenderer. The model builds a head and two legs once and draws all three each frame. It
 * animates only the legs, swinging them in opposite directions as the entity walks.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.GreenKikiEntity;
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
public class GreenKikiRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(GreenKikiEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelkikuc3green(), 0.0F) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("mobs_plus:textures/kikigreentexture.png");
                        }
                    });
        }
    }

    public static class Modelkikuc3green extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer left_leg;
        private final ModelRenderer right_leg;

        public Modelkikuc3green() {
            field_78090_t = 16;
            field_78089_u = 16;

            head = new ModelRenderer(this);
            // The head box runs from y 21.8571-2.8571=19 down to 22, meeting the legs' pivots at y
            // 22. Its 0.5 x offset centres it over legs that span x -1 to 2.
            head.func_78793_a(0.5F, 21.8571F, 0.5F);
            head.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.8571F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            head.func_78784_a(4, 6).func_228303_a_(-2.5F, -1.8571F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(0, 6).func_228303_a_(1.5F, -1.8571F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(2.0F, 22.0F, 1.0F);
            // The legs are 2 tall from pivot 22, so their feet reach y 24, which is ground level.
            left_leg.func_78784_a(0, 9).func_228303_a_(-1.0F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            right_leg = new ModelRenderer(this);
            right_leg.func_78793_a(-1.0F, 22.0F, 1.0F);
            right_leg.func_78784_a(7, 8).func_228303_a_(0.0F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

            // Only light and overlay reach the parts; the colour arguments are unused.
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The left leg gets the negated value and the right leg the positive value of the same
            // term. With a shared term of 0.5 and a limbSwingAmount of 0.8, the legs sit at -0.4
            // and 0.4. Yaw and pitch are ignored, so the head never turns.
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
