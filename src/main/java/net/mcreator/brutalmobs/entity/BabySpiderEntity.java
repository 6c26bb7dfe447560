/*
 * A Spider subclass registered under its own entity type, adding nothing beyond the constructors'
 * setup and a Forge spawn packet.
 */
package net.mcreator.brutalmobs.entity;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A plain vanilla spider under its own type, drawn at 0.4 scale by BabySpiderRenderer; its
 * attributes are the spider's (m_33815_).
 */
public class BabySpiderEntity extends Spider {
	/**
	 * Used when the client builds the entity from a spawn message; it ignores the packet and takes
	 * the registered BABY_SPIDER type.
	 */
	public BabySpiderEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.BABY_SPIDER.get(), world);
	}

	public BabySpiderEntity(EntityType<BabySpiderEntity> type, Level world) {
		super(type, world);
		f_21364_ = 1;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {
	}
}
