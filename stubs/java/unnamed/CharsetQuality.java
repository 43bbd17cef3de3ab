package unnamed;

/**
 * Stand-in for kotlin's Pair of a charset and its quality.
 */
public final class CharsetQuality {
    public final Object charset;
    public final Object quality;

    public CharsetQuality(Object charset, Object quality) {
        this.charset = charset;
        this.quality = quality;
    }
}
