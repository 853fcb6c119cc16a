/*
 * Defines a large mob with a pink boss bar and registers it with a spawn egg and an attribute set
 * but no natural spawning, since init is empty and there is no biome hook. CustomEntity calls
 * func_110163_bv at construction, returns false from func_213397_c, and adds one Tenebris ore
 * stack to the parent's drops. On death it hands its position, world and killer to
 * TenebrisEntityDiesProcedure through a string-keyed map. The ServerBossInfo field gains and loses
 * players through func_184178_b and func_184203_c, and its progress is refreshed from the health
 * ratio on each func_70619_bc call.
 */
package net.zallanor.mobsplus.entity;

import java.util.HashMap;
import java.util.Map;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.entity.renderer.TenebrisRenderer;
import net.zallanor.mobsplus.item.TenebrisOreItem;
import net.zallanor.mobsplus.itemgroup.MobsPlusTabItemGroup;
import net.zallanor.mobsplus.procedures.TenebrisEntityDiesProcedure;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@MobsPlusModElements.ModElement.Tag
public class TenebrisEntity extends MobsPlusModElements.ModElement {
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(55).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3.8f, 6.2f).func_206830_a("tenebris").setRegistryName("tenebris");
	public TenebrisEntity(MobsPlusModElements instance) {
		// Unlike the bug element, this object is not registered on MinecraftForge.EVENT_BUS, so no
		// game-bus events reach it. It declares no handlers for them anyway.
		super(instance, 284);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TenebrisRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}
	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10092442, -3407668,
				new Item.Properties().func_200916_a(MobsPlusTabItemGroup.tab)).setRegistryName("tenebris_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Six values are overridden here, two more than the bug and golem set (field_233820_c_
			// and field_233824_g_).
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.6);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 450);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 30);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.4);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 0.6);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The value 60 compares with 5 for the bug and 1 for the golem.
			field_70728_aV = 60;
			func_94061_f(false);
			func_110163_bv();
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
			// Priorities in the two selectors are independent. Targeting takes 2 to 4 in
			// field_70715_bh, while looking, melee and wandering take 1, 5 and 6 in
			// field_70714_bg.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 0.7, false));
			this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 0.6));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) { 
			return false;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The parent runs first so its normal drops still happen. One TenebrisOreItem.block
			// stack is then added regardless of looting or recentlyHitIn.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(TenebrisOreItem.block));
		}
		@Override
		public SoundEvent func_184639_G() {
			// All three sounds use the mod's own namespace, so each must be registered under
			// mobs_plus for getValue to find it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mobs_plus:tenebris_living"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mobs_plus:tenebris_hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mobs_plus:tenebris_death"));
		}
		@Override
		public void func_70645_a(DamageSource dds) {
			// The parent runs first, and the position read afterward is where the mob died. For a
			// death at (10.5, 64.0, -3.2), the map holds x=10.5, y=64.0 and z=-3.2 as boxed
			// Doubles.
			super.func_70645_a(dds);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// sourceentity can be null for damage with no causing entity. HashMap accepts a null
			// value, so the map is still built and the procedure still runs.
			Entity sourceentity = dds.func_76346_g();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			TenebrisEntityDiesProcedure.executeProcedure($_dependencies);
		}
		@Override
		public boolean func_184222_aU() {
			return false;
		}
		/**
		 * The bar is created during field initialization, after the parent constructor, using the
		 * name func_145748_c_() reports at that moment.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PINK, BossInfo.Overlay.NOTCHED_20);
		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}
		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}
		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Progress is the ratio of func_110143_aJ() to func_110138_aP(). For example, 225 out
			// of 450 sets the bar to 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
}
