package unnamed

/** Stand-in for Material3's colour-scheme token keys. */
enum class ColorRole { Primary, OnPrimary, Surface, OnSurface, OnSurfaceVariant, SurfaceContainer, OutlineVariant }

/** Stand-in for Material3's typography token keys. */
enum class TypeScaleRole { BodyLarge, LabelSmall }

/** Stand-in for Material3's shape token keys. */
enum class ShapeKey { CornerFull, CornerNone }
