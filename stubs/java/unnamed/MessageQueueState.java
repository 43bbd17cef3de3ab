package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's SnackbarHostState: the messages waiting to show.
 */
public final class MessageQueueState {
    public final List<String> messages = new ArrayList<>();
}
