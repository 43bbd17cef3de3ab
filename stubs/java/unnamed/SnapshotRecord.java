package unnamed;

/**
 * Stand-in for Compose's StateRecord: one snapshot's copy of a state value.
 */
public abstract class SnapshotRecord {
    public final long snapshotId;

    public SnapshotRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void assign(SnapshotRecord record);

    public abstract SnapshotRecord create(long id);
}
