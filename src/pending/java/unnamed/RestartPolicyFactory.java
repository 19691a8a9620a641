/*
 * Makes policy objects by evaluating the stored RestartPolicy against each context and wrapping
 * the result in a PolicyImpl. Equality depends only on the policy. The hash also mixes in
 * RestartKind.Restart and Long.hashCode(0L), which are both constant.
 */
package unnamed;

public final class RestartPolicyFactory implements PolicyFactory {
    public final RestartPolicy policy;

    public RestartPolicyFactory(RestartPolicy policy) {
        this.policy = policy;
    }

    @Override
    public final TernaryBlend create(RestartContext context) {
        return new PolicyImpl(policy.evaluate(context));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RestartPolicyFactory && ((RestartPolicyFactory) other).policy.equals(policy);
    }

    @Override
    public final int hashCode() {
        return (31 * policy.hashCode() + RestartKind.Restart.hashCode()) * 31 + Long.hashCode(0L);
    }
}
