/*
 * Four layout stages: lookahead measurement and placement, then measurement and placement.
 */
package unnamed;

public enum MeasurementStage {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement
}
