// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.placement.Placement: only what mobs_plus calls (a named token).
package net.minecraft.world.gen.placement;

public class Placement<DC> {
	public static final Placement<NoiseDependant> field_242900_d = new Placement<>("count_noise");

	public final String name;

	public Placement(String name) {
		this.name = name;
	}

	public ConfiguredPlacement<DC> func_227446_a_(DC config) { return new ConfiguredPlacement<>(this, config); }

	@Override
	public String toString() { return name; }
}
