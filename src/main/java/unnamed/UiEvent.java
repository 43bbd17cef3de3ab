package unnamed;

/**
 * A one-shot event of a screen, handled by UiEffectHandler.
 */
public abstract class UiEvent {
}
