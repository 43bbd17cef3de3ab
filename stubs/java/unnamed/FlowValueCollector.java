package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlinx's FlowCollector in its shrunk form (n = emit).
 */
public interface FlowValueCollector {
    Object n(Object value, Continuation continuation);
}
