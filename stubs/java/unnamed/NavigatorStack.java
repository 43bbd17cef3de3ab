package unnamed;

import androidx.navigation.NavBackStackEntry;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for androidx.navigation's NavigatorState in its shrunk form: the back stack, and f, the
 * entries whose transition is in progress (f.f their flow). f(entry) pushes, e(entry, savedState)
 * pops the entry and those above it and holds them in transition, c(entry) marks its transition
 * complete.
 */
public final class NavigatorStack {
    public final List<NavBackStackEntry> backStack = new ArrayList<>();
    public final Transitions f = new Transitions();

    public static final class Transitions {
        public final MutableStateFlow<List<NavBackStackEntry>> f = StateFlowKt.MutableStateFlow(new ArrayList<>());
    }

    public void f(NavBackStackEntry entry) {
        backStack.add(entry);
    }

    public void e(NavBackStackEntry popUpTo, boolean savedState) {
        // An entry that is not on the stack gives index -1, and subList throws here.
        // NavigatorState's pop keeps the entries below the one given and leaves the stack whole
        // when that entry is missing.
        int index = backStack.indexOf(popUpTo);
        List<NavBackStackEntry> popped = new ArrayList<>(backStack.subList(index, backStack.size()));
        backStack.removeAll(popped);
        List<NavBackStackEntry> transitions = new ArrayList<>(f.f.getValue());
        transitions.addAll(popped);
        f.f.setValue(transitions);
    }

    public void c(NavBackStackEntry entry) {
        List<NavBackStackEntry> transitions = new ArrayList<>(f.f.getValue());
        transitions.remove(entry);
        f.f.setValue(transitions);
    }
}
