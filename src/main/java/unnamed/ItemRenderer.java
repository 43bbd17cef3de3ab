/*
 * Compose item lambda that renders the ShellCommand at the given index through ItemContent inside
 * a replace group, or skips that group.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemRenderer implements Function4 {
    public final List items;
    public final ContentFunction itemContent;

    public ItemRenderer(final List items, final ContentFunction itemContent) {
        this.items = items;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object self, Object indexObj, Object composer, Object flagsObj) {
        final ItemScope lazyGridItemScopeImpl = (ItemScope) self;
        final int index = ((Number) indexObj).intValue();
        final ComposerHandle composerObj = (ComposerHandle) composer;
        final int changed = ((Number) flagsObj).intValue();
        int flags;
        // If bits 0x6 of changed are unset, the composer is asked about the scope and 4 (changed)
        // or 2 (unchanged) is merged in; bits 0x30 do the same for index with 32 or 16.
        if ((changed & 0x6) == 0) {
            flags = (composerObj.changed(lazyGridItemScopeImpl) ? 4 : 2) | changed;
        }
        else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerObj.changedInt(index) ? 32 : 16;
        }
        // With changed 0 and both arguments unchanged, flags is 0x12; 0x12 & 0x93 differs from
        // 0x92, so the second argument is true, and it becomes false only once 0x80 is also set.
        if (composerObj.shouldExecute(flags & 0x1, (flags & 0x93) != 0x92)) {
            final ShellCommand item = (ShellCommand) this.items.get(index);
            composerObj.startReplaceGroup(698020899);
            ItemContent.render(ItemScope.withModifier(lazyGridItemScopeImpl, Modifiers.EMPTY), item, this.itemContent, composerObj, 3072);
            composerObj.endReplaceGroup(false);
        }
        else {
            composerObj.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
