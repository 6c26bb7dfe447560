// Stand-in for the host (GeckoLib 4 for Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class GeoBone implements CoreGeoBone {
    private final String name;
    private final List<GeoBone> children = new ArrayList<>();
    private float rotX, rotY, rotZ;
    private boolean hidden;

    /**
     * Parent, mirror, inflate and reset are ignored here; GeckoLib's bone keeps them.
     */
    public GeoBone(GeoBone parent, String name, Boolean mirror, Double inflate, Boolean dontRender, Boolean reset) {
        this.name = name;
        this.hidden = dontRender != null && dontRender;
    }

    public List<GeoBone> getChildBones() { return children; }

    public String getName() { return name; }

    public float getRotX() { return rotX; }

    public float getRotY() { return rotY; }

    public float getRotZ() { return rotZ; }

    public void setRotX(float value) { rotX = value; }

    public void setRotY(float value) { rotY = value; }

    public void setRotZ(float value) { rotZ = value; }

    public boolean isHidden() { return hidden; }

    public void setHidden(boolean hidden) { this.hidden = hidden; }
}
