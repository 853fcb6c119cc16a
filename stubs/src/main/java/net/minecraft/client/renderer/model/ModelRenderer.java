// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.model.ModelRenderer: only what mobs_plus calls; keeps its boxes, pivot, angles, children and the light of its last draw; draws nothing.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	/** One box as added: origin, size, inflation, mirror flag and the texture offset it was cut from. */
	public record ModelBox(float x, float y, float z, float width, float height, float depth, float inflate, boolean mirror, int texU, int texV) {
	}

	public float field_78801_a, field_78799_b; // texture width, height
	public int field_78803_o, field_78813_p; // texture offset
	public float field_78800_c, field_78797_d, field_78798_e; // rotation point
	public float field_78795_f, field_78796_g, field_78808_h; // rotation angles
	public final List<ModelBox> field_78804_l = new ArrayList<>(); // boxes
	public final List<ModelRenderer> field_78805_m = new ArrayList<>(); // children
	public int drawnLight = -1; // packed light of the last draw

	public ModelRenderer(Model model) {
		field_78801_a = model.field_78090_t;
		field_78799_b = model.field_78089_u;
	}

	public ModelRenderer func_78784_a(int u, int v) {
		field_78803_o = u;
		field_78813_p = v;
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float inflate, boolean mirror) {
		field_78804_l.add(new ModelBox(x, y, z, width, height, depth, inflate, mirror, field_78803_o, field_78813_p));
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78792_a(ModelRenderer child) {
		field_78805_m.add(child);
	}

	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		drawnLight = packedLight;
	}
}
