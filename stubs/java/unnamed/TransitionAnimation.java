package unnamed;

/**
 * Stand-in for Compose's SeekingAnimationState: an animation of a given duration, how far it has
 * played, its fraction, the state it starts from, and whether it is finished.
 */
public final class TransitionAnimation {
    public final long duration;
    public long playTime;
    public float fraction;
    public Object initialState;
    public boolean finished;

    public TransitionAnimation(long duration) {
        this.duration = duration;
    }
}
