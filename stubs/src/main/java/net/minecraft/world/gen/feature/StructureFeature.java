// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.StructureFeature: only what mobs_plus calls (a named token).
package net.minecraft.world.gen.feature;

public class StructureFeature<FC, F> {
	public final String name;

	public StructureFeature(String name) {
		this.name = name;
	}

	@Override
	public String toString() { return name; }
}
