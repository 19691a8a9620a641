package unnamed;

/**
 * Outcome of a sticker import run reported to the sticker library (ImportFinished).
 */
public interface StickerImportOutcome {
}
