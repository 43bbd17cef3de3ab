/*
 * Abstract base that joins the Handle and Resource interfaces and adds no members.
 */
package unnamed;

public abstract class AbstractHandle implements Handle, Resource {

}
