// Stand-in for Minecraft 1.16.5's net.minecraft.block.FenceBlock: only what mobs_plus calls (its vanilla behaviour is the host's).
package net.minecraft.block;

public class FenceBlock extends Block {
	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
