/*
 * Holds a platform Drawable and platform Animators, where Compose's AnimatedImageVector holds an
 * ImageVector and its targets hold Compose's own Animator type.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.drawable.Drawable

/*
 * Stand-ins for Compose's animated vector resources; the animators and the vector are inflated by
 * the platform.
 */

/** An animated vector: the vector and its animated targets. */
class AnimatedImageVector(val imageVector: Drawable, val targets: List<AnimatedVectorTarget>)

/** A named group or path of the vector and the animator that drives it. */
class AnimatedVectorTarget(val name: String, val animator: Animator)

/** Loads an animator resource. */
object AnimatorResources {
    @JvmStatic
    fun loadAnimator(id: Int, theme: Resources.Theme?, resources: Resources): Animator =
        AnimatorInflater.loadAnimator(resources, theme, id)
}

/** Loads a vector resource from its parser. */
object VectorResources {
    @JvmStatic
    fun loadVector(theme: Resources.Theme?, resources: Resources, parser: XmlResourceParser, changingConfigurations: Int) =
        VectorEntry(Drawable.createFromXml(resources, parser, theme), changingConfigurations)

    /** A loaded vector and the configurations it changes with. */
    class VectorEntry(val imageVector: Drawable, val configFlags: Int)
}
