/*
 * Registers a client renderer for KnightBlazeEntity that draws a head cube plus a single ring part
 * of twelve entries. It also adds a layer that draws the same model again with the same texture.
 * Each renderer the lambda builds gets its layer during construction. Per frame, the model's angle
 * method sets head yaw and pitch from the entity and turns the ring by ageInTicks / 20, then both
 * the base pass and the layer pass draw with those angles. The layer ignores the light value it
 * receives and passes a fixed constant instead.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.KnightBlazeEntity;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class KnightBlazeRenderer {
    // The ModelRegisterHandler class registers the custom entity rendering for the knight blaze entity
    public static class ModelRegisterHandler {
        // This method is called when the ModelRegistryEvent is fired
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Register the custom entity rendering handler for the knight blaze entity
            RenderingRegistry.registerEntityRenderingHandler(KnightBlazeEntity.entity, (renderManager) -> {return new MobRenderer(renderManager, new Modelwhize(), 0.5f) {public ResourceLocation func_110775_a(Entity entity){return new ResourceLocation("mobs_plus:textures/knight_blaze.png");}{this.func_177094_a(new KnightBlazeRenderer.GlowingLayer<>(this));}};
                    });

        }
    }
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Looks up a buffer for the same texture location the base renderer returns, building
            // a new ResourceLocation on every call, so the model's vertices are sent through a
            // second buffer.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("mobs_plus:textures/knight_blaze.png")));
            // packedLightIn is unused here; the constant 15728640 is passed every frame instead.
            // The white 1.0 colour values have no effect, since Modelwhize's draw method does not
            // pass colour on. The angles set for the base pass carry over because the same model
            // object is drawn.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
    public static class Modelwhize extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer squares;

        public Modelwhize() {
            field_78090_t = 64;
            field_78089_u = 32;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.0F, 0.0F);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, true);

            squares = new ModelRenderer(this);
            // All twelve ring entries share the first-call pair (0, 16), the values 2, 8, 2 and
            // true, and differ only in their first three numbers. Because they belong to one part,
            // the y rotation below turns them together.
            squares.func_78793_a(0.0F, 11.0F, 0.0F);
            squares.func_78784_a(0, 16).func_228303_a_(-9.0F, -11.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
            squares.func_78784_a(0, 16).func_228303_a_(7.0F, -11.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
            squares.func_78784_a(0, 16).func_228303_a_(-3.0F, -11.0F, 6.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
            squares.func_78784_a(0, 16).func_228303_a_(3.0F, -11.0F, 6.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
            squares.func_78784_a(0, 16).func_228303_a_(-6.0F, -10.0F, -7.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
            squares.func_78784_a(0, 16).func_228303_a_(4.0F, -10.0F, -8.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
            squares.func_78784_a(0, 16).func_228303_a_(-7.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
            squares.func_78784_a(0, 16).func_228303_a_(4.0F, -1.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
            squares.func_78784_a(0, 16).func_228303_a_(-4.0F, 0.0F, -6.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
            squares.func_78784_a(0, 16).func_228303_a_(-2.0F, -1.0F, 4.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
            squares.func_78784_a(0, 16).func_228303_a_(1.0F, -1.0F, -6.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
            squares.func_78784_a(0, 16).func_228303_a_(4.0F, -2.0F, 5.0F, 2.0F, 8.0F, 2.0F, 0.0F, true);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Colour and alpha arguments are dropped here too, and the head is drawn before the
            // ring.
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            squares.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The angle keeps growing with ageInTicks and is never wrapped. At ageInTicks 20 it is
            // 1.0, and a full 2π turn (about 6.283) takes about 125.7 ticks. The ring's other two
            // angles are never set, so it spins about one axis only.
            this.squares.field_78796_g = ageInTicks / 20F; // Rotate along the y-axis
            // 20 is the number of ticks in a second
        }

    }
}
