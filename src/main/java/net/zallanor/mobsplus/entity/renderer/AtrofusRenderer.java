/*
 * Client-side rendering for the Atrofus mob: when a ModelRegistryEvent arrives, registerModels
 * gives RenderingRegistry a factory that builds a MobRenderer around a Modelatrofus and one fixed
 * body texture. That renderer carries a GlowingLayer, which draws the same model a second time
 * with an eye texture at constant full light. Modelatrofus builds its whole box hierarchy once in
 * its constructor. Afterwards func_225597_a_ writes leg and head angles into the part fields, and
 * func_225598_a_ draws the eight root parts using whatever angles those fields hold. The handler
 * only runs once an instance of ModelRegisterHandler has been registered on an event bus.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.AtrofusEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class AtrofusRenderer {

    public static class ModelRegisterHandler {
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the lambda builds a new anonymous MobRenderer with its own
            // Modelatrofus, so renderers never share a model instance.
            RenderingRegistry.registerEntityRenderingHandler(AtrofusEntity.entity,
                    renderManager -> {

                        // 0.5f is the shadow size passed to MobRenderer, five times the 0.1f used
                        // for the baby Trofus.
                        return new MobRenderer(renderManager, new Modelatrofus(), 0.5f) {


                            {
                                // The instance initializer runs while the anonymous renderer is
                                // being constructed, so the glow layer is attached before the
                                // factory returns; the layer keeps this renderer so it can fetch
                                // the model when it draws.
                                this.func_177094_a(new GlowingLayer<>(this));


                            }




                            // Every Atrofus gets the same texture; the entity argument is not
                            // consulted.
                            public ResourceLocation func_110775_a(Entity entity) {

                                return new ResourceLocation("mobs_plus:textures/atrofus_texture.png");

                            }
                        };

                    });
        }
    }

    /**
     * Overlay that draws its parent renderer's model again with a second texture; the type
     * parameters only tie the layer to a renderer whose model accepts the same entity type.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>>
            extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }
        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn,
                                   int packedLightIn, T entitylivingbaseIn,
                                   float limbSwing, float limbSwingAmount,
                                   float partialTicks, float ageInTicks,
                                   float netHeadYaw, float headPitch) {
            // A separate buffer is requested from RenderType.func_228652_i_ for the eye texture,
            // so this pass does not reuse the body texture's buffer.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(
                    RenderType.func_228652_i_(
                            new ResourceLocation(
                                    "mobs_plus:textures/atrofus_eyes_texture.png")
                    )
            );
            // The model comes from the parent renderer and keeps its angles in its own fields, so
            // this draw reuses the pose last written by func_225597_a_; the packedLightIn argument
            // is ignored in favour of the constant, and the colour is white at full alpha.
            func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder,
                    15728640,
                    OverlayTexture.field_229196_a_,
                    1.0f, 1.0f, 1.0f, 1.0f
            ); // Full-bright light (15728640) so the eyes glow.
        }
    }

    /**
     * Built once in the constructor; cube_r1 to cube_r9 are children of body or head, while the
     * six legs are separate roots so each can be swung alone.
     */
    public static class Modelatrofus extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer head;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer l_leg;
        private final ModelRenderer l_leg2;
        private final ModelRenderer l_leg3;
        private final ModelRenderer r_leg;
        private final ModelRenderer r_leg2;
        private final ModelRenderer r_leg3;

        public Modelatrofus() {
            // Both values are 128, matching each other for a square texture.
            field_78090_t = 128;
            field_78089_u = 128;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 9.0F, 0.0F);


            // Main trunk box: starting at z -6 with depth 18 it spans z -6 to 12, which is where
            // the head pivot (z -6) and the rear box (z 12) meet it.
            body.func_78784_a(0, 0).func_228303_a_(-5.0F, -4.0F, -6.0F, 9.0F, 9.0F, 18.0F, 0.0F, false);
            // The next eighteen boxes form three rows of bent struts at z -5, 2 and 9, the same z
            // values as the leg pivots; on the +x side the outer strut runs from 12 to 20 and
            // holds leg pivot x 19, on the -x side it runs from -21 to -13 and holds pivot x -20.
            body.func_78784_a(54, 12).func_228303_a_(4.0F, -2.0F, -5.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
            body.func_78784_a(3, 51).func_228303_a_(-13.0F, -2.0F, -5.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
            body.func_78784_a(54, 8).func_228303_a_(12.0F, -9.0F, -5.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
            body.func_78784_a(3, 54).func_228303_a_(-21.0F, -9.0F, -5.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
            body.func_78784_a(64, 64).func_228303_a_(10.0F, -9.0F, -5.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
            body.func_78784_a(14, 45).func_228303_a_(-13.0F, -9.0F, -5.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
            body.func_78784_a(3, 44).func_228303_a_(-21.0F, -9.0F, 2.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
            body.func_78784_a(14, 45).func_228303_a_(-13.0F, -9.0F, 2.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
            body.func_78784_a(3, 49).func_228303_a_(-13.0F, -2.0F, 2.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
            body.func_78784_a(3, 48).func_228303_a_(-21.0F, -9.0F, 9.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
            body.func_78784_a(16, 45).func_228303_a_(-13.0F, -9.0F, 9.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
            body.func_78784_a(0, 48).func_228303_a_(-13.0F, -2.0F, 9.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
            body.func_78784_a(52, 31).func_228303_a_(4.0F, -2.0F, 2.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
            body.func_78784_a(38, 63).func_228303_a_(10.0F, -9.0F, 2.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
            body.func_78784_a(50, 53).func_228303_a_(12.0F, -9.0F, 2.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
            body.func_78784_a(50, 49).func_228303_a_(4.0F, -2.0F, 9.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
            body.func_78784_a(30, 63).func_228303_a_(10.0F, -9.0F, 9.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
            body.func_78784_a(51, 0).func_228303_a_(12.0F, -9.0F, 9.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
            // Rear box from z 12 to 17, continuing straight on from the end of the trunk box.
            body.func_78784_a(28, 27).func_228303_a_(-4.0F, -3.0F, 12.0F, 7.0F, 7.0F, 5.0F, 0.0F, false);

            // cube_r1 to cube_r3 pivot at body's origin with tilts of 0.9599, 0.7854 and 0.3927
            // radians (about 55, 45 and 22.5 degrees), the tilt growing as the boxes sit farther
            // back.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            // Attaching to body is what gets this part drawn at all, since func_225598_a_ only
            // draws the root parts.
            body.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.9599F, 0.0F, 0.0F);
            cube_r1.func_78784_a(11, 0).func_228303_a_(-1.0F, 16.0F, 16.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.7854F, 0.0F, 0.0F);
            cube_r2.func_78784_a(0, 0).func_228303_a_(-2.0F, 12.0F, 14.0F, 3.0F, 3.0F, 5.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.3927F, 0.0F, 0.0F);
            cube_r3.func_78784_a(36, 0).func_228303_a_(-3.0F, 4.0F, 14.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);

            head = new ModelRenderer(this);
            // The head pivot sits at z -6, on the trunk's front face, so turning the head rotates
            // it about that face.
            head.func_78793_a(-1.0F, 10.0F, -6.0F);
            head.func_78784_a(0, 27).func_228303_a_(-3.0F, -4.0F, -6.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);
            head.func_78784_a(36, 21).func_228303_a_(-2.0F, -7.0F, -4.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            head.func_78784_a(26, 20).func_228303_a_(-2.0F, -8.0F, -9.0F, 1.0F, 1.0F, 5.0F, 0.0F, false);
            head.func_78784_a(19, 9).func_228303_a_(2.0F, -8.0F, -9.0F, 1.0F, 1.0F, 5.0F, 0.0F, false);
            head.func_78784_a(31, 10).func_228303_a_(2.0F, -7.0F, -4.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            // cube_r4 to cube_r6 share pivot (6.8, 0, -14.6) and a yaw of 1.1781 radians and
            // differ only in pitch (-0.3927, 0, 0.48) and small y offsets, so they fan out
            // vertically; cube_r7 to cube_r9 repeat the fan from pivot 0 with yaw -1.2217.
            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(6.8F, 0.0F, -14.6F);
            head.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.3927F, 1.1781F, 0.0F);
            cube_r4.func_78784_a(0, 14).func_228303_a_(-10.0F, 1.5F, -0.6F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(6.8F, 0.0F, -14.6F);
            head.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, 1.1781F, 0.0F);
            cube_r5.func_78784_a(7, 10).func_228303_a_(-10.0F, 0.0F, -1.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(6.8F, 0.0F, -14.6F);
            head.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.48F, 1.1781F, 0.0F);
            cube_r6.func_78784_a(7, 8).func_228303_a_(-10.0F, -1.6F, -1.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
            head.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.48F, -1.2217F, 0.0F);
            cube_r7.func_78784_a(21, 27).func_228303_a_(-10.0F, -1.6F, -1.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
            head.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, -0.3927F, -1.2217F, 0.0F);
            cube_r8.func_78784_a(0, 16).func_228303_a_(-10.0F, 1.5F, -0.6F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(0.0F, 0.0F, 0.0F);
            head.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.0F, -1.2217F, 0.0F);
            cube_r9.func_78784_a(21, 29).func_228303_a_(-10.0F, 0.0F, -1.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            // Each leg box is 22 tall starting at its pivot y of 2, so it hangs from y 2 to y 24
            // and swings about its top end.
            l_leg = new ModelRenderer(this);
            l_leg.func_78793_a(19.0F, 2.0F, 2.0F);
            l_leg.func_78784_a(42, 39).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 22.0F, 2.0F, 0.0F, false);

            l_leg2 = new ModelRenderer(this);
            l_leg2.func_78793_a(19.0F, 2.0F, -5.0F);
            l_leg2.func_78784_a(16, 41).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 22.0F, 2.0F, 0.0F, false);

            l_leg3 = new ModelRenderer(this);
            l_leg3.func_78793_a(19.0F, 2.0F, 9.0F);
            l_leg3.func_78784_a(8, 41).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 22.0F, 2.0F, 0.0F, false);

            r_leg = new ModelRenderer(this);
            r_leg.func_78793_a(-20.0F, 2.0F, 2.0F);
            r_leg.func_78784_a(8, 41).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 22.0F, 2.0F, 0.0F, false);

            r_leg2 = new ModelRenderer(this);
            r_leg2.func_78793_a(-20.0F, 2.0F, -5.0F);
            r_leg2.func_78784_a(8, 41).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 22.0F, 2.0F, 0.0F, false);

            r_leg3 = new ModelRenderer(this);
            r_leg3.func_78793_a(-20.0F, 2.0F, 9.0F);
            r_leg3.func_78784_a(15, 41).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 22.0F, 2.0F, 0.0F, false);
        }

        /**
         * Only body, head and the six legs are drawn here; every cube_r part is reached through
         * its parent, so a new part must be attached to one of these or added below.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            l_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            l_leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            l_leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            r_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            r_leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            r_leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three angle fields directly in radians; the constructor uses it for fixed
         * tilts that func_225597_a_ never changes.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Sets only leg pitch and head yaw/pitch; body and all cube_r angles stay as the
         * constructor left them.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The three l_ legs use -1 and the three r_ legs +1, so all legs on one side move
            // together, opposite the other side; if func_76134_b returns 0.5 and limbSwingAmount
            // is 0.8, the left legs get -0.4 and the right +0.4, and at limbSwingAmount 0 every
            // leg is 0.
            this.l_leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.r_leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.l_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.r_leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.l_leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 gives about
            // 1.571.
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
            this.r_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }

    }

}
