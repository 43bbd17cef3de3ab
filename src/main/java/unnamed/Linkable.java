/*
 * Single-method type whose copy returns a Linkable.
 */
package unnamed;

public interface Linkable {
   Linkable copy();
}
