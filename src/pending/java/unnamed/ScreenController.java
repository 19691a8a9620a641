/*
 * Node that applies a screen action under ResponseRecord.KEY when it starts and on each event.
 */
package unnamed;

public final class ScreenController extends ModifierNode implements ScreenListener {
    public ScreenPresenter presenter;

    @Override
    public void onStart() {
        TextUtilsKt.applyToNode(this, ResponseRecord.KEY, new ScreenAction(16));
    }

    @Override
    public void onEvent(RequestBuilder event) {
        TextUtilsKt.applyToNode(this, ResponseRecord.KEY, new ScreenUpdateAction(event, 0));
        // Runs after the update action is applied, so an unset presenter throws only afterwards.
        this.presenter.getClass();
    }
}
