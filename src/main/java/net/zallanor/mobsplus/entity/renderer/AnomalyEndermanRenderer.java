/*
 * Draws the anomaly enderman on the client. A handler registers a renderer for
 * AnomalyEndermanEntity.entity that pairs a custom box model with a base texture and adds a glow
 * layer on top. The model builds its part tree once in its constructor. Each frame, the animation
 * method writes limb and head angles into those parts, and the render method then draws the
 * top-level parts. The glow layer draws the model held by its renderer a second time, using a
 * separate texture.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.AnomalyEndermanEntity;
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
public class AnomalyEndermanRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda builds a fresh model for each renderer it creates, and the 0.5f
			// passed with it is the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(AnomalyEndermanEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelanomaly_enderman(), 0.5f) {
						{
							// This instance initializer runs once per renderer, so each renderer
							// gets exactly one glow layer. The layer is given this renderer so it
							// can reach the same model.
							this.func_177094_a(new GlowingLayer<>(this));
						}

						// Every entity gets the same texture whatever its state, and a new
						// ResourceLocation is built on each call.
						public ResourceLocation func_110775_a(Entity entity) {

							return new ResourceLocation("mobs_plus:textures/anomaly_enderman.png");
						}
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);

		}

		/**
		 * This ignores packedLightIn and every pose argument. The buffer comes from a render type
		 * built around the glow texture, and the model is drawn with the fixed light value
		 * 15728640, the default overlay and a full white tint. The glow pass therefore does not
		 * change with the light the entity stands in.
		 */
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {

			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("mobs_plus:textures/anomaly_enderman_glow.png")));

			func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640,
					OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);

		}
	}

	/**
	 * A tall body with a crossbar and two rails reaching forward to z -51; three heads sit at
	 * z -54 and five tilted neck segments hang off body.
	 */
	public static class Modelanomaly_enderman extends EntityModel<Entity> {
		/**
		 * body owns the column, the crossbar and both rails as boxes of its own. body_r1 to
		 * body_r5 are its children, each holding one tilted block.
		 */
		private final ModelRenderer body;
		/**
		 * The five tilted children share one pivot at (0,-34,0) in body's space and differ only in
		 * X angle and box offset.
		 */
		private final ModelRenderer body_r1;
		private final ModelRenderer body_r2;
		private final ModelRenderer body_r3;
		private final ModelRenderer body_r4;
		private final ModelRenderer body_r5;
		/**
		 * head, head2 and head3 each have a matching hat whose pivot is 7 units greater in y.
		 * Heads are not children of body, so they do not inherit body's transform.
		 */
		private final ModelRenderer head;
		private final ModelRenderer hat;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightLeg;
		private final ModelRenderer leftLeg;
		private final ModelRenderer head2;
		private final ModelRenderer hat2;
		private final ModelRenderer head3;
		private final ModelRenderer hat3;

		/**
		 * Texture size 64 by 32 is set before any part is made, because each new part copies it
		 * from the model when it is constructed.
		 */
		public Modelanomaly_enderman() {
			field_78090_t = 64;
			field_78089_u = 32;

			body = new ModelRenderer(this);
			// Every body box below is an offset from this pivot at y -14, and each uses texture
			// offset (32,16) with mirroring on.
			body.func_78793_a(0.0F, -14.0F, 0.0F);
			// Three 8x12x4 blocks stack from y 8 up to y -28, forming a 36-unit column.
			body.func_78784_a(32, 16).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);
			body.func_78784_a(32, 16).func_228303_a_(-4.0F, -16.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);
			body.func_78784_a(32, 16).func_228303_a_(-4.0F, -28.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);
		    // Eight 8x5x4 blocks form a crossbar at y -24 to -19. Four reach from x -4 out to -36
		    // and four from 4 out to 36, so together with the column the bar spans 72 units.
		    body.func_78784_a(32, 16).func_228303_a_(-12.0F, -24.0F, -2.0F, 8.0F, 5.0F, 4.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(-20.0F, -24.0F, -2.0F, 8.0F, 5.0F, 4.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(-28.0F, -24.0F, -2.0F, 8.0F, 5.0F, 4.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(-36.0F, -24.0F, -2.0F, 8.0F, 5.0F, 4.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(28.0F, -24.0F, -2.0F, 8.0F, 5.0F, 4.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(20.0F, -24.0F, -2.0F, 8.0F, 5.0F, 4.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(12.0F, -24.0F, -2.0F, 8.0F, 5.0F, 4.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(4.0F, -24.0F, -2.0F, 8.0F, 5.0F, 4.0F, 0.0F, true);

		    // Seven 5x5x7 blocks at x -36..-31 tile z from -9..-2 down to -51..-44 with no gaps or
		    // overlap, a rail covering z -51 to -2.
		    body.func_78784_a(32, 16).func_228303_a_(-36.0F, -24.0F, -9.0F, 5.0F, 5.0F, 7.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(-36.0F, -24.0F, -16.0F, 5.0F, 5.0F, 7.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(-36.0F, -24.0F, -23.0F, 5.0F, 5.0F, 7.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(-36.0F, -24.0F, -30.0F, 5.0F, 5.0F, 7.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(-36.0F, -24.0F, -37.0F, 5.0F, 5.0F, 7.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(-36.0F, -24.0F, -44.0F, 5.0F, 5.0F, 7.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(-36.0F, -24.0F, -51.0F, 5.0F, 5.0F, 7.0F, 0.0F, true);

		    // This is the same rail at x 31..36, whose outer edge matches the crossbar's end at
		    // 36.
		    body.func_78784_a(32, 16).func_228303_a_(31.0F, -24.0F, -9.0F, 5.0F, 5.0F, 7.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(31.0F, -24.0F, -16.0F, 5.0F, 5.0F, 7.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(31.0F, -24.0F, -23.0F, 5.0F, 5.0F, 7.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(31.0F, -24.0F, -30.0F, 5.0F, 5.0F, 7.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(31.0F, -24.0F, -37.0F, 5.0F, 5.0F, 7.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(31.0F, -24.0F, -44.0F, 5.0F, 5.0F, 7.0F, 0.0F, true);
		    body.func_78784_a(32, 16).func_228303_a_(31.0F, -24.0F, -51.0F, 5.0F, 5.0F, 7.0F, 0.0F, true);

			// Each tilted block needs its own part because a part carries one rotation. The tilts
			// fall from 1.5272 rad (about 87.5 degrees) in body_r1 to 0.5672 rad (about 32.5
			// degrees) in body_r5.
			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.0F, -34.0F, 0.0F);
			// As a child of body, each tilted part is drawn whenever body is drawn and is placed
			// relative to body's pivot. That is why the render method never lists body_r1 to
			// body_r5, and listing them there would draw them twice.
			body.func_78792_a(body_r1);
			setRotationAngle(body_r1, 1.5272F, 0.0F, 0.0F);
			body_r1.func_78784_a(32, 16).func_228303_a_(-4.0F, -51.0F, 13.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);

			body_r2 = new ModelRenderer(this);
			body_r2.func_78793_a(0.0F, -34.0F, 0.0F);
			body.func_78792_a(body_r2);
			setRotationAngle(body_r2, 1.3526F, 0.0F, 0.0F);
			body_r2.func_78784_a(32, 16).func_228303_a_(-4.0F, -41.0F, 6.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);

			body_r3 = new ModelRenderer(this);
			body_r3.func_78793_a(0.0F, -34.0F, 0.0F);
			body.func_78792_a(body_r3);
			setRotationAngle(body_r3, 1.1781F, 0.0F, 0.0F);
			body_r3.func_78784_a(32, 16).func_228303_a_(-4.0F, -30.0F, 1.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);

			body_r4 = new ModelRenderer(this);
			body_r4.func_78793_a(0.0F, -34.0F, 0.0F);
			body.func_78792_a(body_r4);
			setRotationAngle(body_r4, 0.9599F, 0.0F, 0.0F);
			body_r4.func_78784_a(32, 16).func_228303_a_(-4.0F, -18.0F, -3.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);

			body_r5 = new ModelRenderer(this);
			body_r5.func_78793_a(0.0F, -34.0F, 0.0F);
			body.func_78792_a(body_r5);
			setRotationAngle(body_r5, 0.5672F, 0.0F, 0.0F);
			// body_r5 has the smallest tilt and its box nearest the pivot (y -6), while body_r1's
			// box sits furthest out at y -51.
			body_r5.func_78784_a(32, 16).func_228303_a_(-4.0F, -6.0F, -5.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);

			head = new ModelRenderer(this);
			// The pivot at z -54 puts this 8-deep box at z -58 to -50, overlapping the rail tips
			// that end at -51.
			head.func_78793_a(0.0F, -67.0F, -54.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, true);
			
			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, -60.0F, -54.0F);
			// The -0.5 inflation shrinks each side by half a unit, so the 8-unit hat box draws 7
			// across. Its texture comes from row 16 rather than row 0.
			hat.func_78784_a(0, 16).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, -0.5F, true);
			
			rightArm = new ModelRenderer(this);
			// The arms hang 30 units from pivots at y -17, and the walk animation swings them
			// about those pivots.
			rightArm.func_78793_a(4.0F, -17.0F, 0.0F);
			rightArm.func_78784_a(56, 0).func_228303_a_(0.0F, -1.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);
			
			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-4.0F, -17.0F, 0.0F);
			// The box spans x -2..0 and is unmirrored so it extends outward from the pivot, as
			// rightArm does on the other side.
			leftArm.func_78784_a(56, 0).func_228303_a_(-2.0F, -1.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, false);
			
			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(2.0F, -6.0F, 0.0F);
			// The legs pivot at y -6, and each 30-unit leg hangs from there down to y 24.
			rightLeg.func_78784_a(56, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);
			
			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-2.0F, -6.0F, 0.0F);
			leftLeg.func_78784_a(56, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, false);
		     
			head2 = new ModelRenderer(this);
			// head2 at x -33 sits over the left rail (x -36..-31), and head3 at x 34 sits over the
			// right rail (31..36).
			head2.func_78793_a(-33.0F, -38.0F, -54.0F);
			head2.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, true);
			
			hat2 = new ModelRenderer(this);
			hat2.func_78793_a(-33.0F, -31.0F, -54.0F);
			hat2.func_78784_a(0, 16).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, -0.5F, true);
			
			head3 = new ModelRenderer(this);
			head3.func_78793_a(34.0F, -38.0F, -54.0F);
			head3.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, true);
			
			hat3 = new ModelRenderer(this);
			hat3.func_78793_a(34.0F, -31.0F, -54.0F);
			hat3.func_78784_a(0, 16).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, -0.5F, true);
		}

		/**
		 * Draws the eleven top-level parts, and the five tilted blocks come through body. The red,
		 * green, blue and alpha arguments are not passed to the parts.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hat.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hat2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hat3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the X, Y and Z angles in radians straight into the part. It is called only in the
		 * constructor, for the tilted blocks.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Swings arms and legs while walking and turns every head and hat
		 * towards the look direction (degrees converted to radians).
		 */

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Arms use frequency 0.6662 and legs 1.0, so their swings drift out of step. Adding PI
			// makes rightArm the negative of leftArm. At limbSwing 0 and limbSwingAmount 1,
			// rightArm is -1 rad, leftArm 1, rightLeg 1 and leftLeg -1. With limbSwingAmount 0,
			// every limb returns to 0.
			this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// For example, netHeadYaw 90 becomes about 1.571 rad. All six head and hat parts get
			// identical yaw and pitch, so the three heads turn together, each about its own pivot.
			// Each assignment touches a different field, so their order does not matter.
			hat2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			hat2.field_78795_f = headPitch / (180F / (float) Math.PI);
			hat3.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			hat3.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The -1.0 factor puts leftLeg exactly opposite rightLeg at every limbSwing.
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			hat.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			hat.field_78795_f = headPitch / (180F / (float) Math.PI);
			head2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head2.field_78795_f = headPitch / (180F / (float) Math.PI);
			head3.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head3.field_78795_f = headPitch / (180F / (float) Math.PI);


		}
	}
}
