// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.damagesource;

/** A damage type read from data/<ns>/damage_type/<path>.json. */
public class DamageType {
    /**
     * Has no scaling, effects or death message type, unlike Minecraft's record.
     */
    private final String msgId;
    private final float exhaustion;

    public DamageType(String msgId, float exhaustion) {
        this.msgId = msgId;
        this.exhaustion = exhaustion;
    }

    public String msgId() { return msgId; }
    public float exhaustion() { return exhaustion; }
}
