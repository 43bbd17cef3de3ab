package unnamed;

/**
 * Stand-in for DataStore's stringPreferencesKey of a name made of a prefix and a name; keys are
 * their names.
 */
public final class PrefKeys {
    private PrefKeys() {
    }

    public static Object withSuffix(String prefix, String name) {
        return prefix + name;
    }
}
