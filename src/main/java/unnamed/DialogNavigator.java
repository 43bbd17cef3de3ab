/*
 * Navigator registered under the name "dialog" that creates DialogDestination instances and
 * forwards back-stack work to b(). d hands each entry to b().f in list order. e calls b().e for
 * the popped entry, then b().c for each entry after it in the list held at b().f.f.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;

import java.util.Iterator;
import java.util.List;

@NavigatorName("dialog")
public final class DialogNavigator extends NavigatorBase {
    @Override
    public final NavigatorDestination a() {
        LambdaHolder dialogs = DialogNavigatorLambdas.a;
        return new DialogDestination(this);
    }

    @Override
    public final void d(List entries, td2 navOptions) {
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            b().f((NavBackStackEntry)iterator.next());
        }
    }

    @Override
    public final void e(NavBackStackEntry popUpTo, boolean savedState) {
        b().e(popUpTo, savedState);
        // The list is read after b().e has run, and i is popUpTo's position in that list.
        int i = CollectionFunctions.indexOf((Iterable)b().f.f.getValue(), popUpTo);
        int index = 0;
        Iterator iterator = ((Iterable)b().f.f.getValue()).iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionErrors.S();
                throw null;
            }
            // If the list read is [A, B, C] and popUpTo is B, then i is 1, so only C at index 2
            // reaches b().c.
            NavBackStackEntry backStackEntry = (NavBackStackEntry)entry;
            // Entries above the popped one are dismissed as well.
            if (index > i) {
                b().c(backStackEntry);
            }
            index = nextIndex;
        }
    }
}
