/*
 * Defines the client-side look of the Mors mob: a six-part box model, a layer that draws that
 * model a second time with a second texture, and an event handler that ties both to the entity.
 * When ModelRegistryEvent fires, the handler registers a factory, and each time the factory runs
 * it builds a MobRenderer with a fresh Modelmors, a GlowingLayer and the base texture. The six
 * ModelRenderer fields are the only state the model keeps. Pose values written in func_225597_a_
 * stay in those fields and are read when func_225598_a_ draws the parts, so the pose call must
 * come first in a frame to take effect.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.MorsEntity;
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
public class MorsRenderer {
	/**
	 * All geometry is built once in the constructor, and only angle fields change afterwards. No
	 * part is added to another as a child, so the six parts pose independently: turning the head
	 * moves nothing else.
	 */
	public static class Modelmors extends EntityModel<Entity> {
	private final ModelRenderer body;
	private final ModelRenderer head;
	private final ModelRenderer r_arm;
	private final ModelRenderer l_arm;
	private final ModelRenderer r_leg;
	private final ModelRenderer l_leg;

	public Modelmors() {
		field_78090_t = 128;
		field_78089_u = 128;

		body = new ModelRenderer(this);
		body.func_78793_a(-1.0F, -2.0F, -1.0F);
		body.func_78784_a(31, 56).func_228303_a_(-1.0F, -11.0F, -1.0F, 3.0F, 26.0F, 3.0F, 0.0F, false);
		body.func_78784_a(54, 18).func_228303_a_(-6.0F, 15.0F, -1.0F, 13.0F, 2.0F, 3.0F, 0.0F, false);

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, -16.0F, 0.0F);
		head.func_78784_a(0, 0).func_228303_a_(-10.0F, 1.0F, -2.0F, 31.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(0, 84).func_228303_a_(4.0F, -1.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(58, 5).func_228303_a_(6.0F, -1.0F, -2.0F, 10.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(0, 5).func_228303_a_(-5.0F, -18.0F, 1.0F, 27.0F, 11.0F, 2.0F, 0.0F, false);
		head.func_78784_a(0, 22).func_228303_a_(-3.0F, -20.0F, 1.0F, 25.0F, 2.0F, 2.0F, 0.0F, false);
		head.func_78784_a(0, 18).func_228303_a_(-3.0F, -7.0F, 1.0F, 25.0F, 2.0F, 2.0F, 0.0F, false);
		head.func_78784_a(0, 26).func_228303_a_(-2.0F, -5.0F, 1.0F, 24.0F, 2.0F, 2.0F, 0.0F, false);
		head.func_78784_a(0, 34).func_228303_a_(-1.0F, -3.0F, 1.0F, 23.0F, 2.0F, 2.0F, 0.0F, false);
		head.func_78784_a(48, 36).func_228303_a_(4.0F, -1.0F, 1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);
		head.func_78784_a(0, 30).func_228303_a_(-2.0F, -22.0F, 1.0F, 24.0F, 2.0F, 2.0F, 0.0F, false);
		head.func_78784_a(0, 38).func_228303_a_(-1.0F, -24.0F, 1.0F, 23.0F, 2.0F, 2.0F, 0.0F, false);
		head.func_78784_a(50, 32).func_228303_a_(5.0F, -26.0F, 1.0F, 15.0F, 2.0F, 2.0F, 0.0F, false);
		head.func_78784_a(0, 57).func_228303_a_(5.0F, -26.0F, -2.0F, 10.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(21, 83).func_228303_a_(3.0F, -3.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(82, 33).func_228303_a_(3.0F, -24.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(83, 20).func_228303_a_(2.0F, -5.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(52, 82).func_228303_a_(2.0F, -22.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(82, 82).func_228303_a_(1.0F, -7.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(62, 82).func_228303_a_(1.0F, -20.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(68, 68).func_228303_a_(-1.0F, -18.0F, -2.0F, 2.0F, 11.0F, 3.0F, 0.0F, false);
		head.func_78784_a(68, 0).func_228303_a_(-1.0F, -24.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(78, 0).func_228303_a_(-2.0F, -22.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(21, 78).func_228303_a_(-3.0F, -20.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(58, 68).func_228303_a_(-5.0F, -18.0F, -2.0F, 2.0F, 11.0F, 3.0F, 0.0F, false);
		head.func_78784_a(80, 40).func_228303_a_(-3.0F, -7.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(75, 80).func_228303_a_(-2.0F, -5.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(81, 26).func_228303_a_(-1.0F, -3.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
		head.func_78784_a(78, 73).func_228303_a_(-8.0F, -3.0F, -2.0F, 3.0F, 4.0F, 3.0F, 0.0F, false);
		head.func_78784_a(78, 65).func_228303_a_(-9.0F, -8.0F, -2.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);
		head.func_78784_a(78, 49).func_228303_a_(-10.0F, -13.0F, -2.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);
		head.func_78784_a(76, 10).func_228303_a_(-11.0F, -18.0F, -2.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);
		head.func_78784_a(34, 48).func_228303_a_(-25.0F, -18.0F, -2.0F, 14.0F, 5.0F, 3.0F, 0.0F, false);
		head.func_78784_a(58, 10).func_228303_a_(-27.0F, -13.0F, -2.0F, 6.0F, 5.0F, 3.0F, 0.0F, false);
		head.func_78784_a(43, 56).func_228303_a_(-30.0F, -8.0F, -2.0F, 6.0F, 11.0F, 3.0F, 0.0F, false);
		head.func_78784_a(0, 42).func_228303_a_(-32.0F, 3.0F, -4.0F, 10.0F, 8.0F, 7.0F, 0.0F, false);

		r_arm = new ModelRenderer(this);
		r_arm.func_78793_a(-1.0F, -9.0F, 0.0F);
		// -0.7854 is about -π/4, a 45 degree tilt on the third angle. Animation later overwrites
		// only r_arm's first angle, so this tilt stays for the model's lifetime; l_arm has no such
		// tilt.
		setRotationAngle(r_arm, 0.0F, 0.0F, -0.7854F);
		r_arm.func_78784_a(27, 42).func_228303_a_(-17.0F, -2.0F, -2.0F, 17.0F, 3.0F, 3.0F, 0.0F, false);
		r_arm.func_78784_a(61, 62).func_228303_a_(-19.0F, 1.0F, -2.0F, 7.0F, 3.0F, 3.0F, 0.0F, false);
		r_arm.func_78784_a(0, 62).func_228303_a_(-20.0F, -4.0F, 1.0F, 7.0F, 3.0F, 3.0F, 0.0F, false);
		r_arm.func_78784_a(61, 56).func_228303_a_(-20.0F, -4.0F, -5.0F, 7.0F, 3.0F, 3.0F, 0.0F, false);

		l_arm = new ModelRenderer(this);
		l_arm.func_78793_a(1.0F, -9.0F, 0.0F);
		l_arm.func_78784_a(52, 23).func_228303_a_(0.0F, -1.0F, -2.0F, 13.0F, 3.0F, 3.0F, 0.0F, false);
		l_arm.func_78784_a(17, 65).func_228303_a_(10.0F, 2.0F, -2.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);
		l_arm.func_78784_a(9, 78).func_228303_a_(7.0F, 12.0F, -2.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
		l_arm.func_78784_a(43, 70).func_228303_a_(13.0F, 12.0F, -2.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);

		r_leg = new ModelRenderer(this);
		r_leg.func_78793_a(-5.0F, 15.0F, 0.0F);
		r_leg.func_78784_a(68, 40).func_228303_a_(-2.0F, 0.0F, -2.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);
		r_leg.func_78784_a(43, 79).func_228303_a_(-2.0F, 6.0F, -5.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);

		l_leg = new ModelRenderer(this);
		l_leg.func_78793_a(4.0F, 15.0F, 0.0F);
		l_leg.func_78784_a(78, 59).func_228303_a_(-1.0F, 6.0F, -5.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
		l_leg.func_78784_a(0, 68).func_228303_a_(-1.0F, 0.0F, -2.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The parts are drawn one after another with the same stack, light and overlay. The red,
		// green, blue and alpha arguments are not passed on, so any tint a caller requests has no
		// effect on this model.
		body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		r_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		l_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		r_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		l_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	/**
	 * Writes all three angle fields of one part in a single call. In the shown code it runs only
	 * once, from the constructor, to give r_arm its fixed tilt.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

    @Override
    public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    	// Dividing by 180/π converts degrees to radians. For example, a netHeadYaw of 90 gives
    	// about 1.5708 and a headPitch of -45 gives about -0.7854.
    	head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
        head.field_78795_f = headPitch / (180F / (float) Math.PI);

        // Both legs use the same phase. The -1.0F on l_leg flips the sign, so the legs move opposite to each
        // other. With limbSwingAmount 0, both values are 0.
        r_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        l_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        // The arms use a rate factor of 0.6662 on limbSwing, while the legs use 1.0. r_arm adds π
        // to the same phase that l_arm uses, so the two arms are half a cycle apart. Like the
        // legs, both arm values are 0 when limbSwingAmount is 0. body gets no animation, and only
        // the first angle of each limb is set here.
        l_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        r_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
    }
}
	
	/**
	 * Draws the model a second time through the buffer for its own texture. Colour is fixed at 1.0
	 * on every channel, and the fixed light value 15728640 is used in place of packedLightIn, so
	 * this pass does not follow the light level the entity is given.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		
	public GlowingLayer(IEntityRenderer<T, M> er) {
		super(er);
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
			float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// A new ResourceLocation is built, and a buffer is fetched for its render type, on every
		// call. The texture path is separate from the base texture that the renderer returns.
		IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("mobs_plus:textures/mors_eyes_n_teeth_texture.png")));
		// The model's own render ignores the four colour values. Only the buffer, the fixed light
		// and the overlay decide how this pass looks, and it reuses the angles already set on the
		// parts for the frame.
		this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		
	}	
	}
	
		public static class ModelRegisterHandler {
			@SubscribeEvent
			@OnlyIn(Dist.CLIENT)
			public void registerModels(ModelRegistryEvent event) {
				// The lambda is a factory: each time it runs, it builds a new renderer with its
				// own Modelmors instance and a shadow size of 0.3.
				RenderingRegistry.registerEntityRenderingHandler(MorsEntity.entity,
				renderManager -> {
				return new MobRenderer(renderManager, new Modelmors(), 0.3f) {
					{
						// The layer is added in the anonymous class's instance initializer, so
						// every renderer the factory builds has the glowing pass. Passing this
						// binds the layer to the renderer that owns it.
						this.func_177094_a(new GlowingLayer(this));
					}
	
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mobs_plus:textures/mors_texture.png");
						}
					};
				}); 
			}
		}
	}
