package unnamed;

/**
 * Tool runtime settings of the agent repository (graph binding 74): the tool listener, channels, approval token signer, approval policy checker and channel router.
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class AgentSettings {
    public final ToolListener toolListener;
    public final ChannelRegistry channelRegistry;
    public final ApprovalTokenSigner approvalTokenSigner;
    public final ApprovalPolicyChecker policyChecker;
    public final ChannelRouter channelRouter;

    public AgentSettings(ToolListener toolListener, ChannelRegistry channelRegistry, ApprovalTokenSigner approvalTokenSigner, ApprovalPolicyChecker policyChecker, ChannelRouter channelRouter) {
        // Each getClass() throws NullPointerException on a null argument, so a missing binding
        // fails here at construction, not later on first use.
        toolListener.getClass();
        channelRegistry.getClass();
        approvalTokenSigner.getClass();
        policyChecker.getClass();
        channelRouter.getClass();
        this.toolListener = toolListener;
        this.channelRegistry = channelRegistry;
        this.approvalTokenSigner = approvalTokenSigner;
        this.policyChecker = policyChecker;
        this.channelRouter = channelRouter;
    }
}
