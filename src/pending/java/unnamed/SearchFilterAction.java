/*
 * A bound function reference whose five-argument call starts a chat search for a server. If
 * messageStore.search returns a result, it goes into loadingState as a SearchResultState.
 * Otherwise loadingState is cleared, uiState is updated, and ConnectSession is launched in the
 * view model's scope with all five inputs.
 */
package unnamed;

public final class SearchFilterAction extends BoundFunctionRef implements ResultCallback {
    public SearchFilterAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags, extra);
    }

    @Override
    public final Object call(Object query, Object serverId, Object sessionId, Object transportType, Object customParams) {
        String queryText = (String) query;
        String serverIdText = (String) serverId;
        String sessionIdText = (String) sessionId;
        TransportType transport = (TransportType) transportType;
        // Unboxing a null customParams throws NullPointerException.
        boolean useCustomParams = (Boolean) customParams;

        // These getClass() calls reject a null query, server id, session id or transport.
        queryText.getClass();
        serverIdText.getClass();
        sessionIdText.getClass();
        transport.getClass();

        ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
        chatViewModel.getClass();
        // Only the server id and the custom-params flag go into the search; the query and session
        // id are used only when it returns null.
        SearchResult searchResult = chatViewModel.messageStore.search(serverIdText, useCustomParams);
        MutableStateHolder loadingState = chatViewModel.loadingState;
        if (searchResult != null) {
            SearchResultState searchResultState = new SearchResultState(searchResult);
            loadingState.getClass();
            loadingState.updateState(null, searchResultState);
        } else {
            loadingState.setValue(null);
            MutableStateHolder uiState = chatViewModel.uiState;
            Object value;
            // Re-reads and copies uiState until compareAndSet succeeds, so an update made in
            // between is not overwritten. The copy is made with four nulls, true and 15.
            while (!uiState.compareAndSet(value = uiState.getValue(), ChatUiState.copy((ChatUiState) value, null, null, null, null, true, 15))) {
            }
            CoroutineLauncher.launch(ViewModelScope.of(chatViewModel), null, null, new ConnectSession(null, chatViewModel, transport, queryText, serverIdText, sessionIdText, useCustomParams), 3);
        }
        return UnitValue.instance;
    }
}
