/*
 * StickerLookup that forwards each lookup straight to StickerRepository.findStickerFile, passing
 * the callback through and returning its result unchanged.
 */
package unnamed;

public final class DelegatingSource extends SourceBase implements StickerLookup {

    public final StickerRepository delegate;

    public DelegatingSource(StickerRepository stickerRepository) {
        super();

        delegate = stickerRepository;
    }

    @Override
    public final Object lookup(String stickerId, ResultCallback continuation) {
        return delegate.findStickerFile(stickerId, continuation);
    }
}
