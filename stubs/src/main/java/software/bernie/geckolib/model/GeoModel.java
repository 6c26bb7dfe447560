// Stand-in for the host (GeckoLib 4 for Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package software.bernie.geckolib.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.StandInJson;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();
    private final Map<ResourceLocation, BakedGeoModel> bakedModels = new HashMap<>();
    private final Map<ResourceLocation, Map<?, ?>> animationFiles = new HashMap<>();

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public AnimationProcessor<T> getAnimationProcessor() { return processor; }

    /** Bakes the geo file at assets/<namespace>/<path>: its bones by name and parent (cubes are not kept). A missing file throws, as GeckoLib does. */
    public BakedGeoModel getBakedModel(ResourceLocation location) {
        BakedGeoModel model = bakedModels.computeIfAbsent(location, l -> bake(asset(l, "model")));
        processor.setActiveModel(model);
        return model;
    }

    private static Map<?, ?> asset(ResourceLocation location, String kind) {
        if (!(StandInJson.read("assets/" + location.m_135827_() + "/" + location.m_135815_()) instanceof Map<?, ?> json))
            throw new RuntimeException(location + ": Unable to find " + kind);
        return json;
    }

    private static BakedGeoModel bake(Map<?, ?> geo) {
        List<?> bones = List.of();
        if (geo.get("minecraft:geometry") instanceof List<?> geometry && geometry.get(0) instanceof Map<?, ?> first && first.get("bones") instanceof List<?> list)
            bones = list;
        Map<Object, GeoBone> byName = new HashMap<>();
        for (Object b : bones) {
            Map<?, ?> bone = (Map<?, ?>) b;
            byName.put(bone.get("name"), new GeoBone(null, (String) bone.get("name"), (Boolean) bone.get("mirror"), (Double) bone.get("inflate"), (Boolean) bone.get("neverRender"), (Boolean) bone.get("reset")));
        }
        List<GeoBone> topLevel = new ArrayList<>();
        for (Object b : bones) {
            GeoBone parent = byName.get(((Map<?, ?>) b).get("parent"));
            (parent == null ? topLevel : parent.getChildBones()).add(byName.get(((Map<?, ?>) b).get("name")));
        }
        return new BakedGeoModel(topLevel);
    }

    public RenderType getRenderType(T animatable, ResourceLocation texture) { return RenderType.m_110458_(texture); }

    /**
     * Reads the model's animation file (a missing one throws, as GeckoLib does once an animation is asked for; its animations are not
     * played from it here), runs every controller of this instance once, then the model's own bone code.
     */
    public void handleAnimations(T animatable, long instanceId, AnimationState<T> state) {
        animationFiles.computeIfAbsent(getAnimationResource(animatable), l -> asset(l, "animation file"));
        AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
        state.animationTick = animatable.getTick(animatable);
        state.setData(DataTickets.TICK, state.animationTick);
        // Controllers only update their state here and no keyframes are applied to bones, unlike
        // GeckoLib.
        for (AnimationController<T> controller : manager.getAnimationControllers().values()) controller.process(state);
        setCustomAnimations(animatable, instanceId, state);
    }

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}
}
