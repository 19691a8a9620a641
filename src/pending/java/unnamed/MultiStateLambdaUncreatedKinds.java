/*
 * Runs one of twenty-nine branches chosen by an int state. Each branch works on up to three
 * captured objects and one argument, which transform casts to the types that branch expects.
 * Branches cover drag, scroll, text highlighting, toolbars, lazy lists and placement, plus chat
 * work such as appending a reason to a message, saving a camera photo and updating attachment
 * drafts, as well as buffer writes and key registration. Most branches return UnitValue.a; the
 * rest return a SourceState, a rewritten message, a new list, a Boolean, a new ChatRequestScope or
 * null. Anything a branch throws, checked or not, leaves transform unchanged through sneakyThrow.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import androidx.compose.runtime.MutableState;

/**
 * Out of the build: the kinds of MultiStateLambda that no live file creates (first-commit files make only
 * kind 19, in ButtonKt's memory route, and kind 15 in LayoutAnchorNode, a copy of a Compose layout node;
 * the typed constructors of kinds 10, 12, 16 and 17 are called nowhere), moved here verbatim from
 * MultiStateLambda (session 7), with the decompiled default (kind 29 or above).
 */
final class MultiStateLambdaUncreatedKinds {
    /**
     * The state and the three captured fields are final, so each instance's branch and inputs are
     * fixed at construction.
     */
    static public final class MultiStateLambda implements Callback {

    /**
     * Selects the switch branch, and with it the types the captured fields must have; a mismatch
     * throws ClassCastException only when transform runs.
     */
    public final int state;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;

    /**
     * Fixes state 10 and places the captures in the slots that branch 10 reads.
     */
    public MultiStateLambda(SearchSession searchSession, SearchRequest bo, ChildScope childScope, Typeface2 typeface2) {
        state = 10;
        capturedFirst = searchSession;
        capturedSecond = childScope;
        capturedThird = typeface2;
    }


    /**
     * Unlike the general constructor below, this one puts the Callback in capturedSecond and its
     * second parameter in capturedFirst. This matches branches such as 0 and 8, which read their
     * Callback from the second slot.
     */
    public MultiStateLambda(Callback callback, Object capturedFirst, Object capturedThird, int state) {
        this.state = state;
        this.capturedSecond = callback;
        this.capturedFirst = capturedFirst;
        this.capturedThird = capturedThird;
    }

    public MultiStateLambda(Object capturedFirst, Object capturedSecond, Object capturedThird, int state) {
        this.state = state;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
    }

    /**
     * Fixes state 17 with the source first, the callback second and the result holder third, which
     * are the slots branch 17 reads.
     */
    public MultiStateLambda(HasSource hasSource, ResultHolder resultHolder, Callback callback) {
        state = 17;
        this.capturedFirst = hasSource;
        this.capturedThird = resultHolder;
        this.capturedSecond = callback;
    }

    /**
     * Fixes state 16 with the MutableState first, the entries placed first second, and the pinned
     * entries placed after them third.
     */
    public MultiStateLambda(MutableState mutableBooleanState, ArrayList arrayList, List list, boolean shouldReplace) {
        state = 16;
        capturedFirst = mutableBooleanState;
        capturedSecond = arrayList;
        capturedThird = list;
    }

    /**
     * Fixes state 12. The first FloatHolder keeps the last drag value read from dragState.e, and
     * the second receives the processed value.
     */
    public MultiStateLambda(FloatHolder floatHolder, FloatTransform floatTransform, FloatHolder floatHolder2, ConstructorTag constructorTag) {
        state = 12;
        this.capturedFirst = floatHolder;
        this.capturedSecond = floatTransform;
        this.capturedThird = floatHolder2;
    }

    /**
     * Puts the ValueSource in capturedThird, where branches such as 0, 3, 20, 27 and 28 read one.
     */
    public MultiStateLambda(ValueSource valueSource, Object capturedFirst, Object capturedSecond, int state) {
        this.state = state;
        this.capturedThird = valueSource;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    @Override
    public Object transform(Object arg) {
        // Every throwable from a branch is caught and rethrown as is, so no branch's failure is
        // swallowed or wrapped.
        try {
            switch (state) {
                case 0: {
                    HasSource hasSource = (HasSource) capturedFirst;
                    Callback callback = (Callback) capturedSecond;
                    ValueSource valueSource = (ValueSource) capturedThird;
                    CallbackObserver observer = new CallbackObserver(0, callback);
                    // The observer is registered before the SourceState is built, and that
                    // SourceState keeps the value source, the source and the observer together.
                    hasSource.h().a(observer);
                    return new SourceState(valueSource, hasSource, observer, 0);
                }
                case 1: {
                    StateTracker stateTracker = (StateTracker) capturedFirst;
                    FlingConfig flingConfig = (FlingConfig) capturedSecond;
                    BooleanFlag flag = (BooleanFlag) capturedThird;
                    DragState dragState = (DragState) arg;
                    UiHelpers.p(dragState, stateTracker.c);
                    MutableState delta = dragState.e;
                    Object a = StateTracker.a(stateTracker, delta.getValue());
                    // Only when Objects2.q returns false for the new and current values does this
                    // branch set both the tracker's and the fling config's k state, call
                    // dragState.a and set the flag's b to true; otherwise the drag is left alone.
                    if (!Objects2.q(a, delta.getValue())) {
                        stateTracker.c.k.setValue(a);
                        flingConfig.k.setValue(a);
                        dragState.a();
                        flag.b = true;
                    }
                    return UnitValue.a;
                }
                case 2: {
                    String reason = (String) capturedFirst;
                    ClockFunction clock = (ClockFunction) capturedSecond;
                    AssistantRevision pendingAssistantRevision = (AssistantRevision) capturedThird;
                    MessageV2 messageV2 = (MessageV2) arg;
                    messageV2.getClass();
                    List revisions = messageV2.g;
                    String content = MessageConverter.b(messageV2.d);
                    String updatedContent;
                    // When StringUtils.L0 holds for the current text, the message text becomes a
                    // fixed prefix plus the reason. Otherwise the earlier text is kept, and the
                    // reason is appended after a blank line inside a fixed bracketed notice.
                    if (StringUtils.L0(content)) {
                        updatedContent = "\u9519\u8bef\uff1a".concat(reason);
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(content);
                        sb2.append("\n\n[\u54cd\u5e94\u5df2\u505c\u6b62\uff1a");
                        sb2.append(reason);
                        sb2.append("]");
                        updatedContent = sb2.toString();
                    }
                    long updatedAt = ((Number) clock.c()).longValue();
                    // updatedAt comes from the clock. A pending revision, when present, is
                    // combined with the existing revisions through CollectionHelpers.B0; otherwise
                    // the revisions are passed unchanged.
                    return MessageV2.a(messageV2, 0, null, updatedContent, null, null,
                            pendingAssistantRevision != null
                                    ? CollectionHelpers.B0(StdlibHelpers.H(pendingAssistantRevision), revisions)
                                    : revisions,
                            0, null, null, updatedAt, 4023);
                }
                case 3: {
                    ValueSource onReset = (ValueSource) capturedThird;
                    FloatState floatState = (FloatState) capturedFirst;
                    MutableState offsetState = (MutableState) capturedSecond;
                    PackedFloatPair packedFloatPair = (PackedFloatPair) arg;
                    // Values more than 0.01 away from 1 are set back to 1, and the offset is reset
                    // to PackedFloatPair(0L); closer values call onReset instead. For example, 1.5
                    // resets, while 1.005 calls onReset.
                    if (Math.abs(floatState.g() - 1.0f) > 0.01f) {
                        floatState.h(1.0f);
                        offsetState.setValue(new PackedFloatPair(0L));
                    } else {
                        onReset.c();
                    }
                    return UnitValue.a;
                }
                case 4: {
                    Callback onTextChanged = (Callback) capturedSecond;
                    MutableState valueState = (MutableState) capturedFirst;
                    MutableState textState = (MutableState) capturedThird;
                    EditorValue editorValue = (EditorValue) arg;
                    valueState.setValue(editorValue);
                    // The old text is read for the comparison before textState is overwritten.
                    // onTextChanged then fires only when Objects2.q returned false for the old and
                    // new text.
                    boolean unchanged = Objects2.q((String) textState.getValue(), editorValue.a.k);
                    StyledText annotatedText = editorValue.a;
                    textState.setValue(annotatedText.k);
                    if (!unchanged) {
                        onTextChanged.transform(annotatedText.k);
                    }
                    return UnitValue.a;
                }
                case 5: {
                    String screenKey = (String) capturedFirst;
                    TaskScope scope = (TaskScope) capturedSecond;
                    SnackbarManager snackbarManager = (SnackbarManager) capturedThird;
                    RequestBuilder requestBuilder = (RequestBuilder) arg;
                    DispatchingTask dispatchingTask = new DispatchingTask(scope, snackbarManager, 9);
                    ColumnDefinition[] columnDefinitionArr = DatabaseOps.a;
                    requestBuilder.a(ScaleKey.c, new ActionHandler(screenKey, dispatchingTask));
                    return UnitValue.a;
                }
                case 6: {
                    Guard writeGuard = (Guard) capturedFirst;
                    Counter counter = (Counter) capturedSecond;
                    WritableByteChannel writableByteChannel = (WritableByteChannel) capturedThird;
                    ByteBuffer byteBuffer = (ByteBuffer) arg;
                    // Writes until the buffer is drained. Each inner loop stops on an empty buffer
                    // or on a write of 0 or fewer bytes, and the outer loop tries again while
                    // bytes remain; counter.b holds the count from the last write.
                    while (byteBuffer.hasRemaining()) {
                        if (writeGuard == null) {
                            do {
                                counter.b = writableByteChannel.write(byteBuffer);
                            } while (byteBuffer.hasRemaining() && counter.b > 0);
                            continue;
                        }
                        // With a guard, a() runs before each round of writes and b() runs in
                        // finally, so b() follows even when write throws.
                        writeGuard.a();
                        try {
                            do {
                                counter.b = writableByteChannel.write(byteBuffer);
                            } while (byteBuffer.hasRemaining() && counter.b > 0);
                        } finally {
                            writeGuard.b();
                        }
                    }
                    return UnitValue.a;
                }
                case 7: {
                    Context context2 = (Context) capturedFirst;
                    BinaryOperation binaryOperation = (BinaryOperation) capturedSecond;
                    MutableState pendingResList = (MutableState) capturedThird;
                    boolean pending = (Boolean) arg;
                    String tempPath = (String) pendingResList.getValue();
                    // The pending path is cleared before any file work, so a second call for the
                    // same capture finds null and does nothing.
                    pendingResList.setValue(null);
                    if (tempPath != null) {
                        File tempFile = new File(tempPath);
                        // The file is kept only for a true argument with an existing, non-empty
                        // file; any other outcome deletes the temporary file.
                        if (pending && tempFile.exists() && tempFile.length() > 0) {
                            context2.getClass();
                            File externalFilesDir = context2.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            File permanentFile = null;
                            // getExternalFilesDir returns null when the storage is unavailable. A
                            // null directory, a failed mkdirs or a failed renameTo each leave
                            // permanentFile null.
                            if (externalFilesDir != null) {
                                File attachmentsDir = new File(externalFilesDir, "attachments");
                                if (attachmentsDir.exists() || attachmentsDir.mkdirs()) {
                                    // A random UUID in the name, as in camera_photo_<uuid>.jpg
                                    // inside attachments, keeps each saved photo from overwriting
                                    // another.
                                    File newFile = new File(attachmentsDir, "camera_photo_" + UUID.randomUUID() + ".jpg");
                                    permanentFile = tempFile.renameTo(newFile) ? newFile : null;
                                }
                            }
                            if (permanentFile != null) {
                                // On success, the moved file's absolute path is passed as a
                                // one-element list. On failure, the temporary file is deleted and
                                // a short toast shows a string resource.
                                binaryOperation.m(StdlibHelpers.H(permanentFile.getAbsolutePath()), 0);
                            } else {
                                tempFile.delete();
                                Toast.makeText(context2, context2.getString(2131558576), 0).show();
                            }
                        } else {
                            tempFile.delete();
                        }
                    }
                    return UnitValue.a;
                }
                case 8: {
                    Callback callback = (Callback) capturedSecond;
                    TaskScope scope = (TaskScope) capturedFirst;
                    DrawerHost drawerHost = (DrawerHost) capturedThird;
                    ChatRoomV2 chatRoomV2 = (ChatRoomV2) arg;
                    chatRoomV2.getClass();
                    // Initial sync is launched before the callback receives the room.
                    SelectAccountScreenKt.launchInitialSync(scope, drawerHost);
                    callback.transform(chatRoomV2);
                    return UnitValue.a;
                }
                case 9: {
                    String originalPath = (String) capturedFirst;
                    AttachmentRef attachmentRef = (AttachmentRef) capturedSecond;
                    Context context3 = ((ChatLaunchViewModel) capturedThird).context;
                    Iterable iterable = (List) arg;
                    // Builds a new list with the same length and order; only drafts whose a equals
                    // originalPath by Objects2.q are replaced.
                    ArrayList updated = new ArrayList(CollectionSizesKt.Z(iterable, 10));
                    for (ChatAttachmentDraft chatAttachmentDraft : (Iterable<ChatAttachmentDraft>) iterable) {
                        if (Objects2.q(chatAttachmentDraft.a, originalPath)) {
                            // A null reference marks the draft Failed with an error string
                            // resource. Otherwise the draft becomes Ready with the new path,
                            // reference and name; wasRenamed is true when the path differs from
                            // originalPath, and a notice string is set only when the reference's h
                            // flag is set.
                            if (attachmentRef == null) {
                                String string = context3.getString(2131558576);
                                chatAttachmentDraft = ChatAttachmentDraft.a(chatAttachmentDraft, null, null, null, PreparationState.Failed, false, null, string, 239);
                            } else {
                                String path = attachmentRef.b;
                                String name = attachmentRef.d;
                                boolean wasRenamed = !Objects2.q(path, originalPath);
                                String noticeMessage = attachmentRef.h ? context3.getString(2131558635) : null;
                                chatAttachmentDraft = ChatAttachmentDraft.a(chatAttachmentDraft, path, attachmentRef, name, PreparationState.Ready, wasRenamed, noticeMessage, null, 33);
                            }
                        }
                        updated.add(chatAttachmentDraft);
                    }
                    return updated;
                }
                case 10: {
                    SearchSession searchSession = (SearchSession) capturedFirst;
                    ChildScope childScope = (ChildScope) capturedSecond;
                    Typeface2 update = (Typeface2) capturedThird;
                    float scrollDelta = (Float) arg;
                    // The delta is flipped when searchSession.z is false, pushed through the
                    // target and update conversions, then flipped back, so consumed is in the
                    // caller's direction.
                    float direction = !searchSession.z ? -1.0f : 1.0f;
                    float scaledDelta = direction * scrollDelta;
                    ScrollTarget target = searchSession.y;
                    long packedDelta = target.e(target.h(scaledDelta));
                    ScrollTarget updateTarget = update.a;
                    float consumed = target.g(target.e(updateTarget.c(updateTarget.k, packedDelta, 1))) * direction;
                    // Partial consumption hands a message to CoroutineScopes.u with childScope.
                    // For a delta of 10 with 6 consumed, the text ends in (6.0 < 10.0).
                    if (Math.abs(consumed) < Math.abs(scrollDelta)) {
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + scrollDelta + ')';
                        CoroutineScopes.u(childScope, message, null);
                    }
                    return UnitValue.a;
                }
                case 11: {
                    ViewState selector = (ViewState) capturedFirst;
                    long selectionBounds = ((EditorValue) capturedSecond).b;
                    IndexMapper indexMapper = (IndexMapper) capturedThird;
                    DrawingScope drawScope = (DrawingScope) arg;
                    // Nothing is drawn while the selector has no text layout.
                    TextLayout textLayout = selector.d();
                    if (textLayout != null) {
                        DrawCanvas canvas = drawScope.K().z();
                        long cursorRect = ((OffsetUtils) selector.A.getValue()).a;
                        long handleRect = ((OffsetUtils) selector.B.getValue()).a;
                        TextLayoutData layoutData = textLayout.a;
                        PaintHolder paint = selector.y;
                        long h = selector.z;
                        // Only one highlight is drawn, chosen in this order: cursorRect first,
                        // then handleRect, then the editor's selection, each only when
                        // OffsetUtils.d is false for it. A range whose mapped start equals its end
                        // draws nothing.
                        if (!OffsetUtils.d(cursorRect)) {
                            paint.e(h);
                            int minCursor = indexMapper.r(OffsetUtils.g(cursorRect));
                            int maxCursor = indexMapper.r(OffsetUtils.f(cursorRect));
                            if (minCursor != maxCursor) {
                                canvas.h(layoutData.j(minCursor, maxCursor), paint);
                            }
                        } else if (!OffsetUtils.d(handleRect)) {
                            long background2 = layoutData.a.b.b();
                            ColorUtils2 colorUtils2 = new ColorUtils2(background2);
                            // A background equal to 16L is treated as absent, and ColorUtils2.b is
                            // used instead; the paint then gets ColorUtils2.d of that color scaled
                            // by 0.2.
                            if (background2 == 16L) {
                                colorUtils2 = null;
                            }
                            long dimmedBackground = colorUtils2 != null ? colorUtils2.a : ColorUtils2.b;
                            paint.e(ColorUtils2.b(ColorUtils2.d(dimmedBackground) * 0.2f, dimmedBackground));
                            int start = indexMapper.r(OffsetUtils.g(handleRect));
                            int end = indexMapper.r(OffsetUtils.f(handleRect));
                            if (start != end) {
                                canvas.h(layoutData.j(start, end), paint);
                            }
                        } else if (!OffsetUtils.d(selectionBounds)) {
                            paint.e(h);
                            int lOffset = indexMapper.r(OffsetUtils.g(selectionBounds));
                            int mOffset = indexMapper.r(OffsetUtils.f(selectionBounds));
                            if (lOffset != mOffset) {
                                canvas.h(layoutData.j(lOffset, mOffset), paint);
                            }
                        }
                        // UiHelpers.m runs after the highlight for every layout, whichever branch
                        // was taken.
                        UiHelpers.m(canvas, layoutData);
                    }
                    return UnitValue.a;
                }
                case 12: {
                    FloatHolder holder = (FloatHolder) capturedFirst;
                    FloatTransform originalVal = (FloatTransform) capturedSecond;
                    FloatHolder processed = (FloatHolder) capturedThird;
                    DragState dragState = (DragState) arg;
                    // totalMovement is the change since the last call, and holder.b is updated
                    // afterwards so the next call measures from here. If holder.b is 10 and the
                    // drag now reads 15, totalMovement is 5. A transform result of 4 differs by 1
                    // and calls dragState.a, while 4.8 differs by 0.2 and does not.
                    float totalMovement = ((Number) dragState.e.getValue()).floatValue() - holder.b;
                    float transformedValue = originalVal.a(totalMovement);
                    holder.b = ((Number) dragState.e.getValue()).floatValue();
                    processed.b = ((Number) dragState.b()).floatValue();
                    if (Math.abs(totalMovement - transformedValue) > 0.5f) {
                        dragState.a();
                    }
                    return UnitValue.a;
                }
                case 13: {
                    List toolItems = ((ToolList) capturedFirst).a;
                    Context context = (Context) capturedSecond;
                    ToolRenderer toolRenderer = (ToolRenderer) capturedThird;
                    ContentSlot2 scope = (ContentSlot2) arg;
                    // Items are walked in list order, and each one adds at most one entry; items
                    // of any other kind add nothing.
                    int count = toolItems.size();
                    for (int i = 0; i < count; i++) {
                        ToolItem toolItem = (ToolItem) toolItems.get(i);
                        if (toolItem instanceof ToolStartItem) {
                            ToolStartItem tool = (ToolStartItem) toolItem;
                            ActionButton label = new ActionButton(10, tool);
                            // A tool whose c is 0 gets no icon block.
                            ComposableBlock iconBlock = tool.c == 0 ? null : new ComposableBlock(new PaintHolderFactory(0, tool), true, -1930700965);
                            ContentSlot2.b(scope, label, iconBlock, new DispatchingTask(tool, toolRenderer, 27), 6);
                        } else if (toolItem instanceof TextClassItem) {
                            TextClassItem textTool = (TextClassItem) toolItem;
                            // Text classification items need a context and are skipped without
                            // one.
                            if (context != null) {
                                int actionIndex = textTool.c;
                                TextClassification textClassification = textTool.b;
                                // A negative index uses the classification's own label, icon and
                                // click. Any other index reads that action from getActions, which
                                // throws IndexOutOfBoundsException when the index is past the end.
                                if (actionIndex < 0) {
                                    ActionLambda label = new ActionLambda(8, textClassification);
                                    Drawable icon = textClassification.getIcon();
                                    ComposableBlock iconBlock = icon != null ? new ComposableBlock(new PaintHolderFactory(2, icon), true, -1123224187) : null;
                                    ContentSlot2.b(scope, label, iconBlock, new TextClassificationClick(context, textClassification, 2), 6);
                                } else {
                                    RemoteAction action = textClassification.getActions().get(actionIndex);
                                    boolean primaryAction = actionIndex == 0;
                                    ActionLambda label = new ActionLambda(9, action);
                                    // The primary action always shows its icon
                                    ComposableBlock iconBlock = !primaryAction && !action.shouldShowIcon() ? null : new ComposableBlock(new PaintHolderFactory(3, action), true, -1261173016);
                                    ContentSlot2.b(scope, label, iconBlock, new RemoteActionClick(3, action), 6);
                                }
                            }
                        } else if (toolItem instanceof SeparatorItem) {
                            // Separators skip ContentSlot2.b and add ToolEntry.h straight to
                            // scope.a.
                            scope.a.add(ToolEntry.h);
                        }
                    }
                    return UnitValue.a;
                }
                case 14: {
                    StateList stateList = (StateList) capturedFirst;
                    Dependency dependency = (Dependency) capturedSecond;
                    BackStackItem backStackItem = (BackStackItem) capturedThird;
                    // The dependency is added to the list before the SourceState holding the back
                    // stack item, the dependency and the list is returned.
                    stateList.add(dependency);
                    return new SourceState(backStackItem, dependency, stateList, 2);
                }
                case 15: {
                    MeasureScope2 measureScope2 = (MeasureScope2) capturedFirst;
                    LayoutAnchorNode anchorNode = (LayoutAnchorNode) capturedSecond;
                    PlacedItem placedItem = (PlacedItem) capturedThird;
                    SizeScope layoutNode = (SizeScope) arg;
                    float offset;
                    // Whether measureScope2.v holds decides how the offset is read from
                    // anchorNode.x. The offset then goes to x for a Horizontal axis and to y for a
                    // Vertical one; for any other axis, both stay 0.
                    if (measureScope2.v()) {
                        offset = anchorNode.x.e().d(anchorNode.x.e.getValue());
                    } else {
                        offset = anchorNode.x.i();
                    }
                    LayoutAxis axis = anchorNode.z;
                    float offsetX = axis == LayoutAxis.Horizontal ? offset : 0.0f;
                    float offsetY = axis != LayoutAxis.Vertical ? 0.0f : offset;
                    // layoutNode.b is true only while SizeScope.g places the item, and it is reset
                    // to false right after.
                    layoutNode.b = true;
                    SizeScope.g(layoutNode, placedItem, StdlibHelpers.M(offsetX), StdlibHelpers.M(offsetY));
                    layoutNode.b = false;
                    return UnitValue.a;
                }
                case 16: {
                    MutableState layoutNode = (MutableState) capturedFirst;
                    ArrayList list = (ArrayList) capturedSecond;
                    List pinnedChildren = (List) capturedThird;
                    SizeScope layoutScope = (SizeScope) arg;
                    // All regular entries are placed before the pinned ones, with layoutScope.b
                    // set for the whole placement and cleared afterwards; the MutableState is read
                    // last.
                    layoutScope.b = true;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((SearchEntry) list.get(i)).b(layoutScope);
                    }
                    int size2 = pinnedChildren.size();
                    for (int j = 0; j < size2; j++) {
                        ((SearchEntry) pinnedChildren.get(j)).b(layoutScope);
                    }
                    layoutScope.b = false;
                    layoutNode.getValue();
                    return UnitValue.a;
                }
                case 17: {
                    HasSource hasSource = (HasSource) capturedFirst;
                    ResultHolder holder = (ResultHolder) capturedThird;
                    Callback delegate = (Callback) capturedSecond;
                    // Each call creates a fresh HolderX, so every registration gets its own
                    // holder.
                    HolderX holderX = new HolderX(0);
                    ResultObserver observer = new ResultObserver(holder, holderX, delegate);
                    hasSource.h().a(observer);
                    return new SourceState(hasSource, observer, holderX);
                }
                case 18: {
                    Set remainingIds = (Set) capturedFirst;
                    Entry target = (Entry) capturedThird;
                    Entry candidate = (Entry) arg;
                    candidate.getClass();
                    // A candidate matches only when its a is not among the remaining ids,
                    // ListMatcher.e accepts it, its c and k agree with the target's by Objects2.q,
                    // and ListMatcher.c accepts the pair. The checks stop at the first failure,
                    // starting with the set lookup.
                    return !remainingIds.contains(candidate.a)
                            && ListMatcher.e(candidate)
                            && Objects2.q(candidate.c, target.c)
                            && Objects2.q(candidate.k, target.k)
                            && ListMatcher.c(target, candidate);
                }
                case 20: {
                    TaskScope scope = (TaskScope) capturedFirst;
                    ChatRequestScope requestScope = (ChatRequestScope) capturedSecond;
                    ValueSource onFinished = (ValueSource) capturedThird;
                    float scale = (Float) arg;
                    // The scale coroutine runs in the given scope, and the ConditionalCompletion
                    // with the request scope and onFinished is attached through N to what
                    // Launchers.C returns.
                    Launchers.C(scope, null, null, new ScaleCoroutine(requestScope, scale, null), 3)
                            .N(new ConditionalCompletion(requestScope, onFinished, 1));
                    return UnitValue.a;
                }
                case 21: {
                    String screenKey = (String) capturedFirst;
                    DrawerHost drawerHost = (DrawerHost) capturedSecond;
                    TaskScope scope = (TaskScope) capturedThird;
                    RequestBuilder requestBuilder = (RequestBuilder) arg;
                    // The screen key is always applied; the extra ActionHandler under ScaleKey.v
                    // is added only while the drawer is Open.
                    DatabaseOps.j(requestBuilder, screenKey);
                    if (drawerHost.c() == DrawerPosition.Open) {
                        DispatchTask dispatchTask = new DispatchTask(drawerHost, scope, 12);
                        requestBuilder.a(ScaleKey.v, new ActionHandler(null, dispatchTask));
                    }
                    return UnitValue.a;
                }
                case 22: {
                    ScaleHolder sizeHolder = (ScaleHolder) capturedFirst;
                    ClickAction padding = (ClickAction) capturedSecond;
                    Measurer alignment = (Measurer) capturedThird;
                    ContentDrawingScope drawScope = (ContentDrawingScope) arg;
                    long packedSize = ((SizeValue) sizeHolder.get()).a;
                    // The size packs the width in the high 32 bits and the height in the low 32
                    // bits, each as float bits. A width of 0 or less skips the bounded block and
                    // just draws the content.
                    float width = Float.intBitsToFloat((int) (packedSize >> 32));
                    if (width > 0.0f) {
                        float clickPadding = drawScope.C(4.0f);
                        CanvasHolder canvasHolder = drawScope.b;
                        float startPadding = drawScope.C(padding.a(drawScope.getLayoutDirection()));
                        float endPadding = drawScope.C(padding.b(drawScope.getLayoutDirection()));
                        // left is the start padding plus what the alignment gives for this width
                        // inside the canvas width minus both paddings.
                        float left = alignment.a(StdlibHelpers.M(width),
                                StdlibHelpers.M(Float.intBitsToFloat((int) (canvasHolder.e() >> 32)) - startPadding - endPadding),
                                drawScope.getLayoutDirection()) + startPadding;
                        float halfWidth = width / 2.0f;
                        float centerX = left + halfWidth;
                        // Because centerX minus halfWidth is left, rawLeft is left minus the click
                        // padding, and rawRight is left plus the width plus that padding; both are
                        // clamped to the canvas. With left 20, width 100, drawScope.C giving 4 and
                        // a canvas 120 wide, the span runs from 16 to 120.
                        float rawLeft = centerX - halfWidth - clickPadding;
                        float drawLeft = rawLeft < 0.0f ? 0.0f : rawLeft;
                        float rawRight = centerX + halfWidth + clickPadding;
                        float canvasWidth = Float.intBitsToFloat((int) (canvasHolder.e() >> 32));
                        float drawRight = rawRight > canvasWidth ? canvasWidth : rawRight;
                        float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
                        // Vertically, the span is centered on zero, from minus half the height to
                        // plus half.
                        float top = -height / 2.0f;
                        float bottom = height / 2.0f;
                        ImeHelper canvas2 = canvasHolder.k;
                        // The canvas state saved here is restored in finally through
                        // ComposeHelpers.y, so whatever is set inside is undone even when drawing
                        // throws.
                        long savedState = canvas2.F();
                        canvas2.z().l();
                        try {
                            ((ImeHelper) ((ObjectHolder) canvas2.k).k).z().f(drawLeft, top, drawRight, bottom, 0);
                            drawScope.a();
                        } finally {
                            ComposeHelpers.y(canvas2, savedState);
                        }
                    } else {
                        drawScope.a();
                    }
                    return UnitValue.a;
                }
                case 23: {
                    StateValue behaviorsState = (StateValue) capturedFirst;
                    ThemeColors themeColors = (ThemeColors) capturedSecond;
                    MutableState selectedState = (MutableState) capturedThird;
                    LazyScope lazyScope = (LazyScope) arg;
                    lazyScope.getClass();
                    // An empty list gets one placeholder item from EmptyItemRenderer; the item
                    // block is still added afterwards, with a count of 0.
                    if (((List) behaviorsState.getValue()).isEmpty()) {
                        EmptyItemRenderer emptyRenderer = new EmptyItemRenderer(themeColors, 7);
                        LazyScope.a(lazyScope, null, new ComposableBlock(emptyRenderer, true, -694536851), 3);
                    }
                    List behaviors2 = (List) behaviorsState.getValue();
                    ColumnKey selected = ColumnKey.q;
                    int size3 = behaviors2.size();
                    IndexedLookupFunction selector = new IndexedLookupFunction(behaviors2, 10);
                    IndexedLookupFunction itemCondition = new IndexedLookupFunction(behaviors2, 11, false);
                    ItemRenderer renderer = new ItemRenderer(behaviors2, selectedState, 0);
                    lazyScope.b(size3, selector, itemCondition, new ComposableBlock(renderer, true, 802480018));
                    return UnitValue.a;
                }
                case 24: {
                    ScopeHolder scopeHolder = (ScopeHolder) capturedFirst;
                    Holder2 scopeAnchor = (Holder2) capturedThird;
                    Object key = capturedSecond;
                    // A key not yet held by scopeHolder.k is removed from scopeHolder.b, stored
                    // with the anchor, and returned in a SourceState. A key seen before is
                    // reported through ComposeFallback.t as used multiple times, and null is
                    // returned if that call comes back.
                    if (!scopeHolder.k.b(key)) {
                        scopeHolder.b.remove(key);
                        scopeHolder.k.m(key, scopeAnchor);
                        return new SourceState(scopeHolder, key, scopeAnchor, 4);
                    } else {
                        ComposeFallback.t(key, "Key ", " was used multiple times ");
                    }
                    return null;
                }
                case 25: {
                    Cursor5 cursor = (Cursor5) capturedFirst;
                    ReadyItem readyItem = (ReadyItem) capturedSecond;
                    BooleanFlag flag = (BooleanFlag) capturedThird;
                    LayoutResult op = (LayoutResult) arg;
                    // Only when cursor.d accepts op.c and the ready item are op.a called and the
                    // flag set.
                    if (cursor.d(op.c, readyItem)) {
                        op.a();
                        flag.b = true;
                    }
                    return UnitValue.a;
                }
                case 26: {
                    ModelInfo modelInfo = ((ModelListItem) capturedFirst).a;
                    ChatModelViewModel viewModel = (ChatModelViewModel) capturedSecond;
                    MutableState setState = (MutableState) capturedThird;
                    // A true argument updates the set through SetUtils.c0 and then tells the view
                    // model. A false one only updates it through SetUtils.i0, and the view model
                    // is not called.
                    if ((Boolean) arg) {
                        setState.setValue(SetUtils.c0((Set) setState.getValue(), modelInfo.a));
                        viewModel.m(modelInfo.a, true);
                    } else {
                        setState.setValue(SetUtils.i0((Set) setState.getValue(), modelInfo.a));
                    }
                    return UnitValue.a;
                }
                case 27: {
                    List albumItems = (List) capturedFirst;
                    Callback albumItemContent = (Callback) capturedSecond;
                    ValueSource albumKeyProvider = (ValueSource) capturedThird;
                    LazyScope boxScope = (LazyScope) arg;
                    boxScope.getClass();
                    // Album items come first, keyed through KeyFunction, followed by the action
                    // item and then the ScaleDefaults.s item.
                    ItemKeyHolder keyHolder = new ItemKeyHolder(25);
                    int size4 = albumItems.size();
                    KeyFunction selector2 = new KeyFunction(keyHolder, albumItems, 17);
                    IndexedLookupFunction itemCondition2 = new IndexedLookupFunction(albumItems, 13, false);
                    ItemRenderer renderer2 = new ItemRenderer(albumItems, albumItemContent, 1);
                    boxScope.b(size4, selector2, itemCondition2, new ComposableBlock(renderer2, true, 802480018));
                    ActionCallback action4 = new ActionCallback(2, albumKeyProvider);
                    LazyScope.a(boxScope, null, new ComposableBlock(action4, true, -1887314281), 3);
                    LazyScope.a(boxScope, null, ScaleDefaults.s, 3);
                    return UnitValue.a;
                }
                case 28: {
                    ValueSource typefaceSource = (ValueSource) capturedThird;
                    ValueSource searchOptions = (ValueSource) capturedFirst;
                    Callback dismissAction = (Callback) capturedSecond;
                    Measure2 typeface = (Measure2) arg;
                    // The constructor order differs from the slots: the ValueSource from
                    // capturedThird comes first, then the one from capturedFirst, then the
                    // argument and the callback.
                    return new ChatRequestScope(typefaceSource, searchOptions, typeface, dismissAction);
                }
                default: {
                    // State 19, every state above 28 and every negative state land here, with a
                    // Throwable argument.
                    ActionDispatcher dispatcher = (ActionDispatcher) capturedFirst;
                    SuspendAction action5 = (SuspendAction) capturedSecond;
                    ResultRef updateResult = (ResultRef) capturedThird;
                    Throwable error = (Throwable) arg;
                    // The error goes to the dispatcher and into errorAccessor first. Then each
                    // pending value from errorAccessor.i is passed with the error to
                    // updateResult.m until ValueWrapper.a yields null, which ends the loop.
                    dispatcher.o(error);
                    StateHolder2 errorAccessor = (StateHolder2) action5.m;
                    errorAccessor.l(error, false);
                    while (true) {
                        Object pending = ValueWrapper.a(errorAccessor.i());
                        if (pending == null) {
                            return UnitValue.a;
                        }
                        updateResult.m(pending, error);
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never completes; it only lets the
            // compiler see that the catch block ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException from channel writes) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

}
