package unnamed;

/**
 * Stand-in for the lazy layout's measure state: direction.isRtl() tells whether the pass
 * is a look-ahead pass, in which items are placed at their target without animation.
 */
public final class ArrangeState {
    public final Direction direction;

    public ArrangeState(boolean lookingAhead) {
        this.direction = new Direction(lookingAhead);
    }

    public static final class Direction {
        private final boolean lookingAhead;

        Direction(boolean lookingAhead) {
            this.lookingAhead = lookingAhead;
        }

        public boolean isRtl() {
            return lookingAhead;
        }
    }
}
