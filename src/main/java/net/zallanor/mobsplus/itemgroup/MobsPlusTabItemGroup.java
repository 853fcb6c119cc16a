package net.zallanor.mobsplus.itemgroup;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@MobsPlusModElements.ModElement.Tag
public class MobsPlusTabItemGroup extends MobsPlusModElements.ModElement {
	public static ItemGroup tab;
	public MobsPlusTabItemGroup(MobsPlusModElements instance) {
		super(instance, 1);
	}

	/**
	 * Set here, before any item supplier reads it.
	 */
	@Override
	public void initElements() {
		tab = new ItemGroup("tabmobs_plus_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The spawn eggs have no holder field, so the Tenebris egg is looked up by name.
				return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mobs_plus:tenebris_spawn_egg")));
			}
		};
	}
}
