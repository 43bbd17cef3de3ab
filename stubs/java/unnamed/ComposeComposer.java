package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the Compose composer, the one class behind every name the files give it
 * (ComposerBase, Composer, GroupComposer, ComposerHandle). Compose is a renderer and is not rebuilt: this runs
 * composable bodies directly. shouldExecute answers from the arguments the code passes; groups
 * keep the place of the slots; remembered values are kept per group and slot, so a second pass
 * (startPass) gets the same instances back, and an unfilled slot reads EMPTY. Composition locals
 * are read from the values it is given. Every emitting stand-in adds one UiNode to output.
 */
public final class ComposeComposer extends ComposerBase implements Composer, GroupComposer, ComposerHandle {
    /** The composition local of the Android context. */
    public static final Object LocalContext = "LocalContext";
    /** The composition local of the context's resources. */
    public static final Object LocalResources = "LocalResources";

    public List<UiNode> output = new ArrayList<>();
    public int skipped;
    public final List<RestartScope> restartScopes = new ArrayList<>();
    private final Map<Object, Object> locals;
    private final Map<String, Object> slots = new HashMap<>();
    private final ArrayDeque<String> groups = new ArrayDeque<>();
    private final ArrayDeque<int[]> cursors = new ArrayDeque<>();
    private String lastSlot;

    public ComposeComposer(Map<Object, Object> locals) {
        this.locals = new HashMap<>(locals);
        startPass();
    }

    /** Starts a new pass over the same composition: nothing shown yet, slots read from the start. */
    public void startPass() {
        output = new ArrayList<>();
        backHandler = null;
        groups.clear();
        cursors.clear();
        groups.push("");
        cursors.push(new int[1]);
    }

    /** The scope the bodies' launched effects run in. */
    public kotlinx.coroutines.CoroutineScope effectScope;
    private final Map<String, Object[]> effects = new HashMap<>();

    /** Runs block in the effect scope unless this slot already ran it for the same key. */
    public void launchEffect(BinaryFunction block, Object key) {
        String slot = nextSlot();
        Object[] previous = effects.get(slot);
        if (previous != null && Objects.equals(previous[0], key)) {
            return;
        }
        if (previous != null) {
            ((kotlinx.coroutines.Job) previous[1]).cancel((java.util.concurrent.CancellationException) null);
        }
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(effectScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> block.invoke(scope, continuation));
        effects.put(slot, new Object[] {key, job});
    }

    /** Cancels the running effects and forgets them, as leaving the composition does; the next pass launches them again. */
    public void disposeEffects() {
        for (Object[] effect : effects.values()) {
            ((kotlinx.coroutines.Job) effect[1]).cancel((java.util.concurrent.CancellationException) null);
        }
        effects.clear();
    }

    public void emit(UiNode node) {
        output.add(node);
    }

    /** Runs body and gives back what it showed, apart from the output. */
    public List<UiNode> capture(Runnable body) {
        List<UiNode> outer = output;
        output = new ArrayList<>();
        try {
            body.run();
            return output;
        } finally {
            output = outer;
        }
    }

    /** Runs body with a composition local provided. */
    public void provide(Object compositionLocal, Object value, Runnable body) {
        Object previous = locals.put(compositionLocal, value);
        try {
            body.run();
        } finally {
            locals.put(compositionLocal, previous);
        }
    }

    private String nextSlot() {
        lastSlot = groups.peek() + "#" + cursors.peek()[0]++;
        return lastSlot;
    }

    /** When set, every group runs again whatever its parameters, as a composition whose scopes are all invalid does. */
    public boolean forceRecompose;

    public boolean shouldExecute(int force, boolean parametersChanged) {
        return forceRecompose || parametersChanged || (force & 1) != 0;
    }

    /**
     * Only counts the call and leaves the slot cursor where it is, unlike Compose, which moves
     * past the rest of the current group.
     */
    public void skipToGroupEnd() {
        skipped++;
    }

    public void startReplaceGroup(int key) {
        groups.push(groups.peek() + "/" + key + "@" + cursors.peek()[0]++);
        cursors.push(new int[1]);
    }

    /** What a back press runs while a back handler is enabled. */
    public NoArgFunction backHandler;

    /** Presses back: the enabled handler runs and is cleared. */
    public void pressBack() {
        NoArgFunction handler = backHandler;
        backHandler = null;
        if (handler != null) {
            handler.invoke();
        }
    }

    public long getCompoundKeyHash() {
        return groups.peek().hashCode();
    }

    public boolean getInserting() {
        // Fixed at true, unlike Compose, where inserting is false while a composition recomposes
        // groups it already holds.
        return true;
    }

    public Object currentLocalMap() {
        return new HashMap<>(locals);
    }

    /** Starts a layout node's group; endGroup(true) ends it. */
    public void startReusableNode() {
        startReplaceGroup(125);
    }

    /**
     * Builds no node, unlike Compose's createNode, which creates one from the factory.
     */
    public void createNode(Object factory) {
    }

    /**
     * Does nothing, unlike Compose, which reuses the node already in place.
     */
    public void useNode() {
    }

    /** The defaults are a group of their own, so the slots after them keep their place when they are skipped. */
    public void startDefaults() {
        startReplaceGroup(-127);
    }

    public void endDefaults() {
        endGroup(false);
    }

    /**
     * Fixed at false, unlike Compose, where the defaults are invalid when they must be computed
     * again.
     */
    public boolean defaultsInvalid() {
        return false;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public void startRestartGroup(int key) {
        startReplaceGroup(key);
    }

    /** Ends a restartable group; its scope is kept so a test can run its restart block. */
    public RestartScope endRestartGroup() {
        // Always gives a new scope, unlike Compose, which gives null when the group read no state
        // that could restart it.
        endGroup(true);
        RestartScope scope = new RestartScope();
        restartScopes.add(scope);
        return scope;
    }

    public void endGroup(boolean end) {
        groups.pop();
        cursors.pop();
    }

    public Object rememberedValue() {
        return slots.getOrDefault(nextSlot(), EmptyMarker.INSTANCE);
    }

    public void updateRememberedValue(Object value) {
        slots.put(lastSlot, value);
    }

    public boolean changed(Object value) {
        String slot = nextSlot();
        boolean changed = !slots.containsKey(slot) || !Objects.equals(slots.get(slot), value);
        slots.put(slot, value);
        return changed;
    }

    public boolean changedInstance(Object value) {
        String slot = nextSlot();
        boolean changed = !slots.containsKey(slot) || slots.get(slot) != value;
        slots.put(slot, value);
        return changed;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public Object consume(Object compositionLocal) {
        if (!locals.containsKey(compositionLocal)) {
            throw new IllegalStateException("CompositionLocal " + compositionLocal + " not present");
        }
        return locals.get(compositionLocal);
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        startReplaceGroup(Objects.hash(key, dataKey));
    }

    @Override
    public void T() {
    }

    @Override
    public void q() {
    }

    /** Starts a layout node: it is shown as one UiNode, its content after it. */
    @Override
    public void startNode() {
        emit(new UiNode("Layout", null, true, null));
    }

    @Override
    public void skipGroup() {
        skipToGroupEnd();
    }

    @Override
    public void endReplaceGroup(boolean end) {
        endGroup(end);
    }
}
