// Stand-in for Minecraft 1.16.5's net.minecraft.item.Items: only the constants mobs_plus reads (plus the items of the
// vanilla blocks it uses), registered under their vanilla names.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = reg("air", new BlockItem(Blocks.field_150350_a, new Item.Properties()));
	public static final Item field_151007_F = reg("string", new Item(new Item.Properties()));
	public static final Item field_151016_H = reg("gunpowder", new Item(new Item.Properties()));
	public static final Item field_151042_j = reg("iron_ingot", new Item(new Item.Properties()));
	public static final Item field_151059_bz = reg("fire_charge", new Item(new Item.Properties()));
	public static final Item field_151070_bp = reg("spider_eye", new Item(new Item.Properties()));
	public static final Item field_151078_bh = reg("rotten_flesh", new Item(new Item.Properties()));
	public static final Item field_151103_aS = reg("bone", new Item(new Item.Properties()));
	/**
	 * These items have no item group and no use behaviour of their own: the pearl, snowball,
	 * shield and crossbow are plain items here, not the game's special classes.
	 */
	public static final Item field_151079_bi = reg("ender_pearl", new Item(new Item.Properties().func_200917_a(16)));
	public static final Item field_151126_ay = reg("snowball", new Item(new Item.Properties().func_200917_a(16)));
	public static final Item field_151166_bC = reg("emerald", new Item(new Item.Properties()));
	public static final Item field_185159_cQ = reg("shield", new Item(new Item.Properties().func_200918_c(336)));
	public static final Item field_222114_py = reg("crossbow", new Item(new Item.Properties().func_200918_c(465)));
	public static final Item field_234754_kI_ = reg("netherite_sword", new SwordItem(new IItemTier() {
		public int func_200926_a() { return 2031; }
		public float func_200928_b() { return 9; }
		public float func_200929_c() { return 4; }
		public int func_200925_d() { return 4; }
		public int func_200927_e() { return 15; }
		public Ingredient func_200924_f() { return Ingredient.func_193369_a(); }
	}, 3, -2.4f, new Item.Properties().func_234689_a_()));

	static {
		for (Block block : new Block[]{Blocks.field_196658_i, Blocks.field_150346_d, Blocks.field_150351_n, Blocks.field_150484_ah,
				Blocks.field_196553_aF, Blocks.field_150434_aF, Blocks.field_150335_W, Blocks.field_235382_mv_})
			reg(block.getRegistryName().getPath(), new BlockItem(block, new Item.Properties()));
	}

	private static Item reg(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation("minecraft", name)));
		return item;
	}
}
