package unnamed;

/**
 * The composer under another name, passed on by restart lambdas; ComposeComposer is the one
 * composer behind every name.
 */
public interface Composer {
}
