package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Ktor's Pipeline: dispatch intercepts a phase with a handler; the interceptors are
 * kept in the order they were added.
 */
public final class MutableStore {
    public final List<Object[]> interceptors = new ArrayList<>();

    public void dispatch(Object phase, Object handler) {
        // Any phase is accepted here. Ktor's intercept throws for a phase the pipeline has not
        // registered.
        interceptors.add(new Object[] {phase, handler});
    }
}
