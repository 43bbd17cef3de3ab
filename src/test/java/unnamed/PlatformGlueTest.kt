/*
 * Robolectric tests of the AndroidX and Material glue classes, each exercised with real views or
 * the factory it wraps. The menu test measures rows through a wrapping adapter and routes a click
 * through a ListView that has a header row. The ripple host is checked for its single child and
 * for measuring to zero. ValueFactory kinds are sorted into shared instances, fresh instances,
 * nulls and route serializers. Finally, the insets controller is built once at the real API level
 * and once with SDK_INT forced to 29, restoring the level afterward.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.animation.LinearInterpolator
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

/** AndroidX and Material glue: menu popup, ripple host, value defaults, plugin keys, insets animation. */
@RunWith(RobolectricTestRunner::class)
class PlatformGlueTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun menuPopupMeasuresItsWidestItemAndRoutesAClickToTheItemsAction() {
        // Wraps an ArrayAdapter and returns a new TextView per row, so measureContentWidth
        // measures real text widths.
        fun widths(vararg texts: String) = ArrayAdapter(context, 0, texts.toList()).let { adapter ->
            object : android.widget.BaseAdapter() {
                override fun getCount() = adapter.count
                override fun getItem(position: Int) = adapter.getItem(position)
                override fun getItemId(position: Int) = position.toLong()
                override fun getView(position: Int, convertView: View?, parent: android.view.ViewGroup) =
                    TextView(context).apply { text = adapter.getItem(position) }
            }
        }
        // Passing 0 for both specs measures UNSPECIFIED, giving each text's natural width as the
        // reference.
        val short = TextView(context).apply { text = "ab" }.also { it.measure(0, 0) }.measuredWidth
        val long = TextView(context).apply { text = "abcdefgh" }.also { it.measure(0, 0) }.measuredWidth
        assertTrue(long > short)
        // The result is the widest row, capped at the maximum argument; an empty adapter gives 0.
        assertEquals(long, MenuPopupPresenter.measureContentWidth(widths("ab", "abcdefgh"), context, 10_000))
        assertEquals(short, MenuPopupPresenter.measureContentWidth(widths("ab", "abcdefgh"), context, short))
        assertEquals(0, MenuPopupPresenter.measureContentWidth(widths(), context, 100))

        val menu = ActionMenuBuilder(context)
        val clicked = mutableListOf<String>()
        listOf("Copy", "Share").forEach { title ->
            menu.add(title).setOnMenuItemClickListener { clicked += it.title.toString(); true }
        }
        val list = ListView(context)
        list.addHeaderView(TextView(context))
        list.adapter = MenuItemAdapter(menu)
        // the header row counts: position 2 is the second item
        SubMenuPopup().onItemClick(list, null, 2, 2L)
        assertEquals(listOf("Share"), clicked)
    }

    @Test
    fun rippleHostHoldsItsOneChildMeasuresNothingAndIgnoresLayoutRequests() {
        // The container creates exactly one PlaceholderView child on construction and tags itself
        // for the inspector.
        val container = PlaceholderContainer(context)
        assertEquals(1, container.childCount)
        assertTrue(container.getChildAt(0) is PlaceholderView)
        assertEquals(true, container.getTag(com.androidvip.sysctlgui.R.id.hide_in_inspector_tag))
        // Even an exact 300 by 300 spec measures to 0 by 0.
        container.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        assertEquals(0, container.measuredWidth)
        assertEquals(0, container.measuredHeight)
        // Laying out first clears any pending request, so the following requestLayout alone
        // decides the flag.
        container.layout(0, 0, 0, 0)
        container.requestLayout()
        assertFalse(container.isLayoutRequested)
    }

    @Test
    fun valueDefaultsShareSingletonsAndBuildTheRestAnew() {
        // A new ValueFactory is made on each call, so identity across calls shows that a kind
        // returns a shared instance.
        fun value(kind: Int) = ValueFactory(kind).create()
        assertSame(Unit, value(0))
        assertSame(Dispatchers.Default, value(1))
        for (kind in listOf(2, 3, 10, 11, 17, 20)) assertSame(value(kind), value(kind))
        for (kind in listOf(4, 5, 7, 8, 14, 15, 18, 19, 23)) assertNotSame(value(kind), value(kind))
        for (kind in listOf(6, 9, 16)) assertNull(value(kind))
        // Kinds 18 and 19 build distinct objects that are equal to each other.
        assertEquals(value(18), value(19))
        // Kind 8 starts its version stamp at 1.
        assertEquals(1L, (value(8) as VersionStamp).value)
        assertTrue((value(21) as StateObserver).started)
        assertEquals(true, value(22))
        assertSame(DefaultRoute, (value(12) as RouteState).route)
        assertSame(ParamChangeHistoryRoute, (value(13) as RouteState).route)
        // Each serializer's serial name carries this package prefix, which is stripped to compare
        // the route names.
        val prefix = "com.androidvip.sysctlgui.core.navigation.UiRoute."
        val routes = (24..28).map { (value(it) as SingletonSerializer).serialName.removePrefix(prefix) }
        assertEquals(listOf("BrowseParams", "Favorites", "ImportPresets", "ParamChangeHistory", "Presets"), routes)
        assertSame(FavoritesRoute, (value(25) as SingletonSerializer).deserialize())
        // Kinds outside the listed range, such as 99 and -1, fall through to the search route's
        // serializer.
        assertSame(SearchRoute, (value(99) as SingletonSerializer).objectInstance)
        assertSame(SearchRoute, (value(-1) as SingletonSerializer).objectInstance)
    }

    @Test
    fun bodyProgressKeysAndPluginAreDefined() {
        assertEquals("UploadProgressListenerAttributeKey", ProgressAttributeKeys.uploadProgressKey.name)
        assertEquals("DownloadProgressListenerAttributeKey", ProgressAttributeKeys.downloadProgressKey.name)
        val type = ProgressAttributeKeys.uploadProgressKey.type
        // The attribute's type info carries the listener's class both as a KClass and as the
        // classifier of its KType.
        assertEquals(ProgressListener::class, type.type.kotlinClass)
        assertEquals(ProgressListener::class, type.kotlinType.kotlinType.classifier)
        val plugin = ProgressAttributeKeys.bodyProgressPlugin
        assertEquals("BodyProgress", plugin.name)
        // The plugin's configuration factory yields Unit, and its body is MultiFunction1 kind 21.
        assertSame(Unit, plugin.createConfiguration.create())
        assertEquals(21, plugin.body.kind)
    }

    @Test
    fun insetsAnimationPicksThePlatformOrTheLegacyImplementationByApiLevel() {
        val interpolator = LinearInterpolator()
        // At the test's own API level, the controller picks the platform implementation and keeps
        // the mask, duration and interpolator as given.
        val platform = AnimationControllerCompat(WindowInsets.Type.ime(), interpolator, 160L).impl
        assertTrue(platform is PlatformAnimationImpl)
        assertEquals(WindowInsets.Type.ime(), platform.typeMask)
        assertEquals(160L, platform.durationMillis)
        assertSame(interpolator, platform.interpolator)
        val sdk = Build.VERSION.SDK_INT
        // Forcing SDK_INT to 29 selects the legacy implementation. The finally block restores the
        // real level so later tests are unaffected.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            val legacy = AnimationControllerCompat(8, interpolator, 100L).impl
            assertTrue(legacy is LegacyAnimationImpl)
            assertEquals(listOf(8L, 100L), listOf(legacy.typeMask.toLong(), legacy.durationMillis))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
