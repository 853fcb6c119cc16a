// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.model.SegmentedModel: the shared base of the stock models;
// keeps their root parts and poses nothing.
package net.minecraft.client.renderer.entity.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public abstract class SegmentedModel<T extends Entity> extends EntityModel<T> {
	private final List<ModelRenderer> parts = new ArrayList<>();

	/** Adds a root part pivoted at (px, py, pz) with one box cut at (u, v). */
	protected ModelRenderer part(int u, int v, float px, float py, float pz, float x, float y, float z, float w, float h, float d, float inflate, boolean mirror) {
		ModelRenderer r = new ModelRenderer(this);
		r.func_78793_a(px, py, pz);
		r.func_78784_a(u, v).func_228303_a_(x, y, z, w, h, d, inflate, mirror);
		parts.add(r);
		return r;
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		for (ModelRenderer part : parts)
			part.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
}
