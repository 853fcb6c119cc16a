// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.model.SpiderModel: only what mobs_plus calls; head, neck, body and eight legs.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class SpiderModel<T extends Entity> extends SegmentedModel<T> {
	public final ModelRenderer head, neck, body;
	public final ModelRenderer[] legs = new ModelRenderer[8];

	public SpiderModel() {
		head = part(32, 4, 0, 15, -3, -4, -4, -8, 8, 8, 8, 0, false);
		neck = part(0, 0, 0, 15, 0, -3, -3, -3, 6, 6, 6, 0, false);
		body = part(0, 12, 0, 15, 9, -5, -4, -6, 10, 8, 12, 0, false);
		for (int i = 0; i < 8; i++) {
			boolean right = i % 2 == 0;
			legs[i] = part(18, 0, right ? -4 : 4, 15, 2 - i / 2, right ? -15 : -1, -1, -1, 16, 2, 2, 0, false);
			legs[i].field_78808_h = right ? -0.7854F : 0.7854F;
		}
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		look(head, netHeadYaw, headPitch);
	}
}
