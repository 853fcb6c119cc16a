// Stand-in for Minecraft 1.16.5's net.minecraft.block.material.Material: only what mobs_plus calls (constants compared by ==).
package net.minecraft.block.material;

/**
 * Each constant holds only a name, whereas the game's materials also carry flags such as solid,
 * liquid and flammable, and a map colour.
 */
public final class Material {
	public static final Material field_151579_a = new Material("air");
	public static final Material field_151577_b = new Material("organic");
	public static final Material field_151578_c = new Material("earth");
	public static final Material field_151575_d = new Material("wood");
	public static final Material field_151576_e = new Material("rock");
	public static final Material field_151573_f = new Material("iron");
	public static final Material field_151584_j = new Material("leaves");
	public static final Material field_151585_k = new Material("plants");
	public static final Material field_151595_p = new Material("sand");
	public static final Material field_151569_G = new Material("web");
	public static final Material field_151570_A = new Material("cactus");
	public static final Material field_151581_o = new Material("fire");
	private final String name;

	private Material(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
