// Stand-in for the host (GeckoLib 4 for Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    protected T animatable;
    protected float scaleWidth = 1;
    protected float scaleHeight = 1;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() { return model; }

    public T getAnimatable() { return animatable; }

    public long getInstanceId(T animatable) { return animatable.m_19879_(); }

    public GeoEntityRenderer<T> withScale(float scale) { return withScale(scale, scale); }

    public GeoEntityRenderer<T> withScale(float scaleWidth, float scaleHeight) {
        this.scaleWidth = scaleWidth;
        this.scaleHeight = scaleHeight;
        return this;
    }

    /** How far a dying entity tips over, in degrees. */
    protected float getDeathMaxRotation(T animatable) { return 90; }

    @Override
    public ResourceLocation m_5478_(T entity) { return getTextureLocation(entity); }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        animatable = entity;
        // Body yaw is never applied here and entityYaw goes unused, while GeckoLib turns the model
        // by the entity's blended body rotation.
        defaultRender(poseStack, entity, bufferSource, partialTick, packedLight);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    @Override
    public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender,
            float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.animatable = animatable;
        poseStack.m_85841_(scaleWidth, scaleHeight, scaleWidth);
    }

    /** Moving as GeckoLib judges it: average horizontal speed of at least 0.015 blocks a tick. */
    @Override
    public void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
            boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Vec3 velocity = animatable.m_20184_();
        boolean moving = (Math.abs(velocity.f_82479_) + Math.abs(velocity.f_82481_)) / 2 >= 0.015F;
        // Limb swing and swing amount are always 0 here, while GeckoLib takes them from the
        // entity's walk animation.
        AnimationState<T> state = new AnimationState<>(animatable, 0, 0, partialTick, moving);
        float netHeadYaw = animatable instanceof LivingEntity living ? living.m_6080_() - living.f_20883_ : 0;
        // Sitting is always false here, and yaw and pitch use current values without blending by
        // partial tick, while GeckoLib marks a riding entity as sitting and blends both.
        state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, animatable instanceof LivingEntity living && living.m_6162_(), netHeadYaw, animatable.m_146909_()));
        this.model.handleAnimations(animatable, getInstanceId(animatable), state);
        if (animatable instanceof LivingEntity living && living.f_20919_ > 0)
            poseStack.m_252781_(Axis.ZP.m_252977_(Math.min(1, (float) Math.sqrt((living.f_20919_ + partialTick - 1) / 20F * 1.6F)) * getDeathMaxRotation(animatable)));
        GeoRenderer.super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
