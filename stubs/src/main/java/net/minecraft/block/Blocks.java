// Stand-in for Minecraft 1.16.5's net.minecraft.block.Blocks: only the constants mobs_plus reads, registered under their vanilla names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each block here gets only a material, plus not-solid for some, and is a plain Block, unlike the
 * game, where these blocks set their own hardness, sounds and tool needs and many use their own
 * subclasses, such as gravel's falling block.
 */
public class Blocks {
	public static final Block field_150350_a = reg("air", AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_226896_b_());
	public static final Block field_196658_i = reg("grass_block", AbstractBlock.Properties.func_200945_a(Material.field_151577_b));
	public static final Block field_150346_d = reg("dirt", AbstractBlock.Properties.func_200945_a(Material.field_151578_c));
	public static final Block field_150351_n = reg("gravel", AbstractBlock.Properties.func_200945_a(Material.field_151595_p));
	public static final Block field_150484_ah = reg("diamond_block", AbstractBlock.Properties.func_200945_a(Material.field_151573_f));
	public static final Block field_196553_aF = reg("cobweb", AbstractBlock.Properties.func_200945_a(Material.field_151569_G).func_226896_b_());
	public static final Block field_150480_ab = reg("fire", AbstractBlock.Properties.func_200945_a(Material.field_151581_o).func_226896_b_());
	public static final Block field_150434_aF = reg("cactus", AbstractBlock.Properties.func_200945_a(Material.field_151570_A).func_226896_b_());
	public static final Block field_150335_W = reg("tnt", AbstractBlock.Properties.func_200945_a(Material.field_151585_k));
	public static final Block field_235382_mv_ = reg("crimson_fungus", AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_226896_b_());

	private static Block reg(String name, AbstractBlock.Properties properties) {
		Block block = new Block(properties).setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
