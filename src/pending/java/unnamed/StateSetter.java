package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;

/**
 * A callback that writes its argument into the target state; branch selects how the argument is
 * turned into the value.
 */
public final class StateSetter implements ValueTransform {
    public final MutableState target;
    public final int branch;

    public StateSetter(MutableState mutableBooleanState, long j) {
        // This constructor always uses branch 16, which stores a TextLayoutInfo; the long argument
        // is ignored.
        this.branch = 16;
        this.target = mutableBooleanState;
    }

    public StateSetter(MutableState mutableBooleanState, int i) {
        this.branch = i;
        this.target = mutableBooleanState;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.branch) {
            case 0: {
                String text = (String) obj;
                this.target.setValue(text);
                return UnitValue.instance;
            }
            case 1: {
                String text = (String) obj;
                this.target.setValue(text);
                return UnitValue.instance;
            }
            case 2: {
                String text = (String) obj;
                this.target.setValue(text);
                return UnitValue.instance;
            }
            case 3:
                this.target.setValue((ChatSession) obj);
                return UnitValue.instance;
            case 4: {
                // Copies the packed size into a new IntSizeValue before storing it.
                long j = ((IntSizeValue) obj).packed;
                this.target.setValue(new IntSizeValue(j));
                return UnitValue.instance;
            }
            case 5: {
                ViewValue viewValue = (ViewValue) this.target.getValue();
                RendererReadyState rendererReadyState = viewValue instanceof RendererReadyState ? (RendererReadyState) viewValue : null;
                // Yields the renderer only when the current value is a RendererReadyState,
                // otherwise null, wrapped in a ValueResult.
                return new ValueResult(5, rendererReadyState != null ? rendererReadyState.renderer : null);
            }
            case 6:
                this.target.setValue((ChatSession) obj);
                return UnitValue.instance;
            case 7: {
                ChoicePair choicePair = (ChoicePair) obj;
                this.target.setValue(choicePair.selected ? choicePair.whenTrue : choicePair.whenFalse);
                return UnitValue.instance;
            }
            case 8: {
                List list = (List) obj;
                MutableState mutableBooleanState = this.target;
                // The target may be null here; then the list is dropped.
                if (mutableBooleanState != null) {
                    mutableBooleanState.setValue(list);
                }
                return UnitValue.instance;
            }
            case 9: {
                ChatSession session = (ChatSession) obj;
                Rect2 bounds = ResultUtils.bounds(session, true);
                Map map = AttachmentUtils.mimeExtensions;
                this.target.setValue(bounds);
                return UnitValue.instance;
            }
            case 10: {
                String text = (String) obj;
                this.target.setValue(text);
                return UnitValue.instance;
            }
            case 11: {
                String text = (String) obj;
                this.target.setValue(text);
                return UnitValue.instance;
            }
            case 12: {
                String text = (String) obj;
                this.target.setValue(text);
                return UnitValue.instance;
            }
            case 13: {
                String text = (String) obj;
                this.target.setValue(text);
                return UnitValue.instance;
            }
            case 14: {
                String path = (String) obj;
                MutableState mutableBooleanState2 = this.target;
                Iterable<ChatAttachmentDraft> iterable = (List) mutableBooleanState2.getValue();
                ArrayList arrayList = new ArrayList();
                // Keeps every draft whose source path differs from the given one, then deletes
                // that file from disk.
                for (ChatAttachmentDraft chatAttachmentDraft : iterable) {
                    if (!Objects2.equal(chatAttachmentDraft.sourceFilePath, path)) {
                        arrayList.add(chatAttachmentDraft);
                    }
                }
                mutableBooleanState2.setValue(arrayList);
                new File(path).delete();
                return UnitValue.instance;
            }
            case 15: {
                SelectedTextSkill selectedSkill = (SelectedTextSkill) obj;
                MutableState mutableBooleanState3 = this.target;
                Iterable iterable2 = (List) mutableBooleanState3.getValue();
                MapDecoder mapDecoder = EntryListCodec.json;
                ArrayList arrayList2 = new ArrayList();
                for (Object entry : iterable2) {
                    // Skills are matched by their key, so all entries with the same key as the
                    // selection are removed.
                    if (!Timeouts.key(((SkillEntry) entry).skill).equals(Timeouts.key(selectedSkill))) {
                        arrayList2.add(entry);
                    }
                }
                mutableBooleanState3.setValue(arrayList2);
                return UnitValue.instance;
            }
            case 16: {
                TextLayoutInfo layoutInfo = (TextLayoutInfo) obj;
                this.target.setValue(layoutInfo);
                return UnitValue.instance;
            }
            case 17: {
                Boolean flag = (Boolean) obj;
                this.target.setValue(flag);
                return UnitValue.instance;
            }
            case 18: {
                ModelConfig modelConfig = (ModelConfig) obj;
                this.target.setValue(modelConfig);
                return UnitValue.instance;
            }
            case 19: {
                String text = (String) obj;
                this.target.setValue(text);
                return UnitValue.instance;
            }
            case 20:
                this.target.setValue((ChatSession) obj);
                return UnitValue.instance;
            case 21: {
                String text = (String) obj;
                this.target.setValue(text);
                return UnitValue.instance;
            }
            case 22: {
                String text = (String) obj;
                this.target.setValue(text);
                return UnitValue.instance;
            }
            case 23: {
                String text = (String) obj;
                this.target.setValue(text);
                return UnitValue.instance;
            }
            case 24: {
                String text = (String) obj;
                this.target.setValue(text);
                return UnitValue.instance;
            }
            case 25: {
                String text = (String) obj;
                this.target.setValue(text);
                return UnitValue.instance;
            }
            case 26: {
                Float value = (Float) obj;
                // The target holds a transform, not a value; the input is passed through it and
                // returned as a Float.
                return Float.valueOf(((Number) ((ValueTransform) this.target.getValue()).transform(value)).floatValue());
            }
            case 27:
                this.target.setValue((ModeValue) obj);
                return UnitValue.instance;
            case 28: {
                ChatSession session = (ChatSession) obj;
                this.target.setValue(new CanvasGlowGeometry(session.positionOf(0L), ChatUtilsKt.convert(ResultUtils.root(session).size())));
                return UnitValue.instance;
            }
            default: {
                LibraryEntry libraryEntry = (LibraryEntry) obj;
                LicenseInfo licenseInfo = (LicenseInfo) ListUtils.firstOrNull(libraryEntry.licenses);
                String str = licenseInfo != null ? licenseInfo.body : null;
                // Newlines in the first license body become HTML line breaks; the entry is stored
                // and true returned only when that text is present and not blank.
                String html = str != null ? TextReplace.replace(str, "\n", "<br />", false) : null;
                boolean z = (html == null || TextChecks.isBlank(html)) ? false : true;
                if (z) {
                    this.target.setValue(libraryEntry);
                }
                return Boolean.valueOf(z);
            }
        }
    }
}
