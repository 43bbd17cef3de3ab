/*
 * A snapshot record that holds a long. create copies the value into a record with a new id, and
 * assign copies the value from another LongStateRecord.
 */
package unnamed;

public final class LongStateRecord extends SnapshotRecord {
    public long value;

    public LongStateRecord(long id, long value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void assign(SnapshotRecord record) {
        record.getClass();
        this.value = ((LongStateRecord) record).value;
    }

    @Override
    public final SnapshotRecord create(long id) {
        return new LongStateRecord(id, this.value);
    }
}
