// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

/** Attribute defaults per living entity type: the vanilla ones here, the mod's put by EntityAttributeCreationEvent. */
public class DefaultAttributes {
    /**
     * Minecraft's table holds a supplier for every vanilla living entity type. This stub fills in
     * only the types in the static block, so m_22297_ throws IllegalStateException for any other
     * vanilla type that standInPut has not added.
     */
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        put(EntityType.f_20532_, Player.m_36340_());
        put(EntityType.f_20501_, Zombie.m_34328_());
        put(EntityType.f_20458_, Zombie.m_34328_());
        put(EntityType.f_20562_, Zombie.m_34328_());
        put(EntityType.f_20530_, Zombie.m_34328_());
        put(EntityType.f_20531_, Zombie.m_34328_().m_22268_(Attributes.f_22281_, 5.0));
        put(EntityType.f_20558_, Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25));
        put(EntityType.f_20479_, Spider.m_33815_());
        put(EntityType.f_20554_, Spider.m_33815_().m_22268_(Attributes.f_22276_, 12.0));
        put(EntityType.f_20524_, Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25));
        put(EntityType.f_20497_, Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25));
        put(EntityType.f_20566_, Monster.m_33035_().m_22268_(Attributes.f_22276_, 40.0).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 7.0).m_22268_(Attributes.f_22277_, 64.0));
        put(EntityType.f_20523_, Monster.m_33035_().m_22268_(Attributes.f_22276_, 8.0).m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22281_, 1.0));
        put(EntityType.f_20526_, Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.2));
        put(EntityType.f_20453_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0).m_22268_(Attributes.f_22277_, 100.0));
        put(EntityType.f_20551_, Monster.m_33035_().m_22268_(Attributes.f_22281_, 6.0).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22277_, 48.0));
        put(EntityType.f_20495_, Monster.m_33035_().m_22268_(Attributes.f_22276_, 26.0).m_22268_(Attributes.f_22279_, 0.25));
        put(EntityType.f_217015_, Monster.m_33035_().m_22268_(Attributes.f_22276_, 500.0).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22278_, 1.0).m_22268_(Attributes.f_22282_, 1.5).m_22268_(Attributes.f_22281_, 30.0));
        put(EntityType.f_20492_, Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.5).m_22268_(Attributes.f_22277_, 48.0));
        put(EntityType.f_20460_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 100.0).m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22278_, 1.0).m_22268_(Attributes.f_22281_, 15.0));
    }

    private static void put(EntityType<? extends LivingEntity> type, AttributeSupplier.Builder builder) { SUPPLIERS.put(type, builder.m_22265_()); }

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null)
            throw new IllegalStateException("No attributes for " + type + " (EntityAttributeCreationEvent not run or type missing)");
        return supplier;
    }

    public static boolean m_22301_(EntityType<?> type) { return SUPPLIERS.containsKey(type); }

    /** Forge's EntityAttributeCreationEvent adds the mod's types here. */
    public static void standInPut(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
