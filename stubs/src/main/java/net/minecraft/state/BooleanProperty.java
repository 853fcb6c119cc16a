// Stand-in for Minecraft 1.16.5's net.minecraft.state.BooleanProperty: only what mobs_plus calls.
package net.minecraft.state;

public class BooleanProperty extends Property<Boolean> {
	protected BooleanProperty(String name) {
		super(name, Boolean.class);
	}
}
