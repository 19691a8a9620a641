package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RemoteConfigLoader {
   public MarkdownInput input;
   public final MutableStateFlow resultState;
   public final FlowHolder resultFlow;
   public final MutableStateFlow headersState;

   public RemoteConfigLoader(MarkdownInput input) {
      Intrinsics.checkNotNullParameter(input, "input");
      this.input = input;
      Object idle = new LookupIdle(input.referenceLinkHandler);
      this.resultState = StateFlowKt.MutableStateFlow(idle);
      this.resultFlow = new FlowHolder(this.resultState);
      this.headersState = StateFlowKt.MutableStateFlow(EmptyHeaders.INSTANCE);
   }

   /**
    * Any throwable, including errors, becomes a failure result instead of propagating; the result
    * state is updated in both cases.
    */
   public final LookupResult fetchConfig() {
      LookupResult result;
      try {
         MarkdownInput input = this.input;
         TextRange headerTokens = input.parser.parse(SizeKt.HEADER_TOKEN, input.content);
         LinkedHashMap headers = new LinkedHashMap();
         Kind.populateMap(headers, headerTokens, this.input.content, true, 16);
         for(Map.Entry entry : (Set<Map.Entry>)headers.entrySet()) {
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            // Every parsed header is registered before the headers state is published.
            this.input.referenceLinkHandler.register(key, value);
         }

         MutableStateFlow headersState = this.headersState;
         // On failure the headers state keeps its previous value.
         headersState.updateState(null, headers);
         MarkdownInput current = this.input;
         result = new LookupSuccess(headerTokens, current.content, current.referenceLinkHandler);
      } catch (Throwable error) {
         result = new LookupFailure(error, this.input.referenceLinkHandler);
      }

      MutableStateFlow resultState = this.resultState;
      resultState.updateState(null, result);
      return result;
   }
}
