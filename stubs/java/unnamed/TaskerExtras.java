package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for WorkManager's Data: key-value output of a work, compared by its values.
 */
public final class TaskerExtras {
    public static final TaskerExtras EMPTY = new TaskerExtras(Collections.emptyMap());

    public final Map<String, Object> values;

    public TaskerExtras(Map<String, Object> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        // Array values compare by identity here, while WorkManager's Data compares them by
        // content.
        return other instanceof TaskerExtras && values.equals(((TaskerExtras) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}
