/*
 * StateSetter is a one-argument callback. Its branch field picks one of several cases, and both
 * branch and target must be set before transform is called. Most cases cast the argument to the
 * type they expect, write it or a value built from it into the shared MutableState target, and
 * return UnitValue.instance. Case 5 only reads target and returns a ValueResult. The default case
 * returns a Boolean saying whether it wrote.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;

/**
 * Out of the build: the StateSetter branches that nothing creates (no first-commit file makes a
 * StateSetter with these branches; 9 and 15 are made only by ThemedButtonContent and ContentLambda7,
 * which nothing references; the last branch, the decompiled default, is number 29 or above) and whose
 * classes the first commit does not hold, moved here verbatim from StateSetter.transform so that
 * StateSetter compiles.
 */
final class StateSetterUncreatedKinds {
    static final class StateSetter {
    public MutableState target;
    public int branch;

    public final Object transform(Object obj) {
        switch (this.branch) {
            case 4: {
                // Builds a new IntSizeValue from the packed long instead of storing obj itself.
                long j = ((IntSizeValue) obj).packed;
                this.target.setValue(new IntSizeValue(j));
                return UnitValue.instance;
            }
            case 5: {
                ViewValue viewValue = (ViewValue) this.target.getValue();
                // Any value other than a RendererReadyState, including null, yields a ValueResult
                // tagged 5 with a null renderer.
                RendererReadyState rendererReadyState = viewValue instanceof RendererReadyState ? (RendererReadyState) viewValue : null;
                return new ValueResult(5, rendererReadyState != null ? rendererReadyState.renderer : null);
            }
            case 7: {
                ChoicePair choicePair = (ChoicePair) obj;
                // For example, selected true stores whenTrue and selected false stores whenFalse;
                // the pair itself is never stored.
                this.target.setValue(choicePair.selected ? choicePair.whenTrue : choicePair.whenFalse);
                return UnitValue.instance;
            }
            case 9: {
                ChatSession session = (ChatSession) obj;
                Rect2 bounds = ResultUtils.bounds(session, true);
                Map map = AttachmentUtils.mimeExtensions;
                this.target.setValue(bounds);
                return UnitValue.instance;
            }
            case 15: {
                SelectedTextSkill selectedSkill = (SelectedTextSkill) obj;
                MutableState mutableBooleanState3 = this.target;
                Iterable iterable2 = (List) mutableBooleanState3.getValue();
                MapDecoder mapDecoder = EntryListCodec.json;
                ArrayList arrayList2 = new ArrayList();
                for (Object entry : iterable2) {
                    // Drops every entry whose skill key equals the selected skill's key, so all
                    // entries sharing that key go at once; an empty list stays empty.
                    if (!Timeouts.key(((SkillEntry) entry).skill).equals(Timeouts.key(selectedSkill))) {
                        arrayList2.add(entry);
                    }
                }
                // A fresh list replaces the held one; the old list is not edited in place.
                mutableBooleanState3.setValue(arrayList2);
                return UnitValue.instance;
            }
            case 16: {
                TextLayoutInfo layoutInfo = (TextLayoutInfo) obj;
                this.target.setValue(layoutInfo);
                return UnitValue.instance;
            }
            case 27:
                this.target.setValue((ModeValue) obj);
                return UnitValue.instance;
            default: {
                LibraryEntry libraryEntry = (LibraryEntry) obj;
                // Only the first license counts. An empty list gives null, so the chain below ends
                // with z false and target left unchanged.
                LicenseInfo licenseInfo = (LicenseInfo) ListUtils.firstOrNull(libraryEntry.licenses);
                String str = licenseInfo != null ? licenseInfo.body : null;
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
}
