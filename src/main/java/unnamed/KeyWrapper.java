/*
 * Wraps a Key so that wrappers compare and hash by the wrapped key: two wrappers are equal exactly
 * when their delegates are equal.
 */
package unnamed;

public final class KeyWrapper implements Keyed
{
    public final Key delegate;

    public KeyWrapper(Key delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object object)
    {
        if(!(object instanceof KeyWrapper))
            return false;

        KeyWrapper base = (KeyWrapper) object;
        Key delegate = base.delegate;
        boolean result = this.delegate.equals(delegate);

        return result;
    }

    @Override
    public final int hashCode()
    {
        int hashCode = this.delegate.hashCode();
        // Equal delegates give equal hashes after multiplying by 31; any overflow simply wraps
        // around.
        int result = hashCode * 31;
        return result;
    }
}
