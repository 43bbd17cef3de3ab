package unnamed;

/**
 * Stand-in for a key compared by its name.
 */
public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && name.equals(((Key) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
