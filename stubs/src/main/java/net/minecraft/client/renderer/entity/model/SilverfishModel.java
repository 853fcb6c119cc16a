// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.model.SilverfishModel: only what mobs_plus calls; a few body segments that wiggle.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class SilverfishModel<T extends Entity> extends SegmentedModel<T> {
	public final ModelRenderer[] segments = new ModelRenderer[3];

	public SilverfishModel() {
		segments[0] = part(0, 0, 0, 22, -3, -1.5F, 0, -1, 3, 2, 2, 0, false);
		segments[1] = part(0, 4, 0, 21, -0.5F, -2, 0, -1.5F, 4, 3, 3, 0, false);
		segments[2] = part(0, 10, 0, 22, 2.5F, -1, 0, -1.5F, 2, 2, 3, 0, false);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		for (int i = 0; i < segments.length; i++)
			segments[i].field_78796_g = (float) Math.cos(ageInTicks * 0.9F + i) * 0.15F;
	}
}
