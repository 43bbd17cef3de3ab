/*
 * A lambda with two call shapes. The two-argument form computes a start offset from a size and a
 * layout direction, and the three-argument form does nothing.
 */
package unnamed

/**
 * Lambdas of the app by variant: variant 2 is the alignment of a spaced arrangement, the offset of
 * an item at the start (0 in left-to-right, the whole size in right-to-left); the composable bodies
 * of the others are not in the files: they show nothing.
 */
class ItemSpacingLambda(private val variant: Int) : TernaryCallback, Function2<Any?, Any?, Any?> {
    override fun invoke(size: Any?, layoutDirection: Any?): Any? {
        // Ltr gives sign -1, so (1 - 1) * size / 2 = 0. Any other direction gives sign 1, so a
        // size of 40 yields round(80 / 2f) = 40.
        val sign = if (layoutDirection != LayoutDirection.Ltr) 1 else -1
        return Math.round((1 + sign) * (size as Int) / 2f)
    }

    /**
     * Returns Unit and has no effect.
     */
    override fun apply(first: Any?, second: Any?, third: Any?): Any? = Unit
}
