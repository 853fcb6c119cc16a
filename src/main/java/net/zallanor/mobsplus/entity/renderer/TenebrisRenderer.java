/*
 * Defines the client-side look of TenebrisEntity with a hand-built model. registerModels gives
 * RenderingRegistry a factory that wraps a new Modeltenebris in a MobRenderer with a fixed
 * texture. The model's constructor builds its two parts, head and body, from boxes once.
 * func_225597_a_ writes head angles from the yaw and pitch it receives, and those values stay on
 * the head part, so the next func_225598_a_ call draws the head turned by them.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.TenebrisEntity;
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
public class TenebrisRenderer {
    public static class ModelRegisterHandler {
        /**
         * Not static, so this fires only when an instance of this handler is registered on the bus
         * that posts ModelRegistryEvent.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(TenebrisEntity.entity,
                    renderManager -> {
                        // Each run of the factory creates a fresh Modeltenebris; 0.5f is the
                        // renderer's shadow size.
                        return new MobRenderer(renderManager, new Modeltenebris(), 0.5f) {
                            @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                // The entity argument is unused, so all Tenebris entities share
                                // one texture in the mobs_plus namespace.
                                return new ResourceLocation("mobs_plus:textures/tenebris_texture.png");
                            }
                        };
                    });
        }
    }

    public static class Modeltenebris extends EntityModel<Entity> {
        /**
         * Pivoted at (0, -27, 0) and the only part turned by func_225597_a_.
         */
        private final ModelRenderer head;
        /**
         * Pivoted at (0, 2, 0); nothing in this class rotates it.
         */
        private final ModelRenderer body;

        public Modeltenebris() {
            // Both values are 256; the numbers given to func_78784_a below stay under this, the
            // largest being 165 and 211.
            field_78090_t = 256;
            field_78089_u = 256;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -27.0F, 0.0F);
            // Adding each extent to its start, this first box spans -12 to 12, -23 to 1 and -18 to
            // 8, e.g. -23 + 24 = 1.
            head.func_78784_a(0, 0).func_228303_a_(-12.0F, -23.0F, -18.0F, 24.0F, 24.0F, 26.0F, 0.0F, false);
            // This slab and the next both start at -34 on the third axis and end at -34 + 16 =
            // -18, where the first box starts.
            head.func_78784_a(107, 116).func_228303_a_(-12.0F, -15.0F, -34.0F, 24.0F, 5.0F, 16.0F, 0.0F, false);
            head.func_78784_a(7, 26).func_228303_a_(-12.0F, -1.0F, -34.0F, 24.0F, 5.0F, 16.0F, 0.0F, false);
            // From here each 3,2,3 box is paired with a 1,2,1 box whose first and third values are
            // one greater and whose second is two lower, e.g. (-12,-3,-29) then (-11,-5,-28); rows
            // starting at -10 step two higher instead, (-12,-10,-33) then (-11,-8,-32).
            head.func_78784_a(143, 211).func_228303_a_(-12.0F, -3.0F, -29.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(143, 211).func_228303_a_(-11.0F, -5.0F, -28.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(160, 193).func_228303_a_(-12.0F, -3.0F, -33.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(160, 193).func_228303_a_(-11.0F, -5.0F, -32.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(143, 211).func_228303_a_(-12.0F, -3.0F, -25.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(143, 211).func_228303_a_(-11.0F, -5.0F, -24.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(165, 188).func_228303_a_(-12.0F, -3.0F, -21.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(160, 193).func_228303_a_(-12.0F, -10.0F, -21.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(164, 195).func_228303_a_(-11.0F, -5.0F, -20.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(160, 193).func_228303_a_(-11.0F, -8.0F, -20.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(160, 193).func_228303_a_(-12.0F, -10.0F, -25.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(160, 193).func_228303_a_(-11.0F, -8.0F, -24.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(160, 193).func_228303_a_(-12.0F, -10.0F, -29.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(160, 193).func_228303_a_(-11.0F, -8.0F, -28.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(160, 193).func_228303_a_(-12.0F, -10.0F, -33.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(160, 193).func_228303_a_(-11.0F, -8.0F, -32.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            // Boxes starting at 9 and 10 mirror those at -12 and -11: 9 + 3 = 12 matches the -12
            // start on the other side.
            head.func_78784_a(164, 190).func_228303_a_(9.0F, -10.0F, -33.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(164, 190).func_228303_a_(10.0F, -8.0F, -32.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(164, 195).func_228303_a_(9.0F, -10.0F, -29.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(164, 195).func_228303_a_(10.0F, -8.0F, -28.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(164, 195).func_228303_a_(9.0F, -10.0F, -25.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(164, 195).func_228303_a_(10.0F, -8.0F, -24.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(164, 195).func_228303_a_(9.0F, -10.0F, -21.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(164, 195).func_228303_a_(10.0F, -8.0F, -20.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(164, 190).func_228303_a_(9.0F, -3.0F, -33.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(164, 190).func_228303_a_(10.0F, -5.0F, -32.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            // Along -33 on the third axis the pairs step through first values 5, 0.5, -4 and -8.3,
            // each with a -3 and a -10 box and their 1,2,1 partners one unit over.
            head.func_78784_a(164, 190).func_228303_a_(5.0F, -3.0F, -33.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(164, 190).func_228303_a_(5.0F, -10.0F, -33.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(164, 190).func_228303_a_(6.0F, -5.0F, -32.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(164, 190).func_228303_a_(6.0F, -8.0F, -32.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(164, 190).func_228303_a_(0.5F, -3.0F, -33.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(164, 190).func_228303_a_(0.5F, -10.0F, -33.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(164, 190).func_228303_a_(1.5F, -5.0F, -32.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(164, 190).func_228303_a_(1.5F, -8.0F, -32.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(164, 190).func_228303_a_(-4.0F, -3.0F, -33.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(164, 190).func_228303_a_(-4.0F, -10.0F, -33.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(164, 190).func_228303_a_(-3.0F, -5.0F, -32.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(164, 190).func_228303_a_(-3.0F, -8.0F, -32.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(160, 193).func_228303_a_(-8.3F, -3.0F, -33.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(160, 193).func_228303_a_(-8.3F, -10.0F, -33.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(160, 193).func_228303_a_(-7.3F, -5.0F, -32.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(160, 193).func_228303_a_(-7.3F, -8.0F, -32.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(164, 195).func_228303_a_(9.0F, -3.0F, -21.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(164, 195).func_228303_a_(10.0F, -5.0F, -20.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(164, 195).func_228303_a_(9.0F, -3.0F, -25.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(164, 195).func_228303_a_(10.0F, -5.0F, -24.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(164, 195).func_228303_a_(9.0F, -3.0F, -29.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            head.func_78784_a(164, 195).func_228303_a_(10.0F, -5.0F, -28.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            // The last six boxes form two groups of three, at first values -11 and 8, each using
            // the same second and third starts (-21,-23), (-30,-26) and (-33,-31); -11 + 3 = -8
            // mirrors 8.
            head.func_78784_a(34, 190).func_228303_a_(-11.0F, -21.0F, -23.0F, 3.0F, 3.0F, 5.0F, 0.0F, false);
            head.func_78784_a(41, 198).func_228303_a_(-11.0F, -33.0F, -31.0F, 3.0F, 3.0F, 5.0F, 0.0F, false);
            head.func_78784_a(34, 190).func_228303_a_(-11.0F, -30.0F, -26.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);
            head.func_78784_a(34, 190).func_228303_a_(8.0F, -21.0F, -23.0F, 3.0F, 3.0F, 5.0F, 0.0F, false);
            head.func_78784_a(34, 190).func_228303_a_(8.0F, -30.0F, -26.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);
            head.func_78784_a(41, 198).func_228303_a_(8.0F, -33.0F, -31.0F, 3.0F, 3.0F, 5.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 2.0F, 0.0F);
            // Spans -8 to 8, -28 to 22 and -8 to 8.
            body.func_78784_a(0, 50).func_228303_a_(-8.0F, -28.0F, -8.0F, 16.0F, 50.0F, 16.0F, 0.0F, false);
            // This box and the next two all end at 22 on the second axis (6 + 16, 10 + 12, 13 + 9)
            // and chain on the third, each starting where the previous one ends: 8 + 27 = 35, 35 +
            // 27 = 62.
            body.func_78784_a(64, 50).func_228303_a_(-8.0F, 6.0F, 8.0F, 16.0F, 16.0F, 27.0F, 0.0F, false);
            body.func_78784_a(37, 93).func_228303_a_(-8.0F, 10.0F, 35.0F, 16.0F, 12.0F, 27.0F, 0.0F, false);
            body.func_78784_a(100, 0).func_228303_a_(-8.0F, 13.0F, 62.0F, 16.0F, 9.0F, 27.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Draws head then body with the same stack, buffer, light and overlay; the four colour
            // arguments are not passed to the parts.
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h, matching
         * func_225597_a_, which puts the pitch value where x goes and the yaw value where y goes.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Limb and age arguments are ignored, so the body keeps the pose built in the constructor.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π turns degrees into radians: a yaw of 90 gives 90 / 57.2958 ≈
            // 1.5708.
            head.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
            head.field_78795_f = (headPitch / (180F / (float) Math.PI));
        }
    }
}
