package unnamed;

/**
 * Stand-in for the transaction commands a driver statement runs instead of SQL, in the order the
 * statement switches on them.
 */
public enum StatementKind {
    COMMIT,
    ROLLBACK,
    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,
    BEGIN_DEFERRED
}
