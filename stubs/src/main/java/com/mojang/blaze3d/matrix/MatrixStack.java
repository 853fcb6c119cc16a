// Stand-in for Minecraft 1.16.5's com.mojang.blaze3d.matrix.MatrixStack: only what mobs_plus calls; keeps push depth and the rotations applied.
package com.mojang.blaze3d.matrix;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
	public int depth;
	public final List<Quaternion> rotations = new ArrayList<>();

	public void func_227860_a_() {
		depth++;
	}

	public void func_227863_a_(Quaternion q) {
		rotations.add(q);
	}

	public void func_227865_b_() {
		if (depth == 0)
			throw new IllegalStateException("pop without push");
		depth--;
	}
}
