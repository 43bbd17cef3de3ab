/*
 * Declares what a positioned layout node can answer: its size, its parent and whether it is
 * attached. It also converts packed long positions between its local space and the root, window,
 * screen or another node's space, and fills transform matrices.
 */
package unnamed;

public interface CoordinateSpace {
    void fillTransformMatrix(float[] matrix);

    Holder getLocalBoundingBoxOf(CoordinateSpace sourceCoordinates, boolean clipBounds);

    long getSize();

    CoordinateSpace getParent();

    boolean isAttached();

    long localPositionIn(CoordinateSpace sibling, long position);

    long localToRoot(long localPosition);

    long localToScreen(long localPosition);

    long localToWindow(long localPosition);

    long positionIn(CoordinateSpace sibling, long position);

    long screenToLocal(long positionOnScreen);

    void transformFrom(CoordinateSpace sourceCoordinates, float[] matrix);

    long windowToLocal(long relativeToWindow);
}
