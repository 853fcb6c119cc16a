// Stand-in for Minecraft 1.16.5's net.minecraft.block.StairsBlock: only what mobs_plus calls; keeps the base-state supplier.
package net.minecraft.block;

import java.util.function.Supplier;

public class StairsBlock extends Block {
	public final Supplier<BlockState> stateSupplier;

	public StairsBlock(Supplier<BlockState> state, AbstractBlock.Properties properties) {
		super(properties);
		this.stateSupplier = state;
	}
}
