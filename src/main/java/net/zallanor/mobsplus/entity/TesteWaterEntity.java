/*
 * Defines a monster type that moves through water. Its type and attribute map are registered like
 * the other entities. CustomEntity replaces its movement controller and navigator in the
 * constructor so its swimming goals steer it. While a MOVE_TO is pending and the navigator is not
 * done, the controller turns toward the target and sets speeds: it scales them down out of water
 * and sets pitch and vertical motion only in water. Otherwise it zeroes all three motion inputs.
 * func_70648_aU, func_205019_a and func_96092_aw give fixed or bounding-box answers.
 */
package net.zallanor.mobsplus.entity;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.entity.renderer.TesteWaterRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@MobsPlusModElements.ModElement.Tag
public class TesteWaterEntity extends MobsPlusModElements.ModElement {
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(55).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("teste_water")
					.setRegistryName("teste_water");
	public TesteWaterEntity(MobsPlusModElements instance) {
		super(instance, 97);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TesteWaterRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}
	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(null)).setRegistryName("teste_water_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Four base values plus ForgeMod.SWIM_SPEED are built into the map for this type. The
			// field_233821_d_ value set here is the one the controller multiplies into its speed.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// This value equals 1.2 except in the last binary digit; the same value is used for
			// SWIM_SPEED below.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1.2000000000000002);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
			ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 1.2000000000000002);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// The controller is replaced first, then the navigator below, so both are set before
			// any goal runs.
			this.field_70765_h = new MovementController(this) {
				// Works on CustomEntity.this through the anonymous inner class. dx, dy and dz are
				// target minus position. The yaw is func_181159_b(dz, dx) times 180/π shifted by
				// -90, so a result of π/2 gives 90 - 90 = 0 degrees.
				@Override
				public void func_75641_c() {
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						float f = (float) (MathHelper.func_181159_b(dz, dx) * (180 / Math.PI)) - 90;
						// The limit is 10 here but 5 for field_70125_A below.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, f, 10);
						// Body and head fields copy the new yaw so all three stay equal after each
						// turn.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						CustomEntity.this.field_70759_as = CustomEntity.this.field_70177_z;
						// speed is field_75645_e times the current field_233821_d_ value. With
						// field_75645_e at 1.0 and the registered 1.2000000000000002 it is about
						// 1.2f. That gives 0.12 in water and 0.06 out of water.
						float speed = (float) (this.field_75645_e * CustomEntity.this.func_110148_a(Attributes.field_233821_d_).func_111126_e());
						if (CustomEntity.this.func_70090_H()) {
							CustomEntity.this.func_70659_e(speed * 0.1F);
							// Pitch comes from dy against the horizontal distance sqrt(dx²+dz²),
							// is passed with bounds -85 and 85, and turns by at most 5 per call.
							// Vertical input is speed times raw dy, so at speed 1.2 a target 2
							// blocks up gives 2.4.
							f = -(float) (MathHelper.func_181159_b(dy, MathHelper.func_76133_a(dx * dx + dz * dz)) * (180 / Math.PI));
							f = MathHelper.func_76131_a(MathHelper.func_76142_g(f), -85, 85);
							CustomEntity.this.field_70125_A = this.func_75639_a(CustomEntity.this.field_70125_A, f, 5);
							float f1 = MathHelper.func_76134_b(CustomEntity.this.field_70125_A * (float) (Math.PI / 180D));
							CustomEntity.this.func_191989_p(f1 * speed);
							CustomEntity.this.func_70657_f((float) (speed * dy));
						} else {
							CustomEntity.this.func_70659_e(speed * 0.05F);
						}
					} else {
						// Reached when the action is not MOVE_TO or the navigator reports done. It
						// zeroes the three inputs the moving branch sets, so none carries over.
						CustomEntity.this.func_70659_e(0);
						CustomEntity.this.func_70657_f(0);
						CustomEntity.this.func_191989_p(0);
					}
				}
			};
			// SwimmerPathNavigator replaces the default navigator, which the controller checks
			// above.
			field_70699_by = new SwimmerPathNavigator(this, world);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// super keeps MonsterEntity's goals. RandomSwimmingGoal and MeleeAttackGoal go on
			// field_70714_bg at 1.2, and the two target goals go on field_70715_bh.
			// LivingEntity.class admits every living subclass, players and this type included.
			// HurtByTargetGoal receives this.getClass() through func_220794_a.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomSwimmingGoal(this, 1.2, 40));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, LivingEntity.class, false, true));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(4, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		@Override
		public boolean func_70648_aU() {
			// A fixed answer whatever the state: true here, and false for func_96092_aw below.
			return true;
		}
		@Override
		public boolean func_205019_a(IWorldReader world) {
			// The entity's func_174813_aQ box is wrapped as a VoxelShape and handed to
			// func_195585_a with this entity. That call's result is returned unchanged.
			return world.func_195585_a(this, VoxelShapes.func_197881_a(func_174813_aQ()));
		}
		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
}
