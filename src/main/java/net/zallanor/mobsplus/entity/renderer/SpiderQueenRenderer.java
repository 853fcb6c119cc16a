/*
 * Draws a large spider-like mob on the client from a hand-built box model, a body texture, and a
 * second pass that redraws the same model with an eye texture at constant light. When
 * ModelRegisterHandler.registerModels receives the model registry event, it registers a factory
 * for SpiderQueenEntity.entity. Each renderer that factory builds owns a fresh
 * Modelspider_queen_too and a GlowingLayer that reads that same model back from the renderer.
 * Before drawing, the renderer has the model set its pose from walk and head-look inputs in
 * func_225597_a_, so the body pass and the glow pass always share one pose.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.SpiderQueenEntity;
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

/**
 * Only holds the three nested types and keeps no state of its own; the client-only marker keeps it
 * off the dedicated server.
 */
@OnlyIn(value = Dist.CLIENT)
public class SpiderQueenRenderer {

    /**
     * Generic over entity and model, so it fits any renderer; the renderer given to the
     * constructor supplies the model this layer draws with.
     */
    @OnlyIn(value = Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> renderer) {
            super(renderer);
        }

        /**
         * Only the texture and the light level differ from the main pass. Pose and size come from
         * the shared model, so the eyes stay aligned with the body as it animates.
         */
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // packedLightIn and every animation argument go unused here, because the pose is
            // already on the shared model and the light is replaced by the constant below.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("mobs_plus:textures/spider_queen_eyes.png")));
            // Full-bright light so the eyes glow regardless of surroundings
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Typed on Entity, so it accepts any entity. It has a head with small paired pieces in front,
     * a solid body0 run, a large block-built body1, eight short stub legs at a fixed tilt, and
     * eight long legs, four per side, that func_225597_a_ swings.
     */
    public static class Modelspider_queen_too extends EntityModel<Entity> {
        /**
         * Every part is final and built only in the constructor; afterwards only the turn values
         * of the head and the long legs change, and only in func_225597_a_.
         */
        private final ModelRenderer head;
        private final ModelRenderer body0;
        private final ModelRenderer body1;
        private final ModelRenderer leg0;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer leg3;
        private final ModelRenderer leg4;
        private final ModelRenderer leg5;
        private final ModelRenderer leg6;
        private final ModelRenderer leg7;
        private final ModelRenderer leftleg1;
        private final ModelRenderer leftleg2;
        private final ModelRenderer leftleg3;
        private final ModelRenderer rightleg1;
        private final ModelRenderer rightleg2;
        private final ModelRenderer rightleg3;
        private final ModelRenderer leftleg4;
        /**
         * These three have no entry in the render list: they are children of leftleg4 and are
         * drawn and moved with it.
         */
        private final ModelRenderer leg9_r1;
        private final ModelRenderer leg10_r1;
        private final ModelRenderer leg11_r1;
        private final ModelRenderer rightleg4;

        /**
         * All box corners are in model units relative to their part's pivot. The last boolean of
         * each box marks a mirrored texture.
         */
        public Modelspider_queen_too() {
            // Sets the texture grid size; every offset pair below, such as (32, 4) for the head
            // cube, is measured against these 64 by 32 units.
            this.field_78090_t = 64;
            this.field_78089_u = 32;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -2.0F, -3.0F);
            // The head cube spans x -4..4, y -4..4 and z -8..0 from the pivot, so it sits entirely
            // in front of it. Each pair after it is mirrored about x = 0 (x -2..-1 and 1..2) and
            // steps one unit forward per pair from z -9 to -14, widening to x -3..-2 and 2..3 from
            // z -12 on.
            head.func_78784_a(32, 4).func_228303_a_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F, 0.0F, true);
            head.func_78784_a(43, 6).func_228303_a_(-2.0F, 2.0F, -9.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(43, 6).func_228303_a_(1.0F, 2.0F, -9.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(51, 8).func_228303_a_(-2.0F, 2.0F, -10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(51, 8).func_228303_a_(1.0F, 2.0F, -10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(55, 14).func_228303_a_(-2.0F, 2.0F, -11.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(55, 14).func_228303_a_(1.0F, 2.0F, -11.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(35, 1).func_228303_a_(-3.0F, 2.0F, -12.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(35, 1).func_228303_a_(2.0F, 2.0F, -12.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(41, 6).func_228303_a_(-3.0F, 2.0F, -13.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(41, 6).func_228303_a_(2.0F, 2.0F, -13.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(25, 20).func_228303_a_(-3.0F, 2.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(25, 20).func_228303_a_(2.0F, 2.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            body0 = new ModelRenderer(this);
            // Four 6-unit cubes at z -3, 3, 9 and 15 form one unbroken 24-unit run from z -3 to
            // 21, all on texture offset (0, 0).
            body0.func_78793_a(0.0F, -2.0F, 0.0F);
            body0.func_78784_a(0, 0).func_228303_a_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, true);
            body0.func_78784_a(0, 0).func_228303_a_(-3.0F, -3.0F, 3.0F, 6.0F, 6.0F, 6.0F, 0.0F, true);
            body0.func_78784_a(0, 0).func_228303_a_(-3.0F, -3.0F, 9.0F, 6.0F, 6.0F, 6.0F, 0.0F, true);
            body0.func_78784_a(0, 0).func_228303_a_(-3.0F, -3.0F, 15.0F, 6.0F, 6.0F, 6.0F, 0.0F, true);

            body1 = new ModelRenderer(this);
            // The pivot lies 27 units behind and 8 units further down y than body0's pivot. The 10
            // by 8 by 12 boxes tile a grid three wide (x -15 to 15), three high (y -20 to 4) and
            // three deep (z -6 to 30), 27 boxes in all, each on offset (0, 12).
            body1.func_78793_a(0.0F, 6.0F, 27.0F);
            body1.func_78784_a(0, 12).func_228303_a_(-5.0F, -4.0F, -6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-15.0F, -4.0F, -6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(5.0F, -4.0F, -6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-5.0F, -12.0F, -6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-15.0F, -12.0F, -6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(5.0F, -12.0F, -6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-5.0F, -20.0F, -6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-15.0F, -20.0F, -6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(5.0F, -20.0F, -6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-5.0F, -4.0F, 6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-15.0F, -4.0F, 6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(5.0F, -4.0F, 6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-5.0F, -12.0F, 6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-15.0F, -12.0F, 6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(5.0F, -12.0F, 6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-5.0F, -20.0F, 6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-15.0F, -20.0F, 6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(5.0F, -20.0F, 6.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-5.0F, -4.0F, 18.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-15.0F, -4.0F, 18.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(5.0F, -4.0F, 18.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-5.0F, -12.0F, 18.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            // Three shrinking boxes, listed out of grid order, continue past the back face at z
            // 30: 6 by 4 by 3, then 2 by 2 by 3, then a single unit ending at z 37, all centred
            // near x = 0.
            body1.func_78784_a(12, 15).func_228303_a_(-3.0F, -10.0F, 30.0F, 6.0F, 4.0F, 3.0F, 0.0F, true);
            body1.func_78784_a(12, 15).func_228303_a_(-1.0F, -9.0F, 33.0F, 2.0F, 2.0F, 3.0F, 0.0F, true);
            body1.func_78784_a(3, 17).func_228303_a_(-0.4F, -8.5F, 36.0F, 1.0F, 1.0F, 1.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-15.0F, -12.0F, 18.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(5.0F, -12.0F, 18.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-5.0F, -20.0F, 18.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(-15.0F, -20.0F, 18.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);
            body1.func_78784_a(0, 12).func_228303_a_(5.0F, -20.0F, 18.0F, 10.0F, 8.0F, 12.0F, 0.0F, true);

            // Stub legs come in mirrored pairs at x 4 and -4 with pivots at z 0, 6, 12 and 17.
            // Each is a 16 by 2 by 2 box reaching outward: from x -1 to 15 with a -0.6109 z turn
            // on the +x side, and from -15 to 1 with +0.6109 on the -x side. Both sides therefore
            // tilt by the same 0.6109 radians, about 35 degrees, in mirror image.
            leg0 = new ModelRenderer(this);
            leg0.func_78793_a(4.0F, -3.0F, 12.0F);
            setRotationAngle(leg0, 0.0F, 0.0F, -0.6109F);
            leg0.func_78784_a(18, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-4.0F, -3.0F, 12.0F);
            setRotationAngle(leg1, 0.0F, 0.0F, 0.6109F);
            leg1.func_78784_a(18, 0).func_228303_a_(-15.0F, 0.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(4.0F, -3.0F, 6.0F);
            setRotationAngle(leg2, 0.0F, 0.0F, -0.6109F);
            leg2.func_78784_a(18, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(-4.0F, -3.0F, 6.0F);
            setRotationAngle(leg3, 0.0F, 0.0F, 0.6109F);
            leg3.func_78784_a(18, 0).func_228303_a_(-15.0F, 0.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);

            leg4 = new ModelRenderer(this);
            leg4.func_78793_a(4.0F, -3.0F, 0.0F);
            setRotationAngle(leg4, 0.0F, 0.0F, -0.6109F);
            leg4.func_78784_a(18, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);

            leg5 = new ModelRenderer(this);
            leg5.func_78793_a(-4.0F, -3.0F, 0.0F);
            setRotationAngle(leg5, 0.0F, 0.0F, 0.6109F);
            leg5.func_78784_a(18, 0).func_228303_a_(-15.0F, 0.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);

            leg6 = new ModelRenderer(this);
            leg6.func_78793_a(-4.0F, -3.0F, 17.0F);
            setRotationAngle(leg6, 0.0F, 0.0F, 0.6109F);
            leg6.func_78784_a(18, 0).func_228303_a_(-15.0F, 0.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);

            leg7 = new ModelRenderer(this);
            leg7.func_78793_a(4.0F, -3.0F, 17.0F);
            setRotationAngle(leg7, 0.0F, 0.0F, -0.6109F);
            leg7.func_78784_a(18, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);

            // Long +x legs are built lying along x, with 16 + 16 + 4 = 36 units end to end from x
            // -1 to 35. A quarter z turn then carries +x onto +y, so they point along y like the
            // right legs. leftleg1's pivot is at x 18, y -11 and its boxes use y 0..2, whereas
            // leftleg2 and leftleg3 sit at x 16 with boxes at y -2..0.
            leftleg1 = new ModelRenderer(this);
            leftleg1.func_78793_a(18.0F, -11.0F, 17.0F);
            setRotationAngle(leftleg1, 0.0F, 0.0F, 1.5708F);
            leftleg1.func_78784_a(18, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);
            leftleg1.func_78784_a(18, 0).func_228303_a_(15.0F, 0.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);
            leftleg1.func_78784_a(18, 0).func_228303_a_(31.0F, 0.0F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, true);

            leftleg2 = new ModelRenderer(this);
            leftleg2.func_78793_a(16.0F, -11.0F, 12.0F);
            setRotationAngle(leftleg2, 0.0F, 0.0F, 1.5708F);
            leftleg2.func_78784_a(18, 0).func_228303_a_(15.0F, -2.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);
            leftleg2.func_78784_a(18, 0).func_228303_a_(-1.0F, -2.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);
            leftleg2.func_78784_a(18, 0).func_228303_a_(31.0F, -2.0F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, true);

            leftleg3 = new ModelRenderer(this);
            leftleg3.func_78793_a(16.0F, -11.0F, 6.0F);
            setRotationAngle(leftleg3, 0.0F, 0.0F, 1.5708F);
            leftleg3.func_78784_a(18, 0).func_228303_a_(31.0F, -2.0F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, true);
            leftleg3.func_78784_a(18, 0).func_228303_a_(-1.0F, -2.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);
            leftleg3.func_78784_a(18, 0).func_228303_a_(15.0F, -2.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);

            // Right legs need no turn: three boxes stacked along y at 0, 16 and 32 give the same
            // 36-unit length directly. Their pivots are at x -16 and z 17, 12, 6 and 0 for
            // rightleg1 to rightleg4, and unlike the left legs their textures are not mirrored.
            rightleg1 = new ModelRenderer(this);
            rightleg1.func_78793_a(-16.0F, -12.0F, 17.0F);
            rightleg1.func_78784_a(14, 12).func_228303_a_(-2.0F, 16.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);
            rightleg1.func_78784_a(14, 12).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);
            rightleg1.func_78784_a(14, 12).func_228303_a_(-2.0F, 32.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            rightleg2 = new ModelRenderer(this);
            rightleg2.func_78793_a(-16.0F, -12.0F, 12.0F);
            rightleg2.func_78784_a(14, 12).func_228303_a_(-2.0F, 16.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);
            rightleg2.func_78784_a(14, 12).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);
            rightleg2.func_78784_a(14, 12).func_228303_a_(-2.0F, 32.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            rightleg3 = new ModelRenderer(this);
            rightleg3.func_78793_a(-16.0F, -12.0F, 6.0F);
            rightleg3.func_78784_a(14, 12).func_228303_a_(-2.0F, 32.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            rightleg3.func_78784_a(14, 12).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);
            rightleg3.func_78784_a(14, 12).func_228303_a_(-2.0F, 16.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

            // Holds no boxes itself. Each child carries one piece and its own quarter z turn, so
            // leftleg4 stays unturned and can swing about x directly, which is how func_225597_a_
            // drives it.
            leftleg4 = new ModelRenderer(this);
            leftleg4.func_78793_a(16.0F, -12.0F, 0.0F);


            leg9_r1 = new ModelRenderer(this);
            // The child pivot is read relative to leftleg4's pivot (16, -12, 0), so leg9_r1's
            // pivot lands at (17, -10, 0) in model space. leg10_r1 and leg11_r1 are offset the
            // same way and then turned about their own pivots.
            leg9_r1.func_78793_a(1.0F, 2.0F, 0.0F);
            leftleg4.func_78792_a(leg9_r1);
            setRotationAngle(leg9_r1, 0.0F, 0.0F, 1.5708F);
            leg9_r1.func_78784_a(18, 0).func_228303_a_(-2.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);

            leg10_r1 = new ModelRenderer(this);
            leg10_r1.func_78793_a(16.0F, -1.0F, 0.0F);
            leftleg4.func_78792_a(leg10_r1);
            setRotationAngle(leg10_r1, 0.0F, 0.0F, 1.5708F);
            leg10_r1.func_78784_a(18, 0).func_228303_a_(17.0F, 14.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, true);

            leg11_r1 = new ModelRenderer(this);
            leg11_r1.func_78793_a(33.0F, -1.0F, -1.0F);
            leftleg4.func_78792_a(leg11_r1);
            setRotationAngle(leg11_r1, 0.0F, 0.0F, 1.5708F);
            leg11_r1.func_78784_a(18, 0).func_228303_a_(33.0F, 31.0F, 0.0F, 4.0F, 2.0F, 2.0F, 0.0F, true);

            rightleg4 = new ModelRenderer(this);
            rightleg4.func_78793_a(-16.0F, -12.0F, 0.0F);
            rightleg4.func_78784_a(14, 12).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);
            rightleg4.func_78784_a(14, 12).func_228303_a_(-2.0F, 16.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);
            rightleg4.func_78784_a(14, 12).func_228303_a_(-2.0F, 32.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
        }


        /**
         * Draws each top-level part once with the caller's light and overlay. The four colour
         * arguments are not passed on, so parts keep their texture colours. The leg*_r1 children
         * are reached through leftleg4, so listing them here too would draw them twice.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leftleg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leftleg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leftleg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rightleg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rightleg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rightleg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leftleg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rightleg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes all three angles, in radians, at once, so a call also sets to zero any axis that
         * is not meant to turn. The constructor uses it for every fixed turn.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Every right leg gets the swing term and every left leg gets its negation, so the two
            // sides always swing in opposite directions. Left legs one to three hold a quarter z
            // turn, which the game applies after y and x, so an x turn would spin them about their
            // own length: they take the swing as a y turn of opposite sign, which that z turn makes
            // the same swing about x. With limbSwingAmount 0 the product is 0,
            // so all eight legs stand straight while idle. leg0 to leg7 are never set here and
            // keep their fixed tilt.
            this.rightleg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Example: with limbSwingAmount 0.5 at a point where the wave term is 1, rightleg1 to
            // rightleg4 turn 0.5 radians about x and leftleg4 turns -0.5, while leftleg1 to
            // leftleg3 get 0.5 about y.
            this.rightleg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.rightleg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Head angles arrive in degrees and are divided by 180/π to get radians; a 45 degree
            // yaw becomes 45 / 57.2958 ≈ 0.785. Only the head follows the look direction, while
            // body0 and body1 stay fixed.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.leftleg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leftleg3.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.leftleg2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.rightleg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.leftleg1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }

    /**
     * registerModels is an instance method, so it runs only if an instance of this class, not the
     * class itself, is registered on the bus that fires ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory runs when the game builds its renderers, not once per entity, so every
            // spider queen shares one renderer and one model, whose pose is rewritten before each
            // draw.
            RenderingRegistry.registerEntityRenderingHandler(SpiderQueenEntity.entity, renderManager -> {
                // 1.2F is the shadow radius. The instance initializer adds the glow layer with
                // this renderer as its source, so the layer draws with this same
                // Modelspider_queen_too instance.
                return new MobRenderer(renderManager, new Modelspider_queen_too(), 1.2F) {
                    {func_177094_a(new GlowingLayer<>(this));}

                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("mobs_plus:textures/spider_queen.png");
                    }
                };
            });
        }
    }
}
