package unnamed;

/**
 * Stand-in for Compose's AnimatedContentTransitionScope: the state the content changes from
 * (initial value) and to (value).
 */
public interface UiState {
    Object getValue();

    Object getInitialValue();
}
