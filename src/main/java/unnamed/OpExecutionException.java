/*
 * Runtime failure that wraps the exception thrown while executing one numbered operation. It keeps
 * both inputs, the context and the operation index for the report. getMessage() builds a
 * multi-line report on demand: a header naming the op index, then up to fifty lines from a
 * MessageSequence over this exception, joined with newlines and margin-trimmed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OpExecutionException extends RuntimeException {
    public final OperationInput left;
    public final OperationInput right;
    public final OperationContext source;
    public final int opIndex;

    public OpExecutionException(OperationInput left, OperationInput right, OperationContext source, int opIndex, Exception e)
    {
        super(e);
        this.left = left;
        this.right = right;
        this.source = source;
        this.opIndex = opIndex;
    }

    @Override
    public final String getMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n            |Failed to execute op number ");
        sb.append(opIndex);
        sb.append(":\n            |");

        MessageSequence sequence = new MessageSequence(this, null);

        // collect the generated lines into a list
        MessageIterator iterator = SequenceBuilder.build(sequence);
        List lines;
        // Drains the iterator into the smallest fitting list: a shared empty list, a
        // single-element list, or an ArrayList for two or more lines.
        if (!iterator.hasNext()) {
            lines = EmptyListHolder.instance;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                lines = ListFactory.of(first);
            } else {
                ArrayList list = new ArrayList();
                list.add(first);
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                lines = list;
            }
        }

        // Keeps only the first 50 lines, so a long report stays bounded.
        List allLines = CollectionFunctions.take(50, lines);
        String joined = CollectionFunctions.joinToString(allLines, "\n", null, null, null, 62);

        sb.append(joined);
        sb.append("\n            ");

        return MarginTrimmer.trimMargin(sb.toString());
    }
}
