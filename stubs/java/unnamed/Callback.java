package unnamed;

/**
 * Stand-in for kotlin's Function0 with invoke named create.
 */
public interface Callback {
    Object create();
}
