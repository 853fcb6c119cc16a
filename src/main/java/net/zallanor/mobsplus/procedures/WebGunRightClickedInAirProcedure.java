/*
 * On the server, fires WebForTheGunItem's shot from a living entity with a new Random and the
 * fixed arguments 0.8, 3 and 0, then damages the given stack by 1.
 */
package net.zallanor.mobsplus.procedures;

import java.util.Map;
import java.util.Random;

import net.zallanor.mobsplus.item.WebForTheGunItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

/**
 * Fires a web shot from the player (server side only) and wears the gun by 1.
 */
public class WebGunRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure WebGunRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure WebGunRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The entity's own world decides the side, as the map holds no world here.
		if (entity instanceof LivingEntity && !entity.field_70170_p.func_201670_d()) {
			WebForTheGunItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 0.8f, 3, 0);
			// The break callback does nothing, so a stack that breaks gets no extra effect.
			itemstack.func_222118_a(1, (LivingEntity) entity, e -> {});
		}
	}
}
