/*
 * Parses the markdown content of a MarkdownInput and publishes the outcome through state flows.
 * Construction seeds resultState with an idle value and headersState with an empty map.
 * fetchConfig parses the content, collects key and value pairs from the tree, passes each pair to
 * the input's reference link handler through putLowercase, publishes the pairs, and then publishes
 * a success or failure result.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.intellij.markdown.MarkdownElementTypes;
import org.intellij.markdown.ast.ASTNode;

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
      // Wraps resultState, so readers of resultFlow see the same values.
      this.resultFlow = new FlowHolder(this.resultState);
      this.headersState = StateFlowKt.MutableStateFlow(kotlin.collections.MapsKt.emptyMap());
   }

   /**
    * Any Throwable becomes a LookupFailure. On failure headersState keeps its previous map, but
    * any pairs already given to the handler stay there.
    */
   public final LookupResult fetchConfig() {
      LookupResult result;
      try {
         MarkdownInput input = this.input;
         ASTNode headerTokens = input.parser.parse(MarkdownElementTypes.MARKDOWN_FILE, input.content, true);
         LinkedHashMap headers = new LinkedHashMap();
         Kind.populateMap(headers, headerTokens, this.input.content, true, 16);
         for(Map.Entry entry : (Set<Map.Entry>)headers.entrySet()) {
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            this.input.referenceLinkHandler.putLowercase(key, value);
         }

         MutableStateFlow headersState = this.headersState;
         headersState.setValue(headers);
         MarkdownInput current = this.input;
         result = new LookupSuccess(headerTokens, current.content, current.referenceLinkHandler);
      } catch (Throwable error) {
         result = new LookupFailure(error, this.input.referenceLinkHandler);
      }

      MutableStateFlow resultState = this.resultState;
      // Set after headersState, so a collector that sees a success on resultState also finds the
      // new headers.
      resultState.setValue(result);
      return result;
   }
}
