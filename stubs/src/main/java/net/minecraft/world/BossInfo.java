// Stand-in for Minecraft 1.16.5's net.minecraft.world.BossInfo: only what mobs_plus calls, with plain state.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
	protected float field_186751_c = 1.0F;
	protected Color field_186752_d;
	protected Overlay field_186753_e;

	/**
	 * The name is dropped here, while Minecraft's BossInfo keeps it along with a unique ID.
	 */
	public BossInfo(ITextComponent name, Color color, Overlay overlay) {
		field_186752_d = color;
		field_186753_e = overlay;
	}

	public float func_186738_f() {
		return field_186751_c;
	}

	public void func_186735_a(float percent) {
		field_186751_c = percent;
	}

	public Color func_186736_g() {
		return field_186752_d;
	}

	public Overlay func_186740_h() {
		return field_186753_e;
	}

	public enum Color {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
	}

	public enum Overlay {
		PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
	}
}
