/*
 * Only Main and Final exist, while Compose's PointerEventPass also has Initial.
 */
package unnamed

/** Stand-in for Compose's PointerEventPass. */
enum class SelectionStage {
    Main,
    Final
}
