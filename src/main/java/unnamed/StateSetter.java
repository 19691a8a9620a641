/*
 * Adapts a one-argument callback into writes to one Compose MutableState, with the branch number
 * fixed at construction choosing how the argument is cast and stored. Most branches cast the
 * argument, set it as the state's new value and return UnitValue.instance; branch 14 edits a held
 * attachment list and deletes a file, branch 26 evaluates a transform held in the state, and
 * branch 28 stores derived layout geometry.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class StateSetter implements ValueTransform {
    public final MutableState target;
    public final int branch;

    /**
     * The long argument is not stored; this constructor always selects branch 16, which stores the
     * argument without any cast.
     */
    public StateSetter(MutableState mutableBooleanState, long j) {
        this.branch = 16;
        this.target = mutableBooleanState;
    }

    public StateSetter(MutableState mutableBooleanState, int i) {
        this.branch = i;
        this.target = mutableBooleanState;
    }

    @Override
    public final Object transform(Object obj) {
        // A branch's cast fails with ClassCastException when the argument has another type; branch
        // numbers without a case, such as 4, 5, 7, 9, 15 and 27, fall through to the default and
        // throw.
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
                this.target.setValue((LayoutCoordinates) obj);
                return UnitValue.instance;
            case 6:
                this.target.setValue((LayoutCoordinates) obj);
                return UnitValue.instance;
            case 8: {
                List list = (List) obj;
                MutableState mutableBooleanState = this.target;
                // Only this branch tolerates a null target, skipping the write instead of failing.
                if (mutableBooleanState != null) {
                    mutableBooleanState.setValue(list);
                }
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
                // The state must hold a list of ChatAttachmentDraft; the new list keeps every
                // draft whose sourceFilePath differs from path, so drafts [a at p1, b at p2] with
                // path p1 leave [b].
                Iterable<ChatAttachmentDraft> iterable = (List) mutableBooleanState2.getValue();
                ArrayList arrayList = new ArrayList();
                for (ChatAttachmentDraft chatAttachmentDraft : iterable) {
                    if (!Objects2.equal(chatAttachmentDraft.sourceFilePath, path)) {
                        arrayList.add(chatAttachmentDraft);
                    }
                }
                mutableBooleanState2.setValue(arrayList);
                // The file is deleted only after the state update, and the boolean result of
                // delete is discarded, so a file that cannot be removed neither undoes nor blocks
                // the list change.
                new File(path).delete();
                return UnitValue.instance;
            }
            case 16:
                this.target.setValue(obj);
                return UnitValue.instance;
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
                this.target.setValue((LayoutCoordinates) obj);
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
                // The only branch returning something other than UnitValue: the state holds a
                // ValueTransform, which is applied to the float, and its Number result is
                // converted back to a boxed Float.
                return Float.valueOf(((Number) ((ValueTransform) this.target.getValue()).transform(value)).floatValue());
            }
            case 28: {
                LayoutCoordinates session = (LayoutCoordinates) obj;
                // Stores the coordinates' position in the root together with the root size as a
                // new CanvasGlowGeometry, rather than the coordinates themselves as branches 3, 6
                // and 20 do.
                this.target.setValue(new CanvasGlowGeometry(LayoutPositions.positionInRoot(session), LayoutPositions.rootSize(session)));
                return UnitValue.instance;
            }
            default:
                throw new IllegalStateException("StateSetter: no branch " + this.branch);
        }
    }
}
