// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.IFeatureConfig: only what mobs_plus calls (a type).
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
