// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.model.PigModel: only what mobs_plus calls; a four-legged body with a snouted head.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class PigModel<T extends Entity> extends SegmentedModel<T> {
	public final ModelRenderer head, body, leg1, leg2, leg3, leg4;

	public PigModel() {
		head = part(0, 0, 0, 12, -6, -4, -4, -8, 8, 8, 8, 0, false);
		head.func_78784_a(16, 16).func_228303_a_(-2, 0, -9, 4, 3, 1, 0, false); // snout
		body = part(28, 8, 0, 11, 2, -5, -10, -7, 10, 16, 8, 0, false);
		body.field_78795_f = (float) Math.PI / 2F;
		leg1 = part(0, 16, -3, 18, 7, -2, 0, -2, 4, 6, 4, 0, false);
		leg2 = part(0, 16, 3, 18, 7, -2, 0, -2, 4, 6, 4, 0, false);
		leg3 = part(0, 16, -3, 18, -5, -2, 0, -2, 4, 6, 4, 0, false);
		leg4 = part(0, 16, 3, 18, -5, -2, 0, -2, 4, 6, 4, 0, false);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		look(head, netHeadYaw, headPitch);
		walk(limbSwing, limbSwingAmount, leg1, leg2, leg4, leg3);
	}
}
