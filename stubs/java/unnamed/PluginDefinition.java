package unnamed;

/**
 * Stand-in for ktor's client plugin: its name, the factory of its configuration and its body.
 */
public final class PluginDefinition {
    public final String name;
    public final Callback createConfiguration;
    public final InstallAction body;

    public PluginDefinition(String name, Callback createConfiguration, InstallAction body) {
        this.name = name;
        this.createConfiguration = createConfiguration;
        this.body = body;
    }
}
