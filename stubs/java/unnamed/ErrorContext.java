package unnamed;

/**
 * Stand-in for Compose's OperationErrorContext, used here as a type.
 */
public interface ErrorContext {
}
