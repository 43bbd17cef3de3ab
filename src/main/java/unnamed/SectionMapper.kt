/*
 * groupBy keeps first-seen key order, so entries in categories A, B, A give sections A, then B.
 */
package unnamed

/** Splits a screen's entries into sections, one a category, in the order they first appear. */
object SectionMapper {
    fun sectionsOf(model: ScreenModel): List<Pair<String, List<PrefItem>>> = model.items.groupBy { it.category }.toList()
}
