// Stand-in for Minecraft 1.16.5's com.mojang.blaze3d.vertex.IVertexBuilder: a type only, as mobs_plus uses it.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
