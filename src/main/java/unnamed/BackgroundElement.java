/*
 * Describes a background drawn from a color, a brush, a shape and a fixed alpha of 1.0. create
 * builds a new BackgroundNode from these values. update copies them onto an existing node and asks
 * for a redraw. equals and hashCode compare the same four values, so an equal element can be
 * matched to a node that already exists.
 */
package unnamed;

final class BackgroundElement extends ModifierNodeElement {
    public final long color;
    public final Brush brush;
    public final float alpha = 1.0f;
    public final Shape shape;

    public BackgroundElement(long color, DrawBrush brush, Shape shape, int defaultsMask) {
        // defaultsMask bit 1 replaces the color with ColorUtils.unspecified, and bit 2 drops the
        // brush to null. For example, a mask of 3 ignores both passed values and keeps only the
        // shape.
        this.color = (defaultsMask & 1) != 0 ? ColorUtils.unspecified : color;
        this.brush = (defaultsMask & 2) != 0 ? null : brush;
        this.shape = shape;
    }

    @Override
    public final DrawModifierNode create() {
        BackgroundNode backgroundNode = new BackgroundNode();
        backgroundNode.color = this.color;
        backgroundNode.brush = this.brush;
        backgroundNode.alpha = this.alpha;
        backgroundNode.shape = this.shape;
        // unspecified size (both dimensions NaN)
        backgroundNode.size = 9205357640488583168L;
        return backgroundNode;
    }

    @Override
    public final boolean equals(Object o) {
        BackgroundElement backgroundElement = null;
        if (o instanceof BackgroundElement) {
            backgroundElement = (BackgroundElement) o;
        }
        // Brush and shape are compared through areEqual, and color through equalsColors. Alpha
        // uses ==, which is enough here because it is always 1.0.
        return backgroundElement != null && ColorUtils.equalsColors(this.color, backgroundElement.color) && KoinContextHolder.areEqual(this.brush, backgroundElement.brush) && this.alpha == backgroundElement.alpha && KoinContextHolder.areEqual(this.shape, backgroundElement.shape);
    }

    @Override
    public final int hashCode() {
        int seed = ColorUtils.hashSeed;
        // Color hash times 31 plus the brush hash (0 when null) is multiplied by 31, combined with
        // alpha, then added to the shape hash. Shape must be non-null here, since its hashCode is
        // called directly.
        return this.shape.hashCode() + Hashing.combineFloat(this.alpha, ((this.brush != null ? this.brush.hashCode() : 0) + (Long.hashCode(this.color) * 31)) * 31, 31);
    }

    @Override
    public final void update(DrawModifierNode drawModifierNode) {
        BackgroundNode backgroundNode = (BackgroundNode) drawModifierNode;
        backgroundNode.color = this.color;
        backgroundNode.brush = this.brush;
        backgroundNode.alpha = this.alpha;
        // A draw invalidation is raised only when the shape actually changes. invalidateLayers
        // below runs on every update whatever changed.
        if (!KoinContextHolder.areEqual(backgroundNode.shape, this.shape)) {
            backgroundNode.shape = this.shape;
            NodeInvalidator.invalidateDraw(backgroundNode);
        }
        DelayHelper.invalidateLayers(backgroundNode);
    }
}
