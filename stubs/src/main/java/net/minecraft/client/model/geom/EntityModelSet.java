// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    /** Layer definitions registered through EntityRenderersEvent.RegisterLayerDefinitions. */
    public static final Map<ModelLayerLocation, LayerDefinition> ROOTS = new HashMap<>();

    /** Vanilla layers are host assets not modelled here: they bake to an empty part. */
    public ModelPart m_171103_(ModelLayerLocation layer) {
        // Vanilla throws on an unknown layer instead.
        LayerDefinition definition = ROOTS.get(layer);
        return definition == null ? new ModelPart(List.of(), Map.of()) : definition.m_171564_();
    }
}
