// Stand-in for Forge's net.minecraftforge.event.ForgeEventFactory: only what mobs_plus calls (nothing vetoes taming).
package net.minecraftforge.event;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;

public class ForgeEventFactory {
	public static boolean onAnimalTame(AnimalEntity animal, PlayerEntity tamer) {
		return false;
	}
}
