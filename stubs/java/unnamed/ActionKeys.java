package unnamed;

/**
 * Stand-in for Ktor's pipeline phases that the client's plugins intercept.
 */
public final class ActionKeys {
    /**
     * Plain strings here; Ktor's phases are PipelinePhase objects, which compare by identity.
     */
    public static final String CONTROLLER_PHASE = "Send.State";
    public static final String PRIMARY_PHASE = "Request.Render";
    public static final String SECONDARY_PHASE = "Response.Transform";

    private ActionKeys() {
    }
}
