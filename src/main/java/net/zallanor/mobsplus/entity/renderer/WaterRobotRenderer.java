/*
 * Registers, on the client, a renderer for the water robot entity, using a small two-part model.
 * The head part is a central block with plates on four sides, and the eye part is a tiny box. Both
 * parts pivot at the same point. The animation method is empty, so the parts are drawn in the pose
 * the constructor builds.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.WaterRobotEntity;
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
public class WaterRobotRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(WaterRobotEntity.entity,
                    renderManager -> new MobRenderer(renderManager,  new Modelwr(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("mobs_plus:textures/water_robot_texture.png");
                        }
                    });
        }
    }
    public static class Modelwr extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer eye;
        public Modelwr() {
            // The 64 by 64 sheet must hold every UV region used below, the furthest offset being
            // 16,40.
            field_78090_t = 64;
            field_78089_u = 64;

            head = new ModelRenderer(this);
            // The pivot is at y 15. The main box spans x -6 to 6, y -5 to 7 and z -8 to 8 around
            // it.
            head.func_78793_a(0.0F, 15.0F, 0.0F);
            head.func_78784_a(0, 0).func_228303_a_(-6.0F, -5.0F, -8.0F, 12.0F, 12.0F, 16.0F, 0.0F, true);
            // The side plates at x 6 to 8 and -8 to -6 share UV 0,28. This one sets the mirror
            // flag, so the same texture region appears flipped. The top and bottom plates below
            // share UV 16,40.
            head.func_78784_a(0, 28).func_228303_a_(6.0F, -5.0F, -6.0F, 2.0F, 12.0F, 12.0F, 0.0F, true);
            head.func_78784_a(0, 28).func_228303_a_(-8.0F, -5.0F, -6.0F, 2.0F, 12.0F, 12.0F, 0.0F, false);
            head.func_78784_a(16, 40).func_228303_a_(-6.0F, -7.0F, -6.0F, 12.0F, 2.0F, 12.0F, 0.0F, false);
            head.func_78784_a(16, 40).func_228303_a_(-6.0F, 7.0F, -6.0F, 12.0F, 2.0F, 12.0F, 0.0F, false);

            eye = new ModelRenderer(this);
            // The eye shares the head's pivot, so the two parts stay aligned. Its 2 by 2 by 1 box
            // lies at x -1 to 1, y 0 to 2, z 0 to 1 from that point.
            eye.func_78793_a(0.0F, 15.0F, 0.0F);
            eye.func_78784_a(8, 0).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F, true);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // The head is drawn before the eye, and only light and overlay are passed on; the
            // color arguments are not.
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            eye.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        }

    }
    }
