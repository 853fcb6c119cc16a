/*
 * Defines a spider-derived hostile mob type and wires it into registration through the shared
 * elements container and two event buses. The static entity field is built once when the class
 * loads. The constructor hooks the renderer and attribute handlers onto the mod bus and this
 * object onto the Forge bus, so addFeatureToBiomes receives each BiomeLoadingEvent. initElements
 * hands suppliers for the type and its spawn egg to the container, and init adds a ground
 * placement rule at common setup. CustomEntity keeps SpiderEntity's behaviour and adds target
 * goals, an extra drop, name-looked-up sounds and two refused damage kinds.
 */
package net.zallanor.mobsplus.entity;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.entity.renderer.TenebrisSpiderRenderer;
import net.zallanor.mobsplus.itemgroup.MobsPlusTabItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class TenebrisSpiderEntity extends MobsPlusModElements.ModElement {
	/**
	 * Shared by every supplier, handler and constructor below. The packet constructor is given as
	 * the client factory, so the client builds the same class from Forge's spawn packet.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(55).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.4f, 0.9f)).func_206830_a("tenebris_spider")
					.setRegistryName("tenebris_spider");
	public TenebrisSpiderEntity(MobsPlusModElements instance) {
		super(instance, 134);
		// The two handlers go on the mod event bus, while this object goes on
		// MinecraftForge.EVENT_BUS so its @SubscribeEvent method is called. Without that last
		// registration no biome gets the spawn entry.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TenebrisSpiderRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements() {
		// The entity supplier always returns the same static instance. Each call of the item
		// supplier builds a new SpawnEggItem tied to that instance and placed in
		// MobsPlusTabItemGroup.tab.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13434829, -16738048, new Item.Properties().func_200916_a(MobsPlusTabItemGroup.tab))
				.setRegistryName("tenebris_spider_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the two named biomes pass. A null or any other name fails both equals tests and
		// returns before the spawn list is touched, and a match on either adds exactly one entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mobs_plus:tenebris_desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mobs_plus:tenebris_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// This goes into the MONSTER list to match the type's classification. The Spawners
		// arguments are weight 6 and a group of 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 6, 1, 3));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs at common setup: candidates are placed ON_GROUND against the
		// MOTION_BLOCKING_NO_LEAVES heightmap and then checked with MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Each func_233815_a_ call returns the builder, which is why the result is reassigned.
			// func_233813_a_ then fixes the four values 0.3, 25.0, 0.0 and 6 into the map stored
			// for this type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 25.0);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 6);
			event.put(entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends SpiderEntity {
		/**
		 * Client-side path: the packet itself is not read, only delegated past with the static
		 * type, so both sides construct the same object.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what leads the client to the custom factory and the
			// packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// super runs first so SpiderEntity's own goals stay. ServerPlayerEntity is a subclass
			// of PlayerEntity, so the priority 2 goal matches a subset of what priority 1 matches.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, TenebrisBugEntity.CustomEntity.class, true, false));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 0.5D, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Added after the parent's drops, one stack per call, whatever looting and
			// recentlyHitIn are.
			this.func_199701_a_(new ItemStack(Items.field_151007_F));
		}
		@Override
		public SoundEvent func_184639_G() {
			// Looked up by name on each call. With no namespace the ResourceLocation falls into
			// minecraft's, so these resolve to the vanilla spider sounds.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient"));
		}
		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Ignores pos and blockIn and plays the looked-up step sound with the arguments 0.15f
			// and 1.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.step")), 0.15f, 1);
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// A PotionEntity as the source's func_76364_f, or the field_76379_h source, is refused
			// outright. Everything else is passed to super.
			if (source.func_76364_f() instanceof PotionEntity) {
				return false;
			}
			// A null func_76364_f() fails the instanceof test above and arrives here. This check
			// compares by reference with the static field_76379_h instance, and a false from
			// either check skips super entirely.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
