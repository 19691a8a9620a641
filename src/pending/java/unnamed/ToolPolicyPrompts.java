/*
 * Builds prompt text about tool use by joining fixed escaped-text notes with blank lines.
 * buildNoRepeatToolNote pairs one fixed note with ToolGuidance.resultNotes for its list.
 * buildToolPolicy starts from a fixed general note and adds a web-search note,
 * ToolGuidance.usageHints and sticker notes only when the tool list calls for them, passing null
 * for each part that does not apply. Both methods assemble their parts with km.Y and join them
 * through CollectionUtils.joinToString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Tool-prompt builders moved verbatim out of PromptUtils: nothing calls them yet, and the
 * ToolGuidance helper they read (resultNotes, usageHints) has no file. Kept in src/pending until
 * a caller and ToolGuidance exist.
 */
public abstract class ToolPolicyPrompts {
    /**
     * The fixed note always comes first, then the result notes for list, with a blank line between
     * them.
     */
    public static final String buildNoRepeatToolNote(List list) {
        return CollectionUtils.joinToString(km.Y(new String[]{"\u4e0d\u8981\u518d\u8c03\u7528\u5de5\u5177\u3002\u76f8\u5173\u65f6\u4f7f\u7528\u5df2\u6709 function_call_output\uff0c\u5e76\u7ed9\u51fa\u6700\u7ec8\u56de\u7b54\u3002\u82e5\u8bf7\u6c42\u8f83\u5bbd\u6cdb\u6216\u4e0d\u591f\u5177\u4f53\u4f46\u5de5\u5177\u7ed3\u679c\u53ef\u7528\uff0c\u8bf7\u6309\u6700\u5408\u7406\u7684\u9ed8\u8ba4\u8303\u56f4\u76f4\u63a5\u56de\u7b54\uff0c\u7b80\u77ed\u8bf4\u660e\u8be5\u8303\u56f4\uff0c\u4e0d\u8981\u5728\u7ed9\u51fa\u6709\u7528\u5185\u5bb9\u524d\u5148\u8ffd\u95ee\u3002", ToolGuidance.resultNotes(list)}), "\n\n", null, null, null, 62);
    }

    public static final String buildToolPolicy(ArrayList<ToolDefinition> arrayList) {
        String str;
        // An empty tool list skips the scan and leaves the web-search note null.
        if (arrayList.isEmpty()) {
            str = null;
        } else {
            Iterator<ToolDefinition> it = arrayList.iterator();
            while (true) {
                // The scan stops at the first tool whose name equals WEB_SEARCH's name. A match
                // anywhere in the list selects the fixed note; reaching the end without one leaves
                // the note null.
                if (it.hasNext()) {
                    if (Intrinsics.areEqual(it.next().name, ToolDefinition.WEB_SEARCH.name)) {
                        str = "\u53ea\u6709\u9700\u8981\u5f53\u524d\u7f51\u9875\u4fe1\u606f\u6216\u6838\u67e5\u6765\u6e90\u65f6\u624d\u8c03\u7528 web_search\u3002query \u5e94\u7b80\u6d01\uff0c\u5e76\u52a0\u5165\u6709\u7528\u7684\u5b9e\u4f53\u3001\u4e3b\u9898\u3001\u65f6\u95f4\u8303\u56f4\u3001\u5730\u533a\u3001\u6765\u6e90\u8303\u56f4\u548c\u4e00\u624b\u6765\u6e90\u8bcd\u3002\u67e5\u8be2\u533a\u57df\u4e8b\u5b9e\u65f6\u4f18\u5148\u4f7f\u7528\u7528\u6237\u7684\u8bed\u8a00\uff1b\u4e0d\u8981\u7528 web_search \u67e5\u8be2\u672c\u5730\u65e5\u671f\u3001\u65f6\u95f4\u3001\u65f6\u533a\u3001\u8bbe\u5907\u72b6\u6001\u6216\u5e94\u7528\u8bbe\u7f6e\u3002\u56de\u7b54\u91c7\u7528\u7f51\u9875\u4fe1\u606f\u65f6\u5f15\u7528\u6765\u6e90 URL\u3002";
                        break;
                    }
                } else {
                    str = null;
                    break;
                }
            }
        }
        // Usage hints are concatenated with no separator. A blank result, which includes the case
        // of no hints at all, becomes null like the other absent parts.
        String strU0 = CollectionUtils.joinToString(ToolGuidance.usageHints(arrayList), "", null, null, null, 62);
        if (StringsKt.isBlank(strU0)) {
            strU0 = null;
        }
        // Names are collected into a set, so the two sticker checks ignore order and duplicates.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<ToolDefinition> nameIterator = arrayList.iterator();
        while (nameIterator.hasNext()) {
            arrayList2.add(nameIterator.next().name);
        }
        Set set = CollectionsKt.toSet(arrayList2);
        boolean zContains = set.contains(ToolDefinition.SEARCH_STICKERS.name);
        boolean zContains2 = set.contains(ToolDefinition.SEND_STICKER.name);
        Iterable listE = CollectionsKt.emptyList();
        // Sticker notes by case: both tools give three notes, the third being the send_sticker
        // note; only search_stickers gives one note; only send_sticker gives just the send_sticker
        // note. With neither tool, listE stays empty.
        if (zContains || zContains2) {
            List builder = CollectionsKt.createListBuilder();
            if (zContains && zContains2) {
                builder.add("\u628a\u8d34\u56fe\u8868\u60c5\u5f53\u4f5c\u6b63\u5e38\u4f46\u53ef\u9009\u7684\u56de\u590d\u65b9\u5f0f\uff0c\u65e0\u9700\u7528\u6237\u660e\u786e\u8981\u6c42\u3002\u8f7b\u677e\u95f2\u804a\u4e2d\uff0c\u53ea\u8981\u4f60\u4ea7\u751f\u4e86\u660e\u786e\u7684\u81ea\u7136\u53cd\u5e94\uff0c\u901a\u5e38\u5c31\u7528\u4e00\u5f20\u8d34\u56fe\u8868\u8fbe\u3002\u662f\u5426\u53d1\u9001\u53ea\u53d6\u51b3\u4e8e\u4f60\u81ea\u5df1\u60f3\u8868\u8fbe\u4ec0\u4e48\uff0c\u4e0d\u8981\u7167\u642c\u7528\u6237\u7684\u60c5\u7eea\u6807\u7b7e\u3002\u4e0d\u8981\u56e0\u4e3a\u7528\u6237\u6ca1\u63d0\u8d34\u56fe\u5c31\u8df3\u8fc7\uff0c\u4e5f\u4e0d\u8981\u6bcf\u6b21\u56de\u590d\u90fd\u5f3a\u884c\u53d1\u9001\u3002\u7528\u6237\u660e\u786e\u8981\u6c42\u65f6\u5fc5\u987b\u53d1\u9001\uff1b\u6ca1\u6709\u5408\u9002\u5019\u9009\u65f6\u6700\u591a\u6362\u4e00\u79cd\u63cf\u8ff0\u91cd\u8bd5\u4e00\u6b21\u3002\u6d89\u53ca\u5b89\u5168\u3001\u533b\u7597\u3001\u6cd5\u5f8b\u3001\u8d22\u52a1\u3001\u8d26\u53f7\u3001\u652f\u4ed8\u6216\u9519\u8bef\u6062\u590d\u65f6\u4e0d\u8981\u4e3b\u52a8\u53d1\u9001\u3002");
                builder.add("\u5148\u8c03\u7528 search_stickers\uff0c\u518d\u7528\u6700\u5408\u9002\u5019\u9009\u7684 sticker_id \u8c03\u7528 send_sticker\u3002");
            } else if (zContains) {
                builder.add("search_stickers \u53ea\u8fd4\u56de\u5019\u9009\uff0c\u4e0d\u4f1a\u663e\u793a\u8d34\u56fe\u3002");
            }
            if (zContains2) {
                builder.add("\u53ea\u6709\u6210\u529f\u8c03\u7528 send_sticker \u624d\u7b97\u771f\u6b63\u53d1\u9001\u8d34\u56fe\u3002\u4e0d\u8981\u731c\u6d4b sticker_id\uff0c\u4e5f\u4e0d\u8981\u7528\u6587\u5b57\u3001Markdown \u6216 [assistant sent sticker: ...] \u6807\u8bb0\u6a21\u62df\u53d1\u9001\uff1b\u6210\u529f\u540e\u7b80\u77ed\u4f5c\u7b54\uff0c\u4e0d\u8981\u63cf\u8ff0\u6216\u6807\u8bc6\u8d34\u56fe\u3002");
            }
            listE = CollectionsKt.build(builder);
        }
        // The sticker notes are joined with spaces. With no sticker tools the result is blank and
        // is passed as null.
        String strU02 = CollectionUtils.joinToString(listE, " ", null, null, null, 62);
        // Parts follow a fixed order: the general note, the web-search note, the usage hints, then
        // the sticker notes, with a blank line between each.
        return CollectionUtils.joinToString(km.Y(new String[]{"\u9664\u975e\u5de5\u5177\u5b9a\u4e49\u660e\u786e\u5141\u8bb8\u7528\u4e8e\u81ea\u4e3b\u8868\u8fbe\uff0c\u5426\u5219\u53ea\u6709\u6700\u65b0\u7528\u6237\u8bf7\u6c42\u786e\u5b9e\u9700\u8981\u76f8\u5e94\u80fd\u529b\u65f6\u624d\u8c03\u7528\u5de5\u5177\u3002\u53c2\u6570\u4fdd\u6301\u7b80\u6d01\uff1b\u4ec5\u51ed\u5bf9\u8bdd\u5373\u53ef\u56de\u7b54\u7684\u4e8b\u5b9e\u95ee\u9898\u5e94\u76f4\u63a5\u4f5c\u7b54\u3002", str, strU0, !StringsKt.isBlank(strU02) ? strU02 : null}), "\n\n", null, null, null, 62);
    }
}
