/*
 * Holds the suspended state of StickerRepository.generateStickerId between resumptions. Resuming
 * stores the incoming result, sets the top bit of generateStickerId$1, and re-enters
 * generateStickerId with this object.
 */
package unnamed;

public final class ResumeContinuation5 extends AbstractDisposable {
    public Object generateStickerId;
    public int generateStickerId$1;
    public int generateStickerId$label;
    public int generateStickerId$count;
    public String generateStickerId$name;
    public final StickerRepository owner98;

    public ResumeContinuation5(final StickerRepository generateStickerId, final AbstractDisposable completion) {
        super(completion);
        this.owner98 = generateStickerId;
    }

    @Override
    public final Object invokeSuspend(final Object clipRect) {
        this.generateStickerId = clipRect;
        this.generateStickerId$1 |= Integer.MIN_VALUE;
        return this.owner98.generateStickerId(this);
    }
}
