/*
 * Repeatedly reads the Main and Final stages of input and updates the selected and target holders
 * on each pass, until one of several checks asks the loop to end. Each pass finishes its holder
 * updates before the loop condition is tested again. update also returns early when the matching
 * branch finds no pressed item.
 */
package unnamed

class SelectionUpdater(
    private val holder: SelectionFlags,
    private val selected: ResultHolder<SelectionItem>,
    private val target: ResultHolder<SelectionItem>,
) {

    suspend fun update(input: SelectionKey) {
        var shouldInvalidateSelection = false

        while (!shouldInvalidateSelection) {
            val menu = input.select(SelectionStage.Main)

            // all is true for an empty item list, so an empty Main menu ends the loop after this
            // pass.
            val hasUnselectable = menu.items.all(ItemPredicate::isUnselectable)
            if (hasUnselectable) {
                shouldInvalidateSelection = true
            }

            val hasModifiedFlag = menu.items.any { it.isConsumed() || ItemPredicate.matches(it, input.request.flags, input.isActive()) }
            if (hasModifiedFlag) {
                shouldInvalidateSelection = true
            }
            // Status 2 is the only check that also sets holder.changed.
            if (menu.status == 2) {
                holder.changed = true
                shouldInvalidateSelection = true
            }

            val modifiedMenu = input.select(SelectionStage.Final)
            val selectionReset = modifiedMenu.items.any { it.isConsumed() }
            if (selectionReset) {
                shouldInvalidateSelection = true
            }

            val isBackMenu = SelectionChecker.matches(menu, selected.value.id)
            if (isBackMenu) {
                val newlySelectedItem = menu.items.firstOrNull { it.pressed }
                    ?: return
                selected.value = newlySelectedItem
                target.value = newlySelectedItem
            } else {
                target.value = menu.items.firstOrNull { it.id == selected.value.id }
            }
        }
    }
}
