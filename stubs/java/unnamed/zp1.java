package unnamed;

/**
 * Stand-in for Compose's LayoutNode.UsageByParent.
 */
public enum zp1 {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
