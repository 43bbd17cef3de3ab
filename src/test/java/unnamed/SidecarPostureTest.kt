/*
 * Checks SidecarCompat's posture and display-feature accessors against three shapes of sidecar
 * class. The first test uses the classes on the test classpath, which expose the fields directly.
 * The second writes two Java sources with the given bodies, compiles them into a temp directory,
 * and loads them together with a fresh copy of SidecarCompat through a child-first loader, so that
 * copy binds to the new classes. All calls on those copies go through reflection, because their
 * types are not the ones the test was compiled against.
 */
package unnamed

import androidx.window.sidecar.SidecarDeviceState
import androidx.window.sidecar.SidecarWindowLayoutInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.URLClassLoader
import java.nio.file.Files
import javax.tools.ToolProvider

/**
 * The window sidecar's posture and display features, through the field the sidecar here has, and
 * through a device's sidecar that has only getters and setters or neither (built at test time and
 * loaded beside SidecarCompat).
 */
class SidecarPostureTest {
    @Test
    fun postureAndDisplayFeaturesAreReadAndWrittenThroughTheFields() {
        val state = SidecarDeviceState()
        SidecarCompat.setPosture(state, 3)
        assertEquals(3, SidecarCompat.getPosture(state))
        SidecarCompat.setPosture(state, 7)
        // Posture 7 normalizes to 0, while the earlier 3 was read back exactly as set.
        assertEquals(0, SidecarCompat.getNormalizedPosture(state))
        val info = SidecarWindowLayoutInfo()
        // A fresh layout info gives an empty list, not null. Once a list is set, that same
        // instance comes back.
        assertTrue(SidecarCompat.getDisplayFeatures(info).isEmpty())
        val features = listOf<Any>("fold")
        info.displayFeatures = features
        assertSame(features, SidecarCompat.getDisplayFeatures(info))
    }

    private fun sidecar(stateBody: String, infoBody: String): Class<*> {
        val dir = Files.createTempDirectory("sidecar").toFile()
        val sources = File(dir, "androidx/window/sidecar").apply { mkdirs() }
        File(sources, "SidecarDeviceState.java").writeText("package androidx.window.sidecar; public final class SidecarDeviceState { $stateBody }")
        File(sources, "SidecarWindowLayoutInfo.java").writeText("package androidx.window.sidecar; public final class SidecarWindowLayoutInfo { $infoBody }")
        // Null streams send the compiler's messages to the console. run returns 0 on success, so a
        // bad body fails the assertion below rather than a later class lookup.
        val compiled = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", dir.path,
            File(sources, "SidecarDeviceState.java").path, File(sources, "SidecarWindowLayoutInfo.java").path)
        assertEquals(0, compiled)
        // The location of SidecarCompat's own classes is added so that this loader can define a
        // second copy of it.
        val classes = SidecarCompat::class.java.protectionDomain.codeSource.location
        val loader = object : URLClassLoader(arrayOf(dir.toURI().toURL(), classes), javaClass.classLoader) {
            // Only the sidecar package and SidecarCompat are loaded child-first, so that
            // SidecarCompat resolves the classes just built; every other class is delegated to the
            // parent as usual.
            override fun loadClass(name: String, resolve: Boolean): Class<*> =
                if (name.startsWith("androidx.window.sidecar.") || name == "unnamed.SidecarCompat") {
                    // Taking the class-loading lock and checking findLoadedClass first keeps a
                    // class from being defined twice, which would throw LinkageError.
                    synchronized(getClassLoadingLock(name)) { findLoadedClass(name) ?: findClass(name) }
                } else {
                    super.loadClass(name, resolve)
                }
        }
        return loader.loadClass("unnamed.SidecarCompat")
    }

    @Test
    fun aSidecarWithoutTheFieldsIsAskedThroughItsMethodsOrAnswersTheDefaults() {
        val withMethods = sidecar(
            "private int p; public int getPosture() { return p; } public void setPosture(int v) { p = v; }",
            "public java.util.List getDisplayFeatures() { return java.util.List.of(\"hinge\"); }"
        )
        // The instances must come from the same loader as this copy of SidecarCompat; otherwise
        // getMethod with their classes as parameter types would find no match.
        val state = withMethods.classLoader.loadClass("androidx.window.sidecar.SidecarDeviceState").getConstructor().newInstance()
        val info = withMethods.classLoader.loadClass("androidx.window.sidecar.SidecarWindowLayoutInfo").getConstructor().newInstance()
        // The accessors are static, so invoke gets null as its receiver.
        withMethods.getMethod("setPosture", state.javaClass, Int::class.java).invoke(null, state, 2)
        assertEquals(2, withMethods.getMethod("getPosture", state.javaClass).invoke(null, state))
        assertEquals(listOf("hinge"), withMethods.getMethod("getDisplayFeatures", info.javaClass).invoke(null, info))

        // With empty bodies there is neither a field nor a method. setPosture has no effect,
        // posture reads 0 and the display features come back as an empty list.
        val bare = sidecar("", "")
        val bareState = bare.classLoader.loadClass("androidx.window.sidecar.SidecarDeviceState").getConstructor().newInstance()
        val bareInfo = bare.classLoader.loadClass("androidx.window.sidecar.SidecarWindowLayoutInfo").getConstructor().newInstance()
        bare.getMethod("setPosture", bareState.javaClass, Int::class.java).invoke(null, bareState, 2)
        assertEquals(0, bare.getMethod("getPosture", bareState.javaClass).invoke(null, bareState))
        assertEquals(emptyList<Any>(), bare.getMethod("getDisplayFeatures", bareInfo.javaClass).invoke(null, bareInfo))
    }
}
