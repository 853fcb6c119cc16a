/*
 * Adds a ranged item that the holder draws like a bow, plus a custom projectile entity type that
 * it fires. Releasing the item on the server looks for a stack of Items.field_151059_bz as ammo
 * and spawns the projectile through the first shoot overload. It then wears the item by one point
 * and takes one ammo unless the player's field_75098_d flag is set. The second shoot overload aims
 * the same projectile from one living entity at another. The projectile forwards its hits to three
 * procedures (a living-entity hit, a player collision and landing in a block), and after landing
 * it removes itself.
 */
package net.zallanor.mobsplus.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.entity.renderer.NetherGuardianFireBallRenderer;
import net.zallanor.mobsplus.procedures.NetherGuardianFireBallBulletHitsBlockProcedure;
import net.zallanor.mobsplus.procedures.NetherGuardianFireBallBulletHitsLivingEntityProcedure;
import net.zallanor.mobsplus.procedures.NetherGuardianFireBallBulletHitsPlayerProcedure;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MobsPlusModElements.ModElement.Tag
public class NetherGuardianFireBallItem extends MobsPlusModElements.ModElement {
	@ObjectHolder("mobs_plus:nether_guardian_fire_ball")
	public static final Item block = null;
	/**
	 * Built once at class load and shared: it is what initElements registers and what every
	 * constructor and both shoot methods pass as the type. It is tracked up to 64 blocks, synced
	 * every tick with velocity updates, sized 0.5 by 0.5, and created on the client through the
	 * packet constructor given as the custom client factory.
	 */
	public static final EntityType arrow = (EntityType.Builder.func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletnether_guardian_fire_ball").setRegistryName("entitybulletnether_guardian_fire_ball");
	public NetherGuardianFireBallItem(MobsPlusModElements instance) {
		super(instance, 392);
		// Registers the renderer's model handler on the mod event bus when this element is
		// constructed, before any item or entity exists.
		FMLJavaModLoadingContext.get().getModEventBus().register(new NetherGuardianFireBallRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// No item group is set, since the item is given null here, and func_200918_c receives
			// 100.
			super(new Item.Properties().func_200916_a(null).func_200918_c(100));
			setRegistryName("nether_guardian_fire_ball");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts holding the item; nothing is fired here, because the shot happens when
			// the use is released.
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@SuppressWarnings("null")
		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// World.field_72995_K marks the client copy of the world. Returning there keeps the
			// projectile spawn and the ammo changes on the server only.
			if (world.field_72995_K)
				return;
			if (entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The ammo search first takes the stack ShootableItem.func_220005_a offers for the
				// predicate. Only if that is ItemStack.field_190927_a does it scan the main
				// inventory list in slot order and take the first matching entry.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == net.minecraft.item.Items.field_151059_bz);
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == net.minecraft.item.Items.field_151059_bz) {
							stack = teststack;
							break;
						}
					}
				}
				// Fires when the player's field_75098_d flag is set, even without ammo, or when a
				// matching stack was found.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Uses the item's own random field_77697_d, power 0.9 (speed 1.8 after
					// doubling in shoot), damage 3 and knockback 0.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 0.9f, 3, 0);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// With the flag set, no ammo is taken and the projectile can only be picked up
					// under CREATIVE_ONLY.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// If a fresh ammo stack reports func_77984_f, one point of damage is
						// applied; when func_96631_a returns true, one item is removed and the
						// damage is reset to 0. Otherwise one item is removed directly. In both
						// branches an emptied stack is deleted from the inventory.
						if (new ItemStack(net.minecraft.item.Items.field_151059_bz).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Only the IRendersAsItem interface is stripped outside the client; the class itself stays on
	 * both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client-side constructor used by the custom client factory; it ignores the packet and
		 * uses the shared arrow type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		/**
		 * Returning Forge's spawning packet lets the client rebuild this entity through the custom
		 * client factory instead of a vanilla spawn packet.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(net.minecraft.item.Items.field_151059_bz);
		}

		@Override
		protected ItemStack func_184550_j() {
			// The stack this projectile stands for is a single ammo item, and a fresh one is built
			// on each call.
			return new ItemStack(net.minecraft.item.Items.field_151059_bz);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, the value read by func_85035_bI on the hit entity is
			// set one lower.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			{
				// The procedure reads its inputs from this map by key, so the key must stay
				// "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NetherGuardianFireBallBulletHitsLivingEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity entity) {
			super.func_70100_b_(entity);
			{
				// Runs after the base collision handling, passing the touching player under the
				// same "entity" key.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NetherGuardianFireBallBulletHitsPlayerProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			// Once field_70254_i is set, the block procedure gets the projectile's position and
			// world. The entity is then removed in that same tick, so it does not stay stuck in
			// the block.
			if (this.field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					NetherGuardianFireBallBulletHitsBlockProcedure.executeProcedure($_dependencies);
				}
				this.func_70106_y();
			}
		}
	}

	/**
	 * Fires along the shooter's look vector with speed power * 2 and no spread. The launch sound's
	 * pitch is 1 / (r * 0.5 + 1) + power / 2 for a random r in [0, 1), so with power 0.9 it lies
	 * in (1.117, 1.45].
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		entityarrow.func_70015_d(100);
		// The projectile is spawned before the sound plays and returned live, so callers that
		// change it afterwards, like the creative pickup status, act on the spawned entity.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims from entity at target with fixed speed 1.8, spread 12, damage 3 and knockback 0, using
	 * the shooter's own world.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// dy is an absolute height (target y plus eye height minus 1.1); the projectile's own y is
		// subtracted from it in the shoot call.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical part is raised by 0.2 of the horizontal distance: with dx = 6 and dz = 8
		// the distance is 10, which adds 2.0.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 1.8f, 12.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(3);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entityarrow.func_70015_d(100);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The pitch here has no power term, so it falls in (0.667, 1], and a new Random is made on
		// each call.
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
