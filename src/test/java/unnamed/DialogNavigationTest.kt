/*
 * Gives DialogNavigator three fresh dialog entries through d and checks the back stack reported by
 * b. After e is called with the second entry, it expects only the first entry to remain while f.f
 * still holds the second.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DialogNavigationTest {
    /**
     * Every call creates a new entry for a new destination named dialog, so the three entries are
     * distinct objects.
     */
    private fun entry() = NavBackStackEntry.create(NavContext(RuntimeEnvironment.getApplication()), NavDestination("dialog"))

    @Test
    fun dialogsArePushedAndPoppedWithTheEntriesAboveThem() {
        val navigator = DialogNavigator()
        assertEquals("dialog", navigator.a().navigatorName)
        val (first, second, third) = List(3) { entry() }
        navigator.d(listOf(first, second, third), null)
        assertEquals(listOf(first, second, third), navigator.b().backStack)
        navigator.e(second, false)
        assertEquals(listOf(first), navigator.b().backStack)
        // the popped dialog stays in transition; the one above it is complete
        assertEquals(listOf(second), navigator.b().f.f.value)
    }
}
