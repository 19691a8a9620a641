/*
 * Coroutine frame for ChatClaimer.claimResponse; its public fields hold that call's values between
 * resumptions. On resume it stores the incoming result, sets the top bit of flags, and passes
 * itself back to claimResponse with a null first argument.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class HashingContinuation extends AbstractDisposable {
    public ClaimSession session;
    public ClaimRequest request;
    public String token;
    public String hash;
    public ClaimDigest digest;
    public int attempt;
    public long startedAt;
    public long elapsed;
    public Object result;
    public int flags;
    public final ChatClaimer owner;

    public HashingContinuation(ChatClaimer chatClaimer, AbstractDisposable p) {
        super(p);
        this.owner = chatClaimer;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException, NoSuchAlgorithmException {
        this.result = obj;
        this.flags |= 0x80000000;

        // claimResponse's return value, which may be a suspension marker, is returned to the
        // resumer unchanged.
        return this.owner.claimResponse(null, this);
    }
}
