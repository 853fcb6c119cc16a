// Stand-in for Minecraft 1.16.5's net.minecraft.state.Property: only what mobs_plus calls, with plain state.
package net.minecraft.state;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> clazz;

	protected Property(String name, Class<T> clazz) {
		this.name = name;
		this.clazz = clazz;
	}

	@Override
	public String toString() {
		return name;
	}
}
