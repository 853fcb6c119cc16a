/*
 * Registers the End ghast's pearl as a projectile entity that keeps stock arrow behaviour and
 * differs only in how it is drawn. Its type is built once at class load, and initElements gives
 * the entity list a supplier for it. The constructor registers the renderer handler on the mod
 * event bus, and both entity constructors use that one static type.
 */
package net.zallanor.mobsplus.item;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.entity.renderer.EndGhastPerolaRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The End ghast's pearl ("perola"), drawn as an ender pearl.
 * Only the projectile entity type is registered: no item fires it.
 */
@MobsPlusModElements.ModElement.Tag
public class EndGhastPerolaItem extends MobsPlusModElements.ModElement {
	/**
	 * A 0.5 by 0.5 misc entity, tracked over range 64, with its position synced every tick.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletend_ghast_perola")).setRegistryName("entitybulletend_ghast_perola");
	public EndGhastPerolaItem(MobsPlusModElements instance) {
		super(instance, 394);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EndGhastPerolaRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> arrow);
	}

	/**
	 * IRendersAsItem exists only on the client, so the interface is removed from this class on a
	 * dedicated server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Built on the client from Forge's spawn packet; the packet itself goes unused.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151079_bi);
		}

		@Override
		protected ItemStack func_184550_j() {
			// The stack yielded if the landed pearl is picked up.
			return new ItemStack(Items.field_151079_bi);
		}
	}
}
