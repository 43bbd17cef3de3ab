/*
 * A failure result whose output data is always the empty TaskerExtras set in the constructor.
 * Equality needs the exact same class and equal output data, and the hash adds the data's hash to
 * the class name's hash times 31.
 */
package unnamed;

public final class FailureResult extends BaseResult {
    public final TaskerExtras outputData;

    public FailureResult() {
        super();
        this.outputData = TaskerExtras.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FailureResult.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((FailureResult) obj).outputData);
    }

    @Override
    public final int hashCode() {
        return this.outputData.hashCode() + (FailureResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + '}';
    }
}
