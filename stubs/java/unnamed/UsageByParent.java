package unnamed;

/**
 * Stand-in for Compose's LayoutNode.UsageByParent.
 */
public enum UsageByParent {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
