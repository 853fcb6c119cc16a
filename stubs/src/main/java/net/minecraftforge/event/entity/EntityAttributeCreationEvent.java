// Stand-in for Forge's net.minecraftforge.event.entity.EntityAttributeCreationEvent: only what mobs_plus calls; the
// maps put here are kept in a static store that LivingEntity's constructor reads (the player's is there from the start).
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	private static final Map<EntityType<?>, AttributeModifierMap> STORE = new HashMap<>();

	static {
		STORE.put(EntityType.field_200729_aH, LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.1D).func_233814_a_(Attributes.field_233825_h_).func_233813_a_());
	}

	public void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		STORE.put(type, map);
	}

	public static AttributeModifierMap getMap(EntityType<?> type) {
		return STORE.get(type);
	}
}
