/*
 * Builds the client-side renderer for OstrofusEntity: a handler listens for the model registry
 * event and registers a factory that pairs a custom box model with a fixed texture. The model
 * constructor lays out all boxes once into four top-level parts, two of which own a rotated child
 * part, and the geometry is not changed afterwards. Each frame the angle method turns head yaw and
 * pitch into radians and swings the two arms in opposite phase, then the render method draws the
 * four top-level parts, whose children follow them.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.OstrofusEntity;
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

/**
 * The client-only marker strips this class from a dedicated server, so server-side code must not
 * refer to it or its nested classes.
 */
@OnlyIn(Dist.CLIENT)
public class OstrofusRenderer {
    /**
     * Because registerModels is not static, Forge calls it only if an instance of this handler,
     * not the class, is registered on an event bus before the model registry event fires.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory that Forge calls with the render manager, so each call
            // yields a fresh renderer with its own model instance; 0.5f is the shadow radius.
            RenderingRegistry.registerEntityRenderingHandler(OstrofusEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new OstrofusRenderer.Modelostrofus(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The part before the colon is the namespace and the rest is the path
                        // under its assets folder; the model lays out its texture offsets against
                        // a 256 by 256 sheet.
                        return new ResourceLocation("mobs_plus:textures/ostrofus_texture.png");
                    } // end of get
                };  // end of return new mobrendere
            });
        }

    }

    public static class Modelostrofus extends EntityModel<Entity> {
        private final ModelRenderer head;
        /**
         * cube_r1 and cube_r2 are never drawn directly; the constructor attaches them as children,
         * and they render through head and body.
         */
        private final ModelRenderer cube_r1;
        private final ModelRenderer body;
        private final ModelRenderer cube_r2;
        private final ModelRenderer r_arm;
        private final ModelRenderer l_arm;

        public Modelostrofus() {
            // Texture width and height: each func_78784_a offset below is a (u, v) pixel position
            // inside this 256×256 sheet.
            field_78090_t = 256;
            field_78089_u = 256;

            head = new ModelRenderer(this);
            // func_78793_a sets a part's pivot; the box corners passed to func_228303_a_ are
            // relative to that pivot, and the part's rotations turn around it.
            head.func_78793_a(0.0F, 3.0F, -22.0F);
            // After the texture offset come the min corner x, y, z, the size along x, y, z,
            // inflation 0 and no mirroring. Boxes come in pairs: a 2×1×2 box from y -1.2555 to
            // -0.2555 rests on a 1×2×1 box from y -0.2555 to 1.7445, both centred on the same X
            // and Z, e.g. -9.5+1 = -9+0.5 = -8.5.
            head.func_78784_a(78, 72).func_228303_a_(-9.5F, -1.2555F, -16.5989F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            head.func_78784_a(67, 81).func_228303_a_(-9.0F, -0.2555F, -16.0989F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(6, 5).func_228303_a_(-6.0F, -0.2555F, -16.0989F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(31, 14).func_228303_a_(-6.5F, -1.2555F, -16.5989F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            head.func_78784_a(6, 0).func_228303_a_(-3.0F, -0.2555F, -16.0989F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(31, 4).func_228303_a_(-3.5F, -1.2555F, -16.5989F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            head.func_78784_a(0, 5).func_228303_a_(0.5F, -0.2555F, -16.0989F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(28, 25).func_228303_a_(0.0F, -1.2555F, -16.5989F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            head.func_78784_a(0, 0).func_228303_a_(3.6F, -0.2555F, -16.0989F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(28, 11).func_228303_a_(3.1F, -1.2555F, -16.5989F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            // These pairs repeat at 3-unit steps in Z, from z -16.5989 back to -4.5989, and the
            // pairs that follow mirror them at x 6.5 on the other side.
            head.func_78784_a(63, 81).func_228303_a_(-9.0F, -0.2555F, -13.0989F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(77, 69).func_228303_a_(-9.5F, -1.2555F, -13.5989F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            head.func_78784_a(63, 65).func_228303_a_(-9.0F, -0.2555F, -10.0989F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(12, 77).func_228303_a_(-9.5F, -1.2555F, -10.5989F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            head.func_78784_a(0, 65).func_228303_a_(-9.0F, -0.2555F, -7.0989F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(75, 76).func_228303_a_(-9.5F, -1.2555F, -7.5989F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            head.func_78784_a(63, 59).func_228303_a_(-9.0F, -0.2555F, -4.0989F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(75, 59).func_228303_a_(-9.5F, -1.2555F, -4.5989F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            head.func_78784_a(7, 19).func_228303_a_(7.0F, -0.2555F, -4.0989F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(31, 17).func_228303_a_(6.5F, -1.2555F, -4.5989F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            head.func_78784_a(31, 28).func_228303_a_(6.5F, -1.2555F, -7.5989F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            head.func_78784_a(34, 35).func_228303_a_(7.0F, -0.2555F, -7.0989F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(32, 32).func_228303_a_(6.5F, -1.2555F, -10.5989F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            head.func_78784_a(36, 0).func_228303_a_(7.0F, -0.2555F, -10.0989F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(32, 38).func_228303_a_(6.5F, -1.2555F, -13.5989F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            head.func_78784_a(0, 59).func_228303_a_(7.0F, -0.2555F, -13.0989F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(20, 63).func_228303_a_(7.0F, -0.2555F, -16.0989F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(72, 73).func_228303_a_(6.5F, -1.2555F, -16.5989F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            // This 19×8×25 box spans y -9 to -1 and z -18 to 7; the paired boxes above sit at its
            // y -1 face, overlapping it by 0.2555.
            head.func_78784_a(0, 59).func_228303_a_(-10.0F, -9.0F, -18.0F, 19.0F, 8.0F, 25.0F, 0.0F, false);
            head.func_78784_a(0, 74).func_228303_a_(-8.0F, -14.0F, -15.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);
            head.func_78784_a(63, 73).func_228303_a_(4.0F, -14.0F, -15.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);
            head.func_78784_a(17, 14).func_228303_a_(4.0F, -17.0F, -22.0F, 3.0F, 3.0F, 8.0F, 0.0F, false);
            head.func_78784_a(17, 0).func_228303_a_(-8.0F, -17.0F, -22.0F, 3.0F, 3.0F, 8.0F, 0.0F, false);

            // As a child, cube_r1 inherits the head's pivot, yaw and pitch and turns with it; its
            // own pivot (0, 8, -4) is measured from the head pivot, not the model origin.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 8.0F, -4.0F);
            head.func_78792_a(cube_r1);
            // The angle is in radians and nothing changes it after construction; it is applied at
            // draw time, so setting it before the boxes are added gives the same result.
            setRotationAngle(cube_r1, 0.4363F, 0.0F, 0.0F);
            // The same stacked pairs as on the head, but reversed along Y: each 1×2×1 box spans y
            // -5 to -3 and its 2×1×2 box spans -3 to -2, sharing a centre, e.g. 2.4+0.5 = 1.9+1 =
            // 2.9.
            cube_r1.func_78784_a(81, 75).func_228303_a_(2.4F, -5.0F, -7.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(79, 0).func_228303_a_(1.9F, -3.0F, -8.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            cube_r1.func_78784_a(81, 79).func_228303_a_(-1.1F, -5.0F, -7.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(79, 3).func_228303_a_(-1.6F, -3.0F, -8.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            cube_r1.func_78784_a(83, 59).func_228303_a_(-4.5F, -5.0F, -7.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(79, 6).func_228303_a_(-5.0F, -3.0F, -8.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            cube_r1.func_78784_a(85, 65).func_228303_a_(-7.5F, -5.0F, -7.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(79, 30).func_228303_a_(-8.0F, -3.0F, -8.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            cube_r1.func_78784_a(84, 81).func_228303_a_(-7.5F, -5.0F, -4.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(79, 27).func_228303_a_(-8.0F, -3.0F, -5.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            cube_r1.func_78784_a(84, 77).func_228303_a_(-7.5F, -5.0F, -1.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(79, 15).func_228303_a_(-8.0F, -3.0F, -2.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            cube_r1.func_78784_a(84, 71).func_228303_a_(-7.5F, -5.0F, 1.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(79, 12).func_228303_a_(-8.0F, -3.0F, 1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            cube_r1.func_78784_a(79, 9).func_228303_a_(-8.0F, -3.0F, 4.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            cube_r1.func_78784_a(84, 68).func_228303_a_(-7.5F, -5.0F, 4.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(79, 33).func_228303_a_(5.0F, -3.0F, 4.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            cube_r1.func_78784_a(86, 2).func_228303_a_(5.5F, -5.0F, 4.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(79, 36).func_228303_a_(5.0F, -3.0F, 1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            cube_r1.func_78784_a(86, 5).func_228303_a_(5.5F, -5.0F, 1.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(79, 62).func_228303_a_(5.0F, -3.0F, -2.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            cube_r1.func_78784_a(86, 8).func_228303_a_(5.5F, -5.0F, -1.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(73, 79).func_228303_a_(5.0F, -3.0F, -5.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            cube_r1.func_78784_a(86, 11).func_228303_a_(5.5F, -5.0F, -4.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(86, 14).func_228303_a_(5.5F, -5.0F, -7.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(10, 80).func_228303_a_(5.0F, -3.0F, -8.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            // This 17×7×20 box spans y -2 to 5, directly under the -3 to -2 layer of the pairs.
            cube_r1.func_78784_a(79, 0).func_228303_a_(-9.0F, -2.0F, -9.0F, 17.0F, 7.0F, 20.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 4.0F, 0.0F);
            // The body is a chain along +Z where each box starts where the previous ends: -22+41 =
            // 19, 19+22 = 41, 41+22 = 63, 63+22 = 85, 85+13 = 98; widths narrow 19, 15, 11, 7
            // before the 13-wide end box.
            body.func_78784_a(0, 0).func_228303_a_(-10.0F, -7.0F, -22.0F, 19.0F, 18.0F, 41.0F, 0.0F, false);
            body.func_78784_a(66, 70).func_228303_a_(-8.0F, -5.0F, 19.0F, 15.0F, 14.0F, 22.0F, 0.0F, false);
            body.func_78784_a(0, 92).func_228303_a_(-6.0F, -3.0F, 41.0F, 11.0F, 10.0F, 22.0F, 0.0F, false);
            body.func_78784_a(98, 37).func_228303_a_(-4.0F, -1.0F, 63.0F, 7.0F, 6.0F, 22.0F, 0.0F, false);
            body.func_78784_a(66, 106).func_228303_a_(-7.0F, -4.0F, 85.0F, 13.0F, 12.0F, 13.0F, 0.0F, false);
            // The 3×4×4 boxes touch the sides of the end box, which spans x -7 to 6, and the 4×2×2
            // boxes extend further out, to x 13 and -14.
            body.func_78784_a(10, 69).func_228303_a_(6.0F, 0.0F, 89.0F, 3.0F, 4.0F, 4.0F, 0.0F, false);
            body.func_78784_a(63, 65).func_228303_a_(-10.0F, 0.0F, 89.0F, 3.0F, 4.0F, 4.0F, 0.0F, false);
            body.func_78784_a(73, 65).func_228303_a_(9.0F, 1.0F, 90.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
            body.func_78784_a(10, 65).func_228303_a_(-14.0F, 1.0F, 90.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            // cube_r2's pivot is 20 units further along +Y than the body pivot, and as a child it
            // moves with the body.
            cube_r2.func_78793_a(0.0F, 20.0F, 0.0F);
            body.func_78792_a(cube_r2);
            // The -1.5708 radian turn about Y swaps the part's local X and Z axes, which is why
            // its X offsets of 89 to 104 lie along the body's length.
            setRotationAngle(cube_r2, 0.0F, -1.5708F, 0.0F);
            cube_r2.func_78784_a(12, 59).func_228303_a_(100.0F, -19.0F, -0.6F, 4.0F, 2.0F, 2.0F, 0.0F, false);
            cube_r2.func_78784_a(0, 14).func_228303_a_(90.0F, -10.0F, -0.6F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            cube_r2.func_78784_a(17, 0).func_228303_a_(90.0F, -30.0F, -0.6F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            cube_r2.func_78784_a(0, 59).func_228303_a_(89.0F, -12.0F, -1.6F, 4.0F, 2.0F, 4.0F, 0.0F, false);
            cube_r2.func_78784_a(63, 59).func_228303_a_(89.0F, -26.0F, -1.6F, 4.0F, 2.0F, 4.0F, 0.0F, false);
            cube_r2.func_78784_a(0, 65).func_228303_a_(97.0F, -20.0F, -1.6F, 3.0F, 4.0F, 4.0F, 0.0F, false);

            r_arm = new ModelRenderer(this);
            // The body box spans x -10 to 9, so the arm pivots sit on its two side faces at -10
            // and 9, both at z -13. Arms are top-level parts, posed independently of the body.
            r_arm.func_78793_a(-10.0F, 4.0F, -13.0F);
            // These boxes reflect l_arm's across the pivot: the 14×3×3 box runs x -14 to 0 here
            // and 0 to 14 there, the 3×3×11 box -14 to -11 versus 11 to 14.
            r_arm.func_78784_a(0, 34).func_228303_a_(-14.0F, 0.0F, -1.0F, 14.0F, 3.0F, 3.0F, 0.0F, false);
            r_arm.func_78784_a(0, 14).func_228303_a_(-14.0F, 0.0F, -12.0F, 3.0F, 3.0F, 11.0F, 0.0F, false);
            r_arm.func_78784_a(20, 77).func_228303_a_(-14.0F, -4.0F, -12.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            r_arm.func_78784_a(21, 68).func_228303_a_(-12.0F, -4.0F, -12.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            r_arm.func_78784_a(31, 0).func_228303_a_(-12.0F, -4.0F, -15.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            r_arm.func_78784_a(0, 20).func_228303_a_(-14.0F, -4.0F, -15.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            r_arm.func_78784_a(0, 5).func_228303_a_(-11.0F, 0.0F, -16.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);

            l_arm = new ModelRenderer(this);
            l_arm.func_78793_a(9.0F, 4.0F, -13.0F);
            l_arm.func_78784_a(0, 28).func_228303_a_(0.0F, 0.0F, -1.0F, 14.0F, 3.0F, 3.0F, 0.0F, false);
            l_arm.func_78784_a(0, 0).func_228303_a_(10.0F, 0.0F, -16.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
            l_arm.func_78784_a(17, 18).func_228303_a_(13.0F, -4.0F, -15.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            l_arm.func_78784_a(17, 14).func_228303_a_(11.0F, -4.0F, -15.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            l_arm.func_78784_a(37, 25).func_228303_a_(13.0F, -4.0F, -12.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            l_arm.func_78784_a(37, 11).func_228303_a_(11.0F, -4.0F, -12.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            l_arm.func_78784_a(0, 0).func_228303_a_(11.0F, 0.0F, -12.0F, 3.0F, 3.0F, 11.0F, 0.0F, false);
        }

        /**
         * Only the four top-level parts are drawn; children render through head and body. Each
         * part pushes its own pivot and rotation onto the matrix stack and pops it afterwards, so
         * this order does not move any part. The colour and alpha arguments are not forwarded.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            r_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            l_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }
    // end render function

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        // overrides animation
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π turns the degree inputs into radians. Both head angles are
            // overwritten every frame.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Arm pitch is cos(limbSwing × 0.6662) scaled by limbSwingAmount, so it stays within
            // ±limbSwingAmount and is 0 at rest. Example: limbSwing 0 and amount 0.5 give 1 × 0.5
            // = 0.5 rad.
            this.l_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Adding π flips the cosine's sign, so the same example gives -1 × 0.5 = -0.5 rad and
            // the arms swing in opposite directions.
            this.r_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
        } // end of animation

    } // end of model
} // end of renderer
