package unnamed;

import kotlin.coroutines.Continuation;

public final class h77 extends Continuation2 {
    public tj5 m;
    public Object n;
    public int o;

    public h77(Continuation o) {
        super(o);
    }

    @Override
    public final Object D(Object n) {
        this.n = n;
        // the high bit tells the resumed call to continue from its saved state
        o |= 0x80000000;
        return uo7.m(0L, null, this);
    }
}
