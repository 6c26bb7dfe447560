// Stand-in for the host (GeckoLib 4 for Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Keeps the animation it was last given and its play state. Animations are not read from the animation file here, so any name plays;
 * a play-once animation ends when standInFinish() is called (the real one ends after its length in the file).
 */
public class AnimationController<T extends GeoAnimatable> {
    public enum State { RUNNING, TRANSITIONING, PAUSED, STOPPED }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    protected final T animatable;
    protected final String name;
    protected final AnimationStateHandler<T> stateHandler;
    /**
     * Kept but never read, so animations switch at once; GeckoLib blends into the new one over
     * this many ticks.
     */
    protected final double transitionLength;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    protected RawAnimation currentRawAnimation;
    protected RawAnimation triggeredAnimation;
    protected State animationState = State.STOPPED;
    protected double animationSpeed = 1;
    private boolean needsAnimationReload;
    private boolean playing;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = animationHandler;
    }

    public String getName() { return name; }

    public State getAnimationState() { return animationState; }

    public RawAnimation getCurrentRawAnimation() { return currentRawAnimation; }

    public double getAnimationSpeed() { return animationSpeed; }

    /**
     * The speed is only stored here and nothing scales playback by it, unlike GeckoLib.
     */
    public void setAnimationSpeed(double speed) { animationSpeed = speed; }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public boolean tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerableAnimations.get(animName);
        if (animation == null) return false;
        triggeredAnimation = animation;
        needsAnimationReload = true;
        setAnimation(animation);
        return true;
    }

    public void setAnimation(RawAnimation animation) {
        if (animation == null || animation.getAnimationStages().isEmpty()) {
            stop();
            return;
        }
        if (needsAnimationReload || !animation.equals(currentRawAnimation)) {
            currentRawAnimation = animation;
            playing = true;
            animationState = State.RUNNING;
            needsAnimationReload = false;
        }
    }

    public void forceAnimationReset() { needsAnimationReload = true; }

    public void stop() {
        playing = false;
        animationState = State.STOPPED;
    }

    /** One animation frame: a triggered animation plays on; otherwise the handler decides. A finished animation stays stopped until set anew. */
    public void process(AnimationState<T> state) {
        state.withController(this);
        boolean stopped = triggeredAnimation == null && stateHandler.handle(state) == PlayState.STOP;
        animationState = stopped || !playing ? State.STOPPED : State.RUNNING;
    }

    /** The running animation reached its end: a play-once one stops; looping and held ones never end. */
    public void standInFinish() {
        if (!playing) return;
        Animation.LoopType last = currentRawAnimation.getAnimationStages().get(currentRawAnimation.getAnimationStages().size() - 1).loopType();
        if (last == Animation.LoopType.LOOP || last == Animation.LoopType.HOLD_ON_LAST_FRAME) return;
        triggeredAnimation = null;
        stop();
    }
}
