package unnamed

/** Stand-in for Compose foundation's Spacer: shows an empty box with its modifier. */
object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        (composer as ComposeComposer).emit(UiNode("Spacer", modifier.toString(), true, null))
    }
}
