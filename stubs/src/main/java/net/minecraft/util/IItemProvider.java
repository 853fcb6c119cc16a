// Stand-in for Minecraft 1.16.5's net.minecraft.util.IItemProvider: what gives an item (a Block or an Item).
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	Item func_199767_j();
}
