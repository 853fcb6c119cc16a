// Stand-in for Forge's net.minecraftforge.common.IPlantable: only what mobs_plus names.
package net.minecraftforge.common;

public interface IPlantable {
}
