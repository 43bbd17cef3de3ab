package unnamed;

/**
 * Stand-in for Compose's SeekableTransitionState as its frame callbacks drive it: the last frame
 * time, the animation duration scale, the animations of initial values, the observer told when
 * they moved, the animation seeking to the target, the current state and the seek fraction.
 */
public final class TransitionTimeline {
    public long lastFrameTime;
    public double durationScale = 1.0;
    public final ObjectVector animations = new ObjectVector();
    public ChangeObserver observer;
    public TransitionAnimation seekingAnimation;
    public Object currentState;
    public float fraction;
    public int updates;

    /** Moves an animation on by elapsed time; its fraction reaches 1 at its duration. */
    public static void advance(TransitionAnimation animation, long elapsed) {
        // Elapsed time is added unscaled here, while Compose's seeking adjusts frame time by the
        // duration scale.
        animation.playTime += elapsed;
        animation.fraction = Math.min(1.0f, (float) animation.playTime / animation.duration);
    }

    public void updateFraction(float fraction) {
        this.fraction = fraction;
    }

    /** Tells the transition that the seek moved. */
    public void dispatchUpdate() {
        updates++;
    }
}
