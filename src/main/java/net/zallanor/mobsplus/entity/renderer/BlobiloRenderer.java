/*
 * Registers a client-side renderer for BlobiloEntity and defines its model as a single part, all,
 * which receives every shape in the constructor. ModelRegisterHandler gives RenderingRegistry a
 * factory that wraps a new Modelblobilo in a MobRenderer with a fixed texture. Drawing the model
 * renders that one part. The pose method has an empty body, so the shape never reacts to limb or
 * head values.
 */
package net.zallanor.mobsplus.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zallanor.mobsplus.entity.BlobiloEntity;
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
public class BlobiloRenderer {

    /**
     * Its method is not static, so it only runs for ModelRegistryEvent once an instance of this
     * class is registered with an event bus.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each factory call builds a new MobRenderer holding its own Modelblobilo; 0.5f is the
            // shadow size, the same value the skeleton renderer uses.
            RenderingRegistry.registerEntityRenderingHandler(BlobiloEntity.entity, (renderManager) -> new MobRenderer(renderManager, new BlobiloRenderer.Modelblobilo(), 0.5f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // The path is fixed for every entity; the namespace before the colon and the
                    // path after it must match the packaged texture file.
                    return new ResourceLocation("mobs_plus:textures/blobilo_texture.png");
                }
            });
        }
    }

    /**
     * Every piece lives in the one ModelRenderer all, so anything later applied to all affects
     * every piece together.
     */
    public static class Modelblobilo extends EntityModel<Entity> {
        private final ModelRenderer all;

        public Modelblobilo() {
            // Both values are 128, and the integer pairs passed to func_78784_a below run up to
            // 123, staying under them.
            field_78090_t = 128;
            field_78089_u = 128;

            all = new ModelRenderer(this);
            all.func_78793_a(0.0F, 14.0F, 0.0F);
            all.func_78784_a(64, 108).func_228303_a_(-8.0F, 8.0F, -8.0F, 16.0F, 2.0F, 16.0F, 0.0F, false);
            // -10 plus its size 6 ends at -4, the second float that every call in the later -4
            // rows starts from.
            all.func_78784_a(0, 76).func_228303_a_(-8.0F, -10.0F, -8.0F, 16.0F, 6.0F, 16.0F, 0.0F, false);
            // This run keeps the first float at -8 and steps the third float from -8 to -1. In
            // every call the second float plus the fifth float is 8, for example 4 + 4, 3 + 5 and
            // 0 + 8. The run's last call widens the sizes to 1, 8, 9.
            all.func_78784_a(96, 87).func_228303_a_(-8.0F, 4.0F, -8.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            all.func_78784_a(83, 75).func_228303_a_(-8.0F, 3.0F, -7.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            all.func_78784_a(79, 80).func_228303_a_(-8.0F, 5.0F, -6.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            all.func_78784_a(80, 77).func_228303_a_(-8.0F, 4.0F, -5.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            all.func_78784_a(79, 76).func_228303_a_(-8.0F, 2.0F, -4.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
            all.func_78784_a(87, 91).func_228303_a_(-8.0F, 1.0F, -3.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
            all.func_78784_a(99, 95).func_228303_a_(-8.0F, 3.0F, -2.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            all.func_78784_a(81, 102).func_228303_a_(-8.0F, 0.0F, -1.0F, 1.0F, 8.0F, 9.0F, 0.0F, false);
            // The same pattern at first float 7, for third values -7 to -1, again summing second
            // and fifth floats to 8; its call for third value -2 comes later, after the 14-by-12
            // call.
            all.func_78784_a(103, 111).func_228303_a_(7.0F, 3.0F, -7.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            all.func_78784_a(101, 123).func_228303_a_(7.0F, 5.0F, -6.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            all.func_78784_a(111, 113).func_228303_a_(7.0F, 4.0F, -5.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            all.func_78784_a(121, 94).func_228303_a_(7.0F, 2.0F, -4.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
            all.func_78784_a(111, 100).func_228303_a_(7.0F, 1.0F, -3.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
            all.func_78784_a(96, 111).func_228303_a_(7.0F, 0.0F, -1.0F, 1.0F, 8.0F, 9.0F, 0.0F, false);
            // -7 plus 14 reaches 7, 7 plus 1 reaches 8, and -4 plus 12 reaches 8, so this call
            // spans the same ranges as the surrounding runs.
            all.func_78784_a(87, 113).func_228303_a_(-7.0F, -4.0F, 7.0F, 14.0F, 12.0F, 1.0F, 0.0F, false);
            all.func_78784_a(110, 82).func_228303_a_(7.0F, 3.0F, -2.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            all.func_78784_a(109, 82).func_228303_a_(-7.0F, 5.0F, -8.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            // A row with second float fixed at -4 and third at -8, stepping the first float from
            // -7 to 7, with the fifth float varying between 2 and 6.
            all.func_78784_a(97, 79).func_228303_a_(-7.0F, -4.0F, -8.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            all.func_78784_a(108, 81).func_228303_a_(-6.0F, -4.0F, -8.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            all.func_78784_a(110, 84).func_228303_a_(-5.0F, -4.0F, -8.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            all.func_78784_a(121, 87).func_228303_a_(-4.0F, -4.0F, -8.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            all.func_78784_a(114, 104).func_228303_a_(-3.0F, -4.0F, -8.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            all.func_78784_a(116, 105).func_228303_a_(-2.0F, -4.0F, -8.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            all.func_78784_a(104, 100).func_228303_a_(-1.0F, -4.0F, -8.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
            all.func_78784_a(118, 96).func_228303_a_(0.0F, -4.0F, -8.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            all.func_78784_a(117, 105).func_228303_a_(1.0F, -4.0F, -8.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            all.func_78784_a(123, 106).func_228303_a_(2.0F, -4.0F, -8.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            all.func_78784_a(120, 107).func_228303_a_(3.0F, -4.0F, -8.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            all.func_78784_a(100, 89).func_228303_a_(4.0F, -4.0F, -8.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            all.func_78784_a(123, 75).func_228303_a_(5.0F, -4.0F, -8.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            all.func_78784_a(108, 104).func_228303_a_(6.0F, -4.0F, -8.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            all.func_78784_a(120, 119).func_228303_a_(7.0F, -4.0F, -8.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            // Still at second float -4, these step the third float along first float 7 and close
            // with a third size of 10 from -2, so -2 + 10 = 8; the -8 run after it does the same.
            all.func_78784_a(99, 103).func_228303_a_(7.0F, -4.0F, -7.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            all.func_78784_a(110, 86).func_228303_a_(7.0F, -4.0F, -6.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            all.func_78784_a(113, 87).func_228303_a_(7.0F, -4.0F, -5.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            all.func_78784_a(109, 98).func_228303_a_(7.0F, -4.0F, -4.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            all.func_78784_a(92, 107).func_228303_a_(7.0F, -4.0F, -2.0F, 1.0F, 4.0F, 10.0F, 0.0F, false);
            all.func_78784_a(100, 88).func_228303_a_(7.0F, -4.0F, -3.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            all.func_78784_a(86, 75).func_228303_a_(-8.0F, -4.0F, -8.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            all.func_78784_a(97, 85).func_228303_a_(-8.0F, -4.0F, -7.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            all.func_78784_a(112, 109).func_228303_a_(-8.0F, -4.0F, -6.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
            all.func_78784_a(112, 118).func_228303_a_(-8.0F, -4.0F, -5.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            all.func_78784_a(107, 102).func_228303_a_(-8.0F, -4.0F, -4.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            all.func_78784_a(109, 81).func_228303_a_(-8.0F, -4.0F, -3.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            all.func_78784_a(103, 76).func_228303_a_(-8.0F, -4.0F, -2.0F, 1.0F, 4.0F, 10.0F, 0.0F, false);
            // A row at third float -8, covering first floats -6 to 7 with -4 placed last. The
            // second-plus-fifth total of 8 holds for every call.
            all.func_78784_a(84, 79).func_228303_a_(-6.0F, 3.0F, -8.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            all.func_78784_a(101, 76).func_228303_a_(-5.0F, 4.0F, -8.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            all.func_78784_a(73, 119).func_228303_a_(-3.0F, 5.0F, -8.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            all.func_78784_a(78, 75).func_228303_a_(-2.0F, 4.0F, -8.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            all.func_78784_a(85, 116).func_228303_a_(-1.0F, 6.0F, -8.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            all.func_78784_a(85, 76).func_228303_a_(0.0F, 3.0F, -8.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            all.func_78784_a(96, 80).func_228303_a_(1.0F, 4.0F, -8.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            all.func_78784_a(94, 121).func_228303_a_(2.0F, 5.0F, -8.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            all.func_78784_a(100, 86).func_228303_a_(3.0F, 2.0F, -8.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
            all.func_78784_a(104, 110).func_228303_a_(4.0F, 6.0F, -8.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            all.func_78784_a(108, 90).func_228303_a_(5.0F, 3.0F, -8.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            all.func_78784_a(111, 75).func_228303_a_(6.0F, 4.0F, -8.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
            all.func_78784_a(111, 86).func_228303_a_(7.0F, 1.0F, -8.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
            all.func_78784_a(89, 84).func_228303_a_(-4.0F, 1.0F, -8.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
            // The last eight calls break the pattern, with second floats down to -25. The first
            // six form three pairs with equal sizes of 3, and one call's first float is the
            // negative of the other's first float plus 3: -13 with 10, -7 with 4, and -10 with 7.
            all.func_78784_a(109, 100).func_228303_a_(-13.0F, -25.0F, -2.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
            all.func_78784_a(100, 100).func_228303_a_(10.0F, -25.0F, -2.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
            all.func_78784_a(102, 98).func_228303_a_(-7.0F, -16.0F, -2.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
            all.func_78784_a(111, 106).func_228303_a_(4.0F, -16.0F, -2.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
            all.func_78784_a(111, 80).func_228303_a_(-10.0F, -19.0F, -2.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            all.func_78784_a(93, 75).func_228303_a_(7.0F, -19.0F, -2.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            // Only this call and the second one pass 0 as the first offset value.
            all.func_78784_a(0, 9).func_228303_a_(-2.0F, -2.0F, 0.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            all.func_78784_a(88, 82).func_228303_a_(-1.0F, -4.0F, 1.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // One call draws everything the constructor added, using the caller's stack, buffer,
            // light and overlay.
            all.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes x, y and z into the given part's three angle fields, in that order.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * The empty body leaves all unchanged whatever limb, age or head values arrive, so the
         * model holds one fixed pose.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        }
    }
}
