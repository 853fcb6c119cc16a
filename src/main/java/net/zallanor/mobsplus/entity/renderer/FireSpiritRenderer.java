/*
 * Registers a client-side renderer for the fire spirit entity and builds its custom model. On
 * ModelRegistryEvent the handler passes RenderingRegistry a factory that wraps a new
 * Modelf_spirit_rework in a MobRenderer with a fixed texture. The model creates four top-level
 * parts once, in its constructor. Before each frame it sets the head's angles from the entity's
 * look and the arms' angles from its walk, then it draws the four parts in turn.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.FireSpiritEntity;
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
public class FireSpiritRenderer {
    /**
     * registerModels is an instance method, so an object of this class, not the class itself, must
     * be registered on the event bus for it to run.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The registry calls this factory later with the render manager, so every call makes a
            // new renderer and a new model.
            RenderingRegistry.registerEntityRenderingHandler(FireSpiritEntity.entity, renderManager -> {
                // 0.5F is the radius of the shadow drawn under the mob.
                return new MobRenderer(renderManager, new Modelf_spirit_rework(), 0.5F) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("mobs_plus:textures/fire_spirit_texture_rework_2.png");
                    }
                };
            });
        }
    }

    /**
     * The parts are siblings and are never parented to each other, so turning the head does not
     * move the chest or arms. In model units, y grows downward.
     */
    public static class Modelf_spirit_rework extends EntityModel<Entity> {
        private final ModelRenderer chest;
        private final ModelRenderer head;
        private final ModelRenderer r_arm;
        private final ModelRenderer l_arm;

        public Modelf_spirit_rework() {
            // The offsets below index a 128 by 128 texture. For example, the box at (66, 101)
            // sized 14x6x16 spans 2*(16+14)=60 texels across and 16+6=22 down, ending at 126 and
            // 123.
            field_78090_t = 128;
            field_78089_u = 128;

            chest = new ModelRenderer(this);
            // Pivot y 24 is ground level, so the top box at -72 reaches 24-72=-48, which is the
            // head's pivot height.
            chest.func_78793_a(0.0F, 24.0F, 0.0F);
            // These three boxes narrow going down (6, 4, then 2 wide) and the next three narrow
            // going up, tapering both ends of the body. All six reuse the texels at (97, 98).
            chest.func_78784_a(97, 98).func_228303_a_(-1.0F, -7.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            chest.func_78784_a(97, 98).func_228303_a_(-2.0F, -10.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
            chest.func_78784_a(97, 98).func_228303_a_(-3.0F, -13.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);
            chest.func_78784_a(97, 98).func_228303_a_(-3.0F, -63.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);
            chest.func_78784_a(97, 98).func_228303_a_(-2.0F, -66.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
            chest.func_78784_a(97, 98).func_228303_a_(-1.0F, -72.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
            chest.func_78784_a(88, 33).func_228303_a_(-4.0F, -37.0F, -4.0F, 8.0F, 24.0F, 8.0F, 0.0F, false);
            chest.func_78784_a(75, 100).func_228303_a_(-4.0F, -60.0F, -4.0F, 8.0F, 17.0F, 8.0F, 0.0F, false);
            // This box spans y -43 to -37, which exactly fills the gap between the upper column
            // ending at -43 and the lower column starting at -37.
            chest.func_78784_a(66, 101).func_228303_a_(-7.0F, -43.0F, -8.0F, 14.0F, 6.0F, 16.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -48.0F, 0.0F);
            // A height of 0 makes these boxes flat planes. Each left and right pair mirrors across
            // x, here -12 to -11 against 11 to 12.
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
            // The two arm pivots differ by one in y, but their first boxes start at -1 and 0. So
            // both arms begin at absolute y -18 (-17-1 and -18+0).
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
         * Red, green, blue and alpha are not forwarded; each part gets only the stack, buffer,
         * light and overlay.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            chest.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            r_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            l_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // degrees to radians for the head, swinging arms in opposite phase
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // At a limbSwingAmount of 0, as when standing still, both arms rest at angle 0
            // whatever limbSwing is.
            this.l_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.r_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        }
    }
}
