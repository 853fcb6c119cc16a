// Stand-in for Minecraft 1.16.5's net.minecraft.client.util.ITooltipFlag: only what mobs_plus names.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
