package unnamed

/** Stand-in for Compose's Modifier.composed and Modifier.drawBehind. */
object ModifierFactories {
    @JvmStatic
    fun composed(modifier: Modifier, factory: IndicationToggleFactory): Modifier =
        modifier.then(ModifierChain(listOf("composed($factory)")) as Modifier)

    /**
     * onDraw never runs, whereas Compose calls it before each draw of the content.
     */
    @JvmStatic
    fun drawBehind(modifier: Modifier, onDraw: Function1<Any?, Unit>): Modifier =
        modifier.then(ModifierChain(listOf("drawBehind")) as Modifier)
}
