/*
 * A static helper that is never instantiated; it hands each section, in list order, to itemContent
 * with changed 0, and an empty list renders nothing.
 */
package unnamed;

import java.util.List;

/**
 * A list of sections: the item content for each section in turn.
 */
public final class SectionList {
    private SectionList() {
    }

    public static void render(List sections, LambdaHolder itemContent, ComposeComposer composer, int changed) {
        for (Object section : sections) {
            itemContent.invoke(section, composer, 0);
        }
    }
}
