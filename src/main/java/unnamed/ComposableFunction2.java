/*
 * Composable body that runs in two nested stages chosen by kind. Kind 0 renders a content
 * container whose inner body is a kind-1 instance built from the same three values. Kind 1 renders
 * a section list from the screen model, with an item lambda that gets the action and content. Each
 * stage skips its work and jumps to the group end when the composer reports that nothing needs to
 * run.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableFunction2 implements BodyFunction {
    public final int kind;
    public final ContentState content;
    public final ScreenModel state;
    public final LambdaHolder action;

    public ComposableFunction2(ContentState content, ScreenModel state, LambdaHolder action) {
        this.kind = 0;
        this.content = content;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentState content = this.content;
        LambdaHolder action = this.action;
        ScreenModel state = this.state;
        ComposeComposer composer = (ComposeComposer) obj;
        int changed = (Integer) obj2;
        switch (kind) {
            case 0:
                // The second argument is false only when the two low bits of changed equal 2 (for
                // example changed 6); it is true when they are 0, 1 or 3.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ContentContainer.render(content, LambdaFactory.create(-284825865, new ComposableFunction2(state, action, content), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SectionList.render(SectionMapper.INSTANCE.sectionsOf(state), LambdaFactory.create(610483127, new SectionItemLambda(action, content), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }

    public ComposableFunction2(ScreenModel state, LambdaHolder action, ContentState content) {
        this.kind = 1;
        this.state = state;
        this.action = action;
        this.content = content;
    }
}
