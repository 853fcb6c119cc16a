// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.blockstateprovider.BlockStateProvider: only what mobs_plus calls (a type).
package net.minecraft.world.gen.blockstateprovider;

public abstract class BlockStateProvider {
}
