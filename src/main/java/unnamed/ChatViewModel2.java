/*
 * Builds a view model around a model repository, exposes a state flow whose first value is an
 * empty list, and starts one coroutine in its own view model scope during construction.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatViewModel2 extends BaseViewModel {
    public final ModelRepository repository;
    public final MutableStateFlow state;

    public ChatViewModel2(ModelRepository repository) {
        super();

        this.repository = repository;
        this.state = StateFlows.create(EmptyList.INSTANCE);
        StateFlows.create(new InitialState());
        CoroutineLauncher.launch(ViewModelScope.of(this), null, null, new ResumableLambda(this, null, 26), 3);
    }
}
