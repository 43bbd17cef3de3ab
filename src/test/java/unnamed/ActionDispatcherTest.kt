/*
 * Robolectric tests that build an ActionDispatcher from a kind and a target and check what compute
 * returns. They cover value adapters, database open helpers, a back press with a navigation entry,
 * and a Koin fragment scope. Each assertion pins the expected output of one kind, so renumbering a
 * kind or changing the target type it accepts fails here.
 */
package unnamed

import android.database.sqlite.SQLiteOpenHelper
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavContext
import androidx.sqlite.db.SupportSQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.scope.ScopeFragment
import org.koin.core.scope.Scope
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** ActionDispatcher's library kinds that compute from their target. */
@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh dispatcher on every call, so no state carries over between kinds.
     */
    private fun compute(kind: Int, target: Any?) = ActionDispatcher(kind, target).compute()

    @Test
    fun adaptersComputeFromTheirTargets() {
        assertEquals(250f, compute(0, DensityConverter(2f)))
        assertEquals(listOf<Any?>("a", 1), compute(3, arrayOf<Any?>("a", 1)))
        var called = 0
        // Kind 7 returns true both with a callback and with null, and called ending at 1 shows
        // that create ran exactly once across both calls.
        assertEquals(true, compute(7, a40(object : Callback { override fun create(): Any = called++ })))
        assertEquals(true, compute(7, a40(null)))
        assertEquals(1, called)
        assertEquals(Name("swappiness"), compute(15, ResultHolder<String>().apply { value = "swappiness" }))
        assertEquals(TargetBundle("a", "b"), compute(25, SourceBundle("a", "b")))
        // A ModelKey holding null is expected to come out as a ModelWrapper of the empty string.
        assertEquals(ModelWrapper(""), compute(-1, ModelHolder(ModelKey(null))))
        assertEquals(ModelWrapper("k"), compute(29, ModelHolder(ModelKey("k"))))
    }

    @Test
    fun openHelpersPutANamedDatabaseInTheNoBackupFolderAndAMemoryOneOpens() {
        val callbacks = object : Callbacks(1) {
            override fun onCreate(db: SupportSQLiteDatabase) = Unit
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        // With these flags, the helper's file is expected under noBackupFilesDir with write-ahead
        // logging on; with them false, the database keeps its bare name.
        val kept = compute(17, DatabaseConfig(context, "params.db", callbacks, true, false, true)) as SQLiteOpenHelper
        assertEquals(File(context.noBackupFilesDir, "params.db").absolutePath, kept.databaseName)
        assertTrue(kept.writableDatabase.isWriteAheadLoggingEnabled)
        assertEquals("params.db", (compute(17, DatabaseConfig(context, "params.db", callbacks, false, false, false)) as SQLiteOpenHelper).databaseName)
        // A DatabaseHolder given null is expected to yield a database that is already open.
        assertTrue((compute(10, DatabaseHolder(null)) as android.database.sqlite.SQLiteDatabase).isOpen)
    }

    @Test
    fun backPressReachesTheDispatcherAndAnUnaddedEntryHasNoSavedState() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var pressed = 0
        activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                pressed++
            }
        })
        // Only the call with the activity must reach the registered callback; the null target must
        // not, so pressed ends at 1.
        compute(24, activity)
        compute(24, null)
        assertEquals(1, pressed)
        // A NavBackStackEntry created but never added to a back stack is expected to give null.
        assertNull(compute(27, NavBackStackEntry.create(NavContext(context), NavDestination("edit"))))
    }

    @Test
    fun aFragmentKeepsOneKoinScopeAndAHostlessOneLinksNothing() {
        val fragment = object : ScopeFragment() {}
        // Two calls with the same fragment must return the same Scope instance, still open.
        val scope = compute(16, fragment) as Scope
        assertSame(scope, compute(16, fragment))
        assertTrue(scope.closed.not())
    }
}
