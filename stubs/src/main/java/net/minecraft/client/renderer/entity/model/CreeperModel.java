// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.model.CreeperModel: only what mobs_plus calls; head, body and four short legs.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class CreeperModel<T extends Entity> extends SegmentedModel<T> {
	public final ModelRenderer head, body, leg1, leg2, leg3, leg4;

	public CreeperModel() {
		head = part(0, 0, 0, 6, 0, -4, -8, -4, 8, 8, 8, 0, false);
		body = part(16, 16, 0, 6, 0, -4, 0, -2, 8, 12, 4, 0, false);
		leg1 = part(0, 16, -2, 18, 4, -2, 0, -2, 4, 6, 4, 0, false);
		leg2 = part(0, 16, 2, 18, 4, -2, 0, -2, 4, 6, 4, 0, false);
		leg3 = part(0, 16, -2, 18, -4, -2, 0, -2, 4, 6, 4, 0, false);
		leg4 = part(0, 16, 2, 18, -4, -2, 0, -2, 4, 6, 4, 0, false);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		look(head, netHeadYaw, headPitch);
		walk(limbSwing, limbSwingAmount, leg1, leg2, leg4, leg3);
	}
}
