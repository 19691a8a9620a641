/*
 * Keeps suspended state for ToolSyncer.collectToolPages: the L$ and I$ fields save its locals
 * across suspension, and label records where to resume. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and re-enters collectToolPages with this object.
 */
package unnamed;

import java.util.List;

public final class CollectToolPagesContinuation extends AbstractDisposable {
    public McpSessionHandle L$0;
    public List L$1;
    public String L$2;
    public int I$0;
    public Object result;
    public int label;
    public final ToolSyncer this$0;

    public CollectToolPagesContinuation(ToolSyncer toolSyncer, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.this$0 = toolSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ToolSyncer.collectToolPages(this.this$0, null, this);
    }
}
