/*
 * Holds a KClass and a ContentFunction in two final fields, with no behaviour beyond construction.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class Wrapper {
    public final KClass first;
    public final ContentFunction second;

    public Wrapper(final KClass first, final ContentFunction second) {
        this.first = first;
        this.second = second;
    }
}
