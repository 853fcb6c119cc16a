// Stand-in for Minecraft 1.16.5's net.minecraft.block.LeavesBlock: only what mobs_plus calls (its vanilla behaviour is the host's).
package net.minecraft.block;

public class LeavesBlock extends Block {
	public LeavesBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
