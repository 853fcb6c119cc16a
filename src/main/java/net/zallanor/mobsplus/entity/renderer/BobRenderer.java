/*
 * Client-only rendering for the Bob mob: a ModelRegistryEvent handler registers a renderer factory
 * for BobEntity.entity. Each renderer it builds draws Modelbob with the base texture, then,
 * through GlowingLayer, draws the same model again with a second texture at a fixed light value.
 * Modelbob builds its cuboid parts once, in its constructor. Its pose method sets the head and leg
 * angles from each frame's animation inputs, and its render method draws the four parts with the
 * matrix stack and buffer it is handed.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.BobEntity;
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
public class BobRenderer {
   /**
    * Being an instance method annotated with SubscribeEvent, registerModels runs only for an
    * instance of this class registered on the Forge event bus.
    */
   public static class ModelRegisterHandler {
      @SubscribeEvent
      @OnlyIn(Dist.CLIENT)
      public void registerModels (ModelRegistryEvent event) {
         // The lambda is a factory: it is called with the render manager to build a renderer, and
         // each call creates a fresh Modelbob and uses a shadow radius of 0.5.
         RenderingRegistry.registerEntityRenderingHandler(BobEntity.entity, renderManager ->
            new MobRenderer(renderManager, new Modelbob(), 0.5f) {
                 {
                   // The instance initializer adds the glowing layer while the anonymous renderer
                   // is being constructed, so every renderer the factory returns carries the layer
                   // and is passed to it as the layer's parent.
                   this.func_177094_a(new BobRenderer.GlowingLayer<>(this));
                 }
                 // Returns the same base texture path for any entity, and builds a new
                 // ResourceLocation on every call.
                 public ResourceLocation func_110775_a(Entity entity) {
                   return new ResourceLocation("mobs_plus:textures/bob_texture.png");
                 }
               });
         }
   }
   @OnlyIn(Dist.CLIENT)
   private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
      public GlowingLayer(IEntityRenderer<T, M> er) { super(er); }
      /**
       * packedLightIn is ignored and a constant light is passed on instead; the four 1.0 colour
       * arguments leave the texture untinted.
       */
      public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
            float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
         // The buffer comes from a render type built on the glowing texture, so this pass draws
         // separately from the base texture pass.
         IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("mobs_plus:textures/bob_glowing_texture.png")));
         // full-bright light value so the layer is drawn glowing
         this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);}}

   /**
    * The texture is 64 by 64. Each part is a ModelRenderer whose pivot is set first. Its boxes are
    * then added at offsets from that pivot, and each box takes its texture coordinates from the
    * pair set just before it.
    */
   public static class Modelbob extends EntityModel<Entity> {
      private final ModelRenderer head;
      private final ModelRenderer r_leg;
      private final ModelRenderer l_leg;
      private final ModelRenderer body;

      public Modelbob() {
         this.field_78090_t = 64;
         this.field_78089_u = 64;
         this.head = new ModelRenderer(this);
         // The head pivot sits at y 2, and all head boxes lie at or above it (y from -17 to 0), so
         // yaw and pitch turn the whole head about its base.
         this.head.func_78793_a(0.0F, 2.0F, 0.0F);

         this.head.func_78784_a(0, 19).func_228303_a_(-5.0F, -2.0F, -2.0F, 10.0F, 2.0F, 6.0F, 0.0F, false);
         this.head.func_78784_a(0, 11).func_228303_a_(-5.0F, -9.0F, -2.0F, 10.0F, 2.0F, 6.0F, 0.0F, false);
         this.head.func_78784_a(0, 0).func_228303_a_(-5.0F, -7.0F, -1.0F, 10.0F, 5.0F, 6.0F, 0.0F, false);
         this.head.func_78784_a(18, 29).func_228303_a_(-7.0F, -7.0F, -2.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
         this.head.func_78784_a(26, 5).func_228303_a_(5.0F, -7.0F, -2.0F, 2.0F, 5.0F, 6.0F, 0.0F, false);
         this.head.func_78784_a(0, 11).func_228303_a_(-4.0F, -14.0F, 1.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
         this.head.func_78784_a(0, 0).func_228303_a_(3.0F, -14.0F, 1.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
         this.head.func_78784_a(46, 18).func_228303_a_(2.0F, -17.0F, 0.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
         this.head.func_78784_a(46, 8).func_228303_a_(-5.0F, -17.0F, 0.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);

         this.r_leg = new ModelRenderer(this);
         // The leg pivots sit at x -4 and x 4 with y 16, so each leg swings about its top; the
         // 8-high box reaches y 24.
         this.r_leg.func_78793_a(-4.0F, 16.0F, 1.0F);

         this.r_leg.func_78784_a(8, 45).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
         this.r_leg.func_78784_a(39, 47).func_228303_a_(-1.0F, 6.0F, -3.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

         this.l_leg = new ModelRenderer(this);
         this.l_leg.func_78793_a(4.0F, 16.0F, 1.0F);


         this.l_leg.func_78784_a(31, 42).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
         this.l_leg.func_78784_a(47, 34).func_228303_a_(-1.0F, 6.0F, -3.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

         this.body = new ModelRenderer(this);
         // Body boxes are placed relative to a pivot at y 7; the pose method gives the body no
         // angles, so it keeps its built shape.
         this.body.func_78793_a(0.0F, 7.0F, 0.0F);


         this.body.func_78784_a(26, 0).func_228303_a_(-5.0F, 7.0F, 0.0F, 10.0F, 2.0F, 2.0F, 0.0F, false);
         this.body.func_78784_a(0, 38).func_228303_a_(-1.0F, -6.0F, 0.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);
         this.body.func_78784_a(36, 4).func_228303_a_(-8.0F, -2.0F, 0.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);
         this.body.func_78784_a(28, 29).func_228303_a_(1.0F, -2.0F, 0.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);
         this.body.func_78784_a(25, 20).func_228303_a_(6.0F, -2.0F, -7.0F, 2.0F, 2.0F, 7.0F, 0.0F, false);
         this.body.func_78784_a(44, 26).func_228303_a_(0.0F, -2.0F, -7.0F, 6.0F, 2.0F, 2.0F, 0.0F, false);
         this.body.func_78784_a(47, 30).func_228303_a_(2.0F, 0.0F, -7.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
         this.body.func_78784_a(16, 47).func_228303_a_(2.0F, 0.0F, 0.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
         this.body.func_78784_a(36, 10).func_228303_a_(6.0F, 0.0F, -5.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
         this.body.func_78784_a(28, 34).func_228303_a_(1.0F, 0.0F, -5.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
         this.body.func_78784_a(4, 34).func_228303_a_(1.0F, -2.0F, -2.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
         this.body.func_78784_a(13, 27).func_228303_a_(0.0F, -2.0F, -5.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
         this.body.func_78784_a(0, 27).func_228303_a_(2.0F, -2.0F, -5.0F, 4.0F, 6.0F, 5.0F, 0.0F, false);
         this.body.func_78784_a(36, 18).func_228303_a_(-8.0F, -2.0F, -6.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
         this.body.func_78784_a(39, 40).func_228303_a_(-8.0F, -4.0F, -8.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);
         this.body.func_78784_a(17, 40).func_228303_a_(-8.0F, 0.0F, -8.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);
         this.body.func_78784_a(38, 33).func_228303_a_(-10.0F, -2.0F, -8.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);
         this.body.func_78784_a(8, 38).func_228303_a_(-6.0F, -2.0F, -8.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);
         this.body.func_78784_a(0, 19).func_228303_a_(3.5F, -4.0F, -3.6F, 1.0F, 2.0F, 1.0F, 0.0F, false);
         this.body.func_78784_a(26, 23).func_228303_a_(3.5F, -5.0F, -3.6F, 1.0F, 1.0F, 1.0F, 0.0F, false);
         this.body.func_78784_a(26, 21).func_228303_a_(2.5F, -4.0F, -3.6F, 1.0F, 1.0F, 1.0F, 0.0F, false);
         this.body.func_78784_a(26, 19).func_228303_a_(4.5F, -4.0F, -3.6F, 1.0F, 1.0F, 1.0F, 0.0F, false);
         this.body.func_78784_a(26, 4).func_228303_a_(3.5F, -4.0F, -4.6F, 1.0F, 1.0F, 1.0F, 0.0F, false);
         this.body.func_78784_a(0, 22).func_228303_a_(3.5F, -4.0F, -2.6F, 1.0F, 1.0F, 1.0F, 0.0F, false);
   }

      @Override
      public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
      // The colour arguments are not forwarded: each part is drawn with only the matrix, buffer,
      // light and overlay, in head, legs, body order.
      head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
         r_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
         l_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
         body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
      }
      /**
       * Sets all three rotation angles of the given part in one call.
       */
      public void setRotationAngle (ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }

      public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         // Dividing by 180/PI converts degrees to radians; for example, a netHeadYaw of 90 gives
         // about 1.571.
         this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
         this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
         // Adding PI shifts the right leg by half a cycle. With limbSwing 0 and limbSwingAmount 1,
         // this gives cos(PI) = -1, and the left leg line gives cos(0) * -1 = -1. At limbSwing 1,
         // the right leg gives cos(3.808), about -0.79, and the left gives cos(1) * -1, about
         // -0.54.
         this.r_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
         // The left leg multiplies limbSwing by 1.0 rather than 0.6662, so the two legs swing at
         // different rates as limbSwing grows.
         this.l_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
   }
   }
}
