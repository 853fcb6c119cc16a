/*
 * Registers a golem built on IronGolemEntity but classified as MONSTER, with a spawn egg and
 * attributes but no natural spawning. CustomEntity keeps the parent's goals unchanged and adds a
 * Tenebris ore stack to its drops. It uses iron golem step, hurt and death sounds and ignores two
 * specific DamageSource constants. On right-click interaction it runs the parent handler, then
 * TenebrisGolemRightClickedOnEntityProcedure with a map of itself, the player, its position and
 * the world.
 */
package net.zallanor.mobsplus.entity;

import java.util.HashMap;
import java.util.Map;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.entity.renderer.TenebrisGolemRenderer;
import net.zallanor.mobsplus.item.TenebrisOreItem;
import net.zallanor.mobsplus.itemgroup.MobsPlusTabItemGroup;
import net.zallanor.mobsplus.procedures.TenebrisGolemRightClickedOnEntityProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@MobsPlusModElements.ModElement.Tag
public class TenebrisGolemEntity extends MobsPlusModElements.ModElement {
	/**
	 * The type is MONSTER even though CustomEntity extends IronGolemEntity.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(55).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.4f, 2.7f).func_206830_a("tenebris_golem").setRegistryName("tenebris_golem");
	public TenebrisGolemEntity(MobsPlusModElements instance) {
		super(instance, 327);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TenebrisGolemRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}
	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -6750055, -3394561,
				new Item.Properties().func_200916_a(MobsPlusTabItemGroup.tab)).setRegistryName("tenebris_golem_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 300);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends IronGolemEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The value 1 compares with 5 and 60 in the other two elements.
			field_70728_aV = 1;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// The override only calls the parent, so the goal set is exactly the inherited one.
			super.func_184651_r();
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// This drop is added after the parent's drops, regardless of looting or recentlyHitIn.
			this.func_199701_a_(new ItemStack(TenebrisOreItem.block));
		}
		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// pos and blockIn are ignored. Every call plays the same iron golem step sound, passed
			// to func_184185_a with 0.15f and 1.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step")), 0.15f, 1);
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.death"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The two constants are compared by identity. Any other source, including a new
			// DamageSource with the same name, still goes to the parent.
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// The result comes only from this.field_70170_p.func_201670_d() and is computed before
			// anything else. The parent's return value is discarded, so neither the parent nor the
			// procedure can change what is returned.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			// The parent still runs first, so any side effects it has happen before the procedure
			// sees the golem.
			super.func_230254_b_(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			// Unlike the death map in TenebrisEntity, this map also carries the golem under the
			// "entity" key.
			$_dependencies.put("entity", this);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			TenebrisGolemRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
