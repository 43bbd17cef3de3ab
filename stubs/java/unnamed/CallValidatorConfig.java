package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Ktor's HttpCallValidator configuration: expectSuccess (enabled), the response
 * validators (items) and the exception handlers (others).
 */
public final class CallValidatorConfig {
    public boolean enabled = true;
    public final List items = new ArrayList();
    public final List others = new ArrayList();
}
