/*
 * Wraps a Delegate as a ResourceHolder, keeping it in a final field and adding no behavior of its
 * own.
 */
package unnamed;

public final class DelegatingHolder implements ResourceHolder {
    public final Delegate delegate;

    public DelegatingHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
