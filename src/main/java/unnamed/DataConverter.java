/*
 * Maps a ShellOutput onto a ConvertedOutput. serializer hands back the single shared serializer
 * for that output type.
 */
package unnamed;

public final class DataConverter {
    public static ConvertedOutput convert(ShellOutput output) {
        // getClass() fails fast with a NullPointerException when output is null.
        output.getClass();

        // The first argument is fixed at 0. The remaining six values are copied across in the same
        // order.
        return new ConvertedOutput(
                0,
                output.getName(),
                output.getPath(),
                output.getValue(),
                output.getFavorite(),
                output.getTaskerParam(),
                output.getTaskerList()
        );
    }

    public final Serializer serializer() {
        return ConvertedOutputSerializer.instance;
    }
}
