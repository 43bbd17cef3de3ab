/*
 * serializer() always returns the same private singleton; its only element name, paramName, is the
 * one field the route carries.
 */
package unnamed

/** The companion of the edit-parameter route: its serializer. */
class EditParamCompanion {
    fun serializer(): Serializer = EditParamSerializer

    /** The route's serial name and its one field. */
    private object EditParamSerializer : Serializer {
        override fun getSerialName() = "com.androidvip.sysctlgui.core.navigation.UiRoute.EditParam"

        override fun getElementNames() = listOf("paramName")
    }
}
