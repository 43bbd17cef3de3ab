package androidx.compose.ui.platform

/*
 * Stand-ins for Compose's Android composition locals of the context and its resources: the keys
 * the composer stand-in (unnamed.ComposeComposer) reads them under.
 */

val LocalContext: Any = unnamed.ComposeComposer.LocalContext

val LocalResources: Any = unnamed.ComposeComposer.LocalResources

/**
 * A fixed string here, where Compose's LocalView is a composition local of the View.
 */
val LocalView: Any = "LocalView"
