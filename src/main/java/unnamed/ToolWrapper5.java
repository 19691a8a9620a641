package unnamed;

/**
 * Second entry of the built-in tool list (binding 62) over the same sticker repository.
 * The built-in tool send_sticker (StickerTools.kt).
 */
public final class ToolWrapper5 extends StickerSendTool {
    public final StickerRepository stickers;

    public ToolWrapper5(StickerRepository stickers) {
        super(stickers);
        this.stickers = stickers;
    }
}
