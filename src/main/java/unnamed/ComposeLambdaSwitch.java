/*
 * Packs many small two-argument functions into one class, with the index fixed at construction
 * picking a switch branch on every invoke call. Most branches treat the first argument as a
 * ComposerBase and the second as an Integer of change flags. They ask shouldExecute whether to
 * run, then either emit one Material text, icon or bottom-sheet element or call skipToGroupEnd,
 * and return Unit. Branches 0 to 5 are plain functions instead: three compute an integer offset
 * from a size and a LayoutDirection, two read a character by index, and one joins strings with a
 * comma.
 */
package unnamed;

import com.androidvip.sysctlgui.R;

import kotlin.Unit;

public final class ComposeLambdaSwitch implements BinaryFunction {
    /**
     * Set once by the constructor. Indices 0 through 28 each have their own case, and any other
     * value falls to default, which behaves like case 28.
     */
    public final int index;

    public ComposeLambdaSwitch(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // Every composer branch returns this same Unit; only cases 0 to 5 return a computed value.
        final Unit value = Unit.INSTANCE;
        switch (this.index) {
            // The default branch and cases 28, 27, 26, 20, 14, 13, 12, 11 and 6 emit nothing;
            // their only effect is the skip when shouldExecute says no.
            default: {
                final ComposerBase composer = (ComposerBase)first;
                // Unboxes the second argument, so a null or non-Integer value throws before the
                // composer is consulted.
                final int changed = (int)second;
                // O gets bit 0 of changed and whether its low two bits differ from binary 10. For
                // example, changed 2 gives (0, false) and changed 3 gives (1, true). When O
                // returns false, R() is called, and Unit is returned either way.
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Skipping lets the composer keep what this group emitted before instead of
                    // running the branch body again.
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 27: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 26: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 25: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Cases 25 to 21, 10 and 8 share this call shape and differ only in the string
                    // resource; cases 23 and 8 both show R.string.error. Every other Text argument
                    // is null or zero, and the string is resolved through the same composer.
                    MaterialText.Text(ComposeResources.stringResource(R.string.change_history_delete_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 24: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    MaterialText.Text(ComposeResources.stringResource(R.string.change_history_rollback_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 23: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    MaterialText.Text(ComposeResources.stringResource(R.string.error, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 22: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    MaterialText.Text(ComposeResources.stringResource(R.string.change_history_delete_all_confirmation, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 21: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    MaterialText.Text(ComposeResources.stringResource(R.string.change_history_delete_all_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 20: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 19: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Cases 19 and 18 are identical: BottomSheetDefaults.a.a receives null and
                    // zero arguments, the composer and the same constant flags.
                    BottomSheetDefaults.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 18: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    BottomSheetDefaults.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 17: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Cases 17, 16 and 15 differ only in drawable and description. Cases 9 and 7
                    // are identical and also pass the j field of the value read through
                    // ColorSchemeLookups.LocalColorScheme.
                    MaterialIcon.Icon(ComposeResources.painterResource(R.drawable.ic_search, composer), ComposeResources.stringResource(R.string.search, composer), null, 0L, composer, 8, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 16: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    MaterialIcon.Icon(ComposeResources.painterResource(R.drawable.ic_delete_sweep, composer), ComposeResources.stringResource(R.string.change_history_delete_all, composer), null, 0L, composer, 8, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 15: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Each icon branch resolves both its painter and its content-description
                    // string through the composer every time the branch runs.
                    MaterialIcon.Icon(ComposeResources.painterResource(R.drawable.ic_arrow_back, composer), ComposeResources.stringResource(R.string.go_back, composer), null, 0L, composer, 8, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 14: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 13: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 12: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 11: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 10: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    MaterialText.Text(ComposeResources.stringResource(R.string.new_value, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 9: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // The colour argument is read at composition time through composer.consume on
                    // ColorSchemeLookups.LocalColorScheme and cast to ColorScheme, so a value of
                    // another type there would throw ClassCastException. The last argument is 4
                    // here, where cases 15 to 17 pass 12.
                    MaterialIcon.Icon(ComposeResources.painterResource(R.drawable.ic_tasker, composer), ComposeResources.stringResource(R.string.tasker_list, composer), null, ((ColorScheme)composer.consume(ColorSchemeLookups.LocalColorScheme)).j, composer, 8, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 8: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    MaterialText.Text(ComposeResources.stringResource(R.string.error, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 7: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    MaterialIcon.Icon(ComposeResources.painterResource(R.drawable.ic_tasker, composer), ComposeResources.stringResource(R.string.tasker_list, composer), null, ((ColorScheme)composer.consume(ColorSchemeLookups.LocalColorScheme)).j, composer, 8, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 6: {
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 5: {
                // Joins an accumulated string with the next ChainElement. An empty accumulator
                // yields just element.toString(); otherwise a comma and a space go between.
                // Calling it with "" and A gives "A", and calling it again with "A" and B gives
                // "A, B".
                final String s = (String)first;
                final ChainElement element = (ChainElement)second;
                // getClass() forces a NullPointerException right here if either argument is null.
                s.getClass();
                element.getClass();
                if (s.length() == 0) {
                    return element.toString();
                }
                return s + ", " + element;
            }
            case 4: {
                final TextHolder source = (TextHolder)first;
                // The cast is to Integer, so any other Number type is rejected even though the
                // local is declared as Number.
                final Number charIndex = (Integer)second;
                source.getClass();
                // Returns the char boxed as a Character; an index outside source.a makes charAt
                // throw.
                return source.a.charAt(charIndex.intValue());
            }
            case 3: {
                final CharSequence charSequence = (CharSequence)first;
                final Number charIndex = (Integer)second;
                charSequence.getClass();
                // Same lookup over any CharSequence, with the Integer index unboxed first.
                return charSequence.charAt(charIndex.intValue());
            }
            case 2: {
                final int size = (int)first;
                // Returns 0 for LayoutDirection.Ltr and the full size for any other direction. The
                // factor is 1 - 1 = 0 or 1 + 1 = 2, applied to size / 2. With size 101, Ltr gives
                // 0 and Rtl gives round(2 × 50.5) = 101.
                return Math.round((1.0f + ((LayoutDirection)second != LayoutDirection.Ltr ? 1.0f : -1.0f)) * (size / 2.0f));
            }
            case 1: {
                final int size = (int)first;
                final LayoutDirection layoutDirection = (LayoutDirection)second;
                // The direction is read but does not change the result, which is size / 2 rounded
                // by Math.round: size 100 gives 50, and size 101 gives round(50.5) = 51.
                return Math.round((1.0f + 0.0f) * ((size - 0) / 2.0f));
            }
            case 0: {
                final int size = (int)first;
                // Both arms of the conditional add zero (0.0f * -1.0f is -0.0f), so the factor
                // stays 1 and the result equals case 1. Size 7 gives round(3.5) = 4 in either
                // direction.
                return Math.round((1.0f + ((LayoutDirection)second != LayoutDirection.Ltr ? 0.0f * -1.0f : 0.0f)) * ((size - 0) / 2.0f));
            }
            case 28: {
                // Listed after case 0 but handled like default: no content, only the skip when
                // shouldExecute returns false.
                final ComposerBase composer = (ComposerBase)first;
                final int changed = (int)second;
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return value;
            }
        }
    }
}
