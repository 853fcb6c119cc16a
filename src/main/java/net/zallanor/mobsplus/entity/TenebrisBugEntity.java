/*
 * Registers a MONSTER-class mob, its spawn egg, its attribute set, a ground spawn placement and
 * natural spawning in two named biomes, and defines the mob itself. The static EntityType is built
 * once at class load and is the shared handle for every step: the element lists, the biome hook,
 * the attribute handler, the placement registry and the packet constructor. The constructor puts
 * the renderer and attribute handlers on the mod event bus and puts this object on the Forge event
 * bus, which is how addFeatureToBiomes receives BiomeLoadingEvent. CustomEntity sets its goals,
 * ignores damage whose func_76364_f() is a PotionEntity, and uses the generic hurt and death
 * sounds.
 */
package net.zallanor.mobsplus.entity;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.entity.renderer.TenebrisBugRenderer;
import net.zallanor.mobsplus.itemgroup.MobsPlusTabItemGroup;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@MobsPlusModElements.ModElement.Tag
public class TenebrisBugEntity extends MobsPlusModElements.ModElement {
	/**
	 * CustomEntity::new is passed twice. It is the regular (type, world) factory, and through
	 * setCustomClientFactory it resolves to the packet constructor, so both sides build the same
	 * class.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(55).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.4f, 0.9f).func_206830_a("tenebris_bug").setRegistryName("tenebris_bug");
	public TenebrisBugEntity(MobsPlusModElements instance) {
		super(instance, 263);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TenebrisBugRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements() {
		// Both entries are suppliers, so the spawn egg is only built when the lists are consumed.
		// By then the static entity field it references already exists.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10092442, -13434829,
				new Item.Properties().func_200916_a(MobsPlusTabItemGroup.tab)).setRegistryName("tenebris_bug_spawn_egg"));
	}
	// Make the mobs spawn in custom biomes
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Matching works by ResourceLocation equality against event.getName(). Any other biome,
		// including one with a null name, returns early and leaves its spawn lists untouched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mobs_plus:tenebris_desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mobs_plus:tenebris_plains").equals(event.getName()))
			biomeCriteria = true;
		
		if (!biomeCriteria)
			return;
		// The spawner is added with weight 1 and a group size of 1 to 1, so each spawn attempt in
		// these biomes places a single bug into the MONSTER list.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// The mob is registered for ON_GROUND placement against the MOTION_BLOCKING_NO_LEAVES
		// heightmap, with MonsterEntity::func_223324_d as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The chain starts from MobEntity.func_233666_p_() and reassigns ammma after each
			// func_233815_a_ call, overriding four values. The built map is then stored for
			// entity, and the other two elements repeat this pattern.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 25);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored. The constructor simply delegates with the static
			// type, so a client-side instance is set up the same way as a server one.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// The parent's goals are kept first. Target goals go into field_70715_bh and the rest
			// into field_70714_bg, and within each selector a lower number takes precedence.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 0.7, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			// ServerPlayerEntity is a subclass of PlayerEntity, so this goal only matches players
			// the priority-4 goal can already pick.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, false));
			// The mob flees TenebrisSpiderEntity mobs within 5 blocks, at speed 0.7 far away and
			// 0.6 up close. Priority 6 puts this below the melee goal at 3.
			this.field_70714_bg.func_75776_a(6, new AvoidEntityGoal(this, TenebrisSpiderEntity.CustomEntity.class, 5f, 0.7, 0.6));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name on every call. With no namespace in the name, it
			// resolves to the minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false drops the hit entirely, so splash damage from a thrown potion never
			// reaches the parent's handling.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
