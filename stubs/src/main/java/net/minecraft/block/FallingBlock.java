// Stand-in for Minecraft 1.16.5's net.minecraft.block.FallingBlock: only what mobs_plus calls (its vanilla behaviour is the host's).
package net.minecraft.block;

public class FallingBlock extends Block {
	public FallingBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
