// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.model.GhastModel: only what mobs_plus calls; a cube body with nine tentacles.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class GhastModel<T extends Entity> extends SegmentedModel<T> {
	public final ModelRenderer body;
	public final ModelRenderer[] tentacles = new ModelRenderer[9];

	public GhastModel() {
		body = part(0, 0, 0, 17.6F, 0, -8, -8, -8, 16, 16, 16, 0, false);
		for (int i = 0; i < 9; i++)
			tentacles[i] = part(0, 0, (i % 3 - 1) * 5F, 24.6F, (i / 3 - 1) * 5F, -1, 0, -1, 2, 9, 2, 0, false);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		for (int i = 0; i < tentacles.length; i++)
			tentacles[i].field_78795_f = 0.2F * (float) Math.sin(ageInTicks * 0.3F + i) + 0.4F;
	}
}
