// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.model.VillagerModel: only what mobs_plus calls; head with nose, body, folded arms and legs.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class VillagerModel<T extends Entity> extends SegmentedModel<T> {
	public final ModelRenderer head, body, arms, rightLeg, leftLeg;

	public VillagerModel(float scale) {
		field_78089_u = 64;
		head = part(0, 0, 0, 0, 0, -4, -10, -4, 8, 10, 8, scale, false);
		head.func_78784_a(24, 0).func_228303_a_(-1, -3, -6, 2, 4, 2, scale, false); // nose
		body = part(16, 20, 0, 0, 0, -4, 0, -3, 8, 12, 6, scale, false);
		arms = part(40, 38, 0, 3, -1, -8, -2, -2, 16, 4, 4, scale, false);
		arms.field_78795_f = -0.75F;
		rightLeg = part(0, 22, -2, 12, 0, -2, 0, -2, 4, 12, 4, scale, false);
		leftLeg = part(0, 22, 2, 12, 0, -2, 0, -2, 4, 12, 4, scale, true);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		look(head, netHeadYaw, headPitch);
		walk(limbSwing, limbSwingAmount * 0.5F, rightLeg, leftLeg);
	}
}
