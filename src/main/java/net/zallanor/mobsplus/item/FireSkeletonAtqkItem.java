/*
 * Registers the fire skeleton's projectile entity type and provides shoot. shoot creates a shot
 * from a shooter, aims it at a target, adds it to the shooter's world and plays a blaze shot
 * sound. The static type is built at class load and initElements hands it to the element list,
 * while the constructor hooks the renderer handler onto the mod event bus.
 */
package net.zallanor.mobsplus.item;

import java.util.Random;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.entity.renderer.FireSkeletonAtqkRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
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

/**
 * The fire skeleton's burning shot ("atqk", attack), drawn as a fire charge.
 * Only the projectile entity type is registered: no item fires it.
 */
@MobsPlusModElements.ModElement.Tag
public class FireSkeletonAtqkItem extends MobsPlusModElements.ModElement {
	/**
	 * A 0.5 by 0.5 misc entity, tracked over range 64, with its position synced every tick.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletfire_skeleton_atqk")).setRegistryName("entitybulletfire_skeleton_atqk");
	public FireSkeletonAtqkItem(MobsPlusModElements instance) {
		super(instance, 304);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FireSkeletonAtqkRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> arrow);
	}

	/**
	 * IRendersAsItem exists only on the client; this strips it from the class on a dedicated
	 * server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used when the client receives the spawn packet; the packet itself is ignored.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * The shooter form used by shoot: the arrow starts at the shooter and records it as owner.
		 */
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151059_bz);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151059_bz);
		}
	}

	/**
	 * The fire skeleton's ranged attack: aims from the shooter at the target, as
	 * NetherGuardianFireBallItem.shoot does (speed 1.8, spread 12, damage 3), and the shot burns.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The horizontal offsets run from shooter to target, while dy is an absolute height, 1.1
		// below the target's eyes.
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Subtracting the arrow's own height makes dy relative, and 0.2 of the horizontal distance
		// is added to arc the shot. For example, a target 3 across and 4 along is 5 away, so the
		// aim lifts by 1.0.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 1.8f, 12.0f);
		// The shot is silent in flight, deals damage 3, has no knockback, is never critical and is
		// set burning for 100 seconds.
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(3);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entityarrow.func_70015_d(100);
		entity.field_70170_p.func_217376_c(entityarrow);
		// Plays the sound at the shooter. The pitch is 1/(r*0.5+1), and with r in [0,1) it falls
		// in (0.67, 1]; for example, r = 0.5 gives 0.8.
		entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
