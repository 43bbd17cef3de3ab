package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the Compose composer, the one class behind every name the files give it (d70,
 * Composer, GroupComposer, ComposerHandle). Compose is a renderer and is not rebuilt: this runs
 * composable bodies directly. shouldExecute answers from the arguments the code passes; groups
 * keep the place of the slots; remembered values are kept per group and slot, so a second pass
 * (startPass) gets the same instances back, and an unfilled slot reads EMPTY. Composition locals
 * are read from the values it is given. Every emitting stand-in adds one UiNode to output.
 */
public final class ComposeComposer implements d70, Composer, GroupComposer, ComposerHandle {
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
        groups.clear();
        cursors.clear();
        groups.push("");
        cursors.push(new int[1]);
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

    public boolean shouldExecute(int force, boolean parametersChanged) {
        return parametersChanged || (force & 1) != 0;
    }

    public void skipToGroupEnd() {
        skipped++;
    }

    public void startReplaceGroup(int key) {
        groups.push(groups.peek() + "/" + key + "@" + cursors.peek()[0]++);
        cursors.push(new int[1]);
    }

    public void startRestartGroup(int key) {
        startReplaceGroup(key);
    }

    /** Ends a restartable group; its scope is kept so a test can run its restart block. */
    public RestartScope endRestartGroup() {
        endGroup(true);
        RestartScope scope = new RestartScope();
        restartScopes.add(scope);
        return scope;
    }

    /** The restart scope of a group: the block that runs the group again. */
    public static final class RestartScope {
        public Object updateBlock;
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
    public boolean O(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    @Override
    public void R() {
        skipToGroupEnd();
    }

    @Override
    public void skipGroup() {
        skipToGroupEnd();
    }

    @Override
    public void Y(int key) {
        startReplaceGroup(key);
    }

    @Override
    public void p(boolean end) {
        endGroup(end);
    }

    @Override
    public void endReplaceGroup(boolean end) {
        endGroup(end);
    }

    @Override
    public Object L() {
        return rememberedValue();
    }

    @Override
    public void j0(Object value) {
        updateRememberedValue(value);
    }

    @Override
    public Object j(Object compositionLocal) {
        return consume(compositionLocal);
    }
}
