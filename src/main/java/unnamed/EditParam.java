/*
 * Navigation route naming one parameter to edit. Construction throws NullPointerException for a
 * null name. Equality, hashing and the text form depend on paramName alone, so two routes for the
 * same name behave as the same key.
 */
package unnamed;

@SerialType
public final class EditParam implements ScreenRoute {
    public static final EditParamCompanion Companion = new EditParamCompanion();
    public final String paramName;

    public EditParam(String paramName) {
        paramName.getClass();
        this.paramName = paramName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditParam)) {
            return false;
        }
        EditParam other = (EditParam) obj;
        if (!Equality.areEqual(this.paramName, other.paramName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.paramName.hashCode();
    }

    @Override
    public final String toString() {
        return CoreUtils.surround("EditParam(paramName=", this.paramName, ")");
    }
}
