package unnamed;

/**
 * Stand-in for a Ktor plugin's configuration that the plugin only requires to be there.
 */
public final class ArgsHolder {
}
