// Stand-in for the host (GeckoLib 4 for Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
    String getName();

    float getRotX();

    float getRotY();

    float getRotZ();

    void setRotX(float value);

    void setRotY(float value);

    void setRotZ(float value);

    boolean isHidden();

    void setHidden(boolean hidden);
}
