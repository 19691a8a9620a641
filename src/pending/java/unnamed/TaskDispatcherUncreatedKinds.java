/*
 * Defines a nested ValueTransform that runs one of many small actions chosen by caseId, treating
 * first and second as captured values and the transform argument as the per-call input. The kinds
 * range from UI work (accessibility listeners on resume, scrolling, drawing paths, toggling list
 * entries) to Room-style database calls on an SQLiteConnection (inserts, upserts and queries) and
 * to chat view-model steps that rebuild or resend messages. Kind 22 has its own constructor, and
 * every other kind goes through the generic one. Any caseId that no case matches falls to the
 * default insert.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.database.SQLException;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Second copy, not built: the kinds of TaskDispatcher that no first-commit app file creates, with the
 * (String, DelegatingAdapter, ProjectionDao) constructor (kind 22), moved here verbatim (session 10): kinds 16, 18-22 and 25
 * repeat ChatHistoryProjectionDaoCalls.kt / HistoryRetrievalCalls.kt / BindingContextCalls.kt, the rest are library or
 * uncreated lambdas (created only by ComposeHelpersLibraryCopies, a copy, and ReconcileMembersCoroutine.kt, uncalled).
 * Kind 27, the chat list's search field, stands in TaskDispatcher (src/main), called by ChatListDrawerPane; kind 17, the
 * vector snapshot's upsert, stands there too, called by HistoryTurnJob.
 */
final class TaskDispatcherUncreatedKinds {
/**
 * The three fields are fixed at construction and read only in transform, so one instance always
 * performs the same kind on the same captured pair.
 */
static final class TaskDispatcher implements ValueTransform {
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * Builds kind 22 with the SQL text as first and, as second, the adapter whose delegate is
     * handed the prepared statement before any row is read.
     */
    public TaskDispatcher(String str, DelegatingAdapter delegatingAdapter, ProjectionDao projectionDao) {
        this.caseId = 22;
        this.first = str;
        this.second = delegatingAdapter;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            int i = this.caseId;
            Unit unit = UnitValue.instance;
            Object obj2 = this.second;
            Object obj3 = this.first;
            switch (i) {
                // Kind 0 hands the captured SubmissionListener to WatermarkState.offer and returns
                // UnitValue.instance.
                case 0:
                    WatermarkState watermarkState = (WatermarkState) obj3;
                    SubmissionListener submissionListener = (SubmissionListener) obj2;
                    Throwable th = (Throwable) obj;
                    watermarkState.offer(submissionListener);
                    return UnitValue.instance;
                // Kind 1 passes the non-null throwable to the first transform and then to the
                // second, in that order; a failure in the first means the second is never called.
                case 1:
                    ValueTransform valueTransform = (ValueTransform) obj3;
                    DispatchFunction3 dispatchFunction3 = (DispatchFunction3) obj2;
                    Throwable th2 = (Throwable) obj;
                    th2.getClass();
                    valueTransform.transform(th2);
                    dispatchFunction3.transform(th2);
                    return unit;
                // Kind 2 acts only on ON_RESUME; any other lifecycle event returns with nothing
                // registered. It copies the current accessibility state into the observer's state
                // before adding the observer as a listener, so the stored value matches the state
                // at registration and later changes arrive through the listener.
                case 2: {
                    AccessibilityStateObserver observer = (AccessibilityStateObserver) obj3;
                    AccessibilityManager manager = (AccessibilityManager) obj2;
                    if ((LifecycleEvent) obj == LifecycleEvent.ON_RESUME) {
                        boolean enabled = manager.isEnabled();
                        observer.enabledState.setValue(enabled);
                        manager.addAccessibilityStateChangeListener(observer);
                        // Touch exploration is read and listened to only when the observer holds a
                        // touch exploration observer.
                        TouchExplorationObserver touchObserver = observer.touchExplorationObserver;
                        if (touchObserver != null) {
                            boolean touchExplorationEnabled = manager.isTouchExplorationEnabled();
                            touchObserver.enabledState.setValue(touchExplorationEnabled);
                            manager.addTouchExplorationStateChangeListener(touchObserver);
                        }
                        // The services state listener only exists from API 33 on
                        if (Build.VERSION.SDK_INT >= 33) {
                            ServicesStateObserver servicesObserver = observer.servicesObserver;
                            // Both service flags are read through helpers before the services
                            // listener is added with the cast observer.
                            if (servicesObserver != null) {
                                boolean primaryEnabled = AccessibilityStateObserver.primaryServiceEnabled(manager);
                                servicesObserver.primaryEnabled.setValue(primaryEnabled);
                                boolean secondaryEnabled = AccessibilityStateObserver.secondaryServiceEnabled(manager);
                                servicesObserver.secondaryEnabled.setValue(secondaryEnabled);
                                AccessibilityApi33.addServicesStateListener(manager, ListenerCasts.asServicesListener(servicesObserver));
                            }
                        }
                    }
                    return unit;
                }
                // Kind 3 packs a sign with the event timestamp: -1 when the controller is reversed
                // and 1 otherwise. It then reads one 32-bit half back as a float's bits, the low
                // half for a vertical orientation and the high half otherwise. That float is
                // passed to scrollBy, and scrollBy's return value goes to
                // ScrollDeltaSink.dispatch.
                case 3:
                    ScrollController scrollController = (ScrollController) obj3;
                    ScrollDeltaSink scrollDeltaSink = (ScrollDeltaSink) obj2;
                    long j = ((TimestampedFlag) obj).timestamp;
                    long packFloatPair = PackedFloatPair.packFloatPair(scrollController.isReversed() ? -1.0f : 1.0f, j);
                    ScrollDeltaSink.dispatch(scrollDeltaSink, scrollController.scrollState.scrollBy(Float.intBitsToFloat((int) (scrollController.orientation == Orientation.Vertical ? packFloatPair & 4294967295L : packFloatPair >> 32))));
                    return unit;
                // Kind 4 rebuilds a message. Its content is converted, the time comes from the
                // captured TimeSource, and a non-null captured revision is put in front of the
                // existing revisions. Two nested MessageV2.copy calls apply these changes with the
                // given masks; with a null revision the revision list is left as it was.
                case 4:
                    TimeSource timeSource = (TimeSource) obj3;
                    AssistantRevision assistantRevision = (AssistantRevision) obj2;
                    MessageV2 messageV2 = (MessageV2) obj;
                    messageV2.getClass();
                    List<AssistantRevision> list = messageV2.revisions;
                    String content = MessageConverter.convertContent(messageV2.content);
                    long longValue = ((Number) timeSource.now()).longValue();
                    if (assistantRevision != null) {
                        list = ListOps.plus(CollectionHelpers.listOf(assistantRevision), list);
                    }
                    return MessageV2.copy(MessageV2.copy(messageV2, 0, null, content, null, null, list, 0, null, null, longValue, 4023), 0, null, null, null, null, null, -1, null, null, 0L, 8063);
                // Kind 5 is a membership test: it returns true when the string is in either
                // captured set, checking the first set before the second.
                case 5:
                    Set set = (LinkedHashSet) obj3;
                    Set set2 = (LinkedHashSet) obj2;
                    String str = (String) obj;
                    str.getClass();
                    return Boolean.valueOf(set.contains(str) || set2.contains(str));
                // Kind 6 releases the held resource and completes the listener handle with
                // UnitValue.instance, then sets both to null, so a second run finds nothing to
                // release or complete.
                case 6: {
                    StreamHolder streamHolder = (StreamHolder) obj3;
                    ListenerHolder listenerHolder = (ListenerHolder) obj2;
                    PaintState paintState = (PaintState) obj;
                    ReleasableResource resource = streamHolder.resource;
                    if (resource != null) {
                        resource.release();
                    }
                    streamHolder.resource = null;
                    CompletionSignal handle = listenerHolder.handle;
                    if (handle != null) {
                        handle.complete(unit);
                    }
                    listenerHolder.handle = null;
                    return unit;
                }
                // Kind 7 registers the task and returns a DisposeAction built over the same
                // registrar and task.
                case 7:
                    Registrar registrar = (Registrar) obj3;
                    CancellableTask cancellableTask = (CancellableTask) obj2;
                    Notification notification = (Notification) obj;
                    registrar.register(cancellableTask);
                    return new DisposeAction(registrar, cancellableTask, 2);
                // Kind 8 launches a CollectStep for the new focus state and the captured handler
                // on the captured scope.
                case 8:
                    CoroutineScope coroutineScope = (CoroutineScope) obj3;
                    FocusHandler focusHandler = (FocusHandler) obj2;
                    ResourceHandle.launch(coroutineScope, null, null, new CollectStep((FocusState) obj, focusHandler, null, 11), 3);
                    return unit;
                // Kinds 9 and 10 prepare the canvas and draw a path with the captured brush and
                // the same fixed arguments; kind 9 draws a PathWrapper and kind 10 draws an
                // SvgNode's path.
                case 9:
                    PathWrapper pathWrapper = (PathWrapper) obj3;
                    BrushHolder brushHolder = (BrushHolder) obj2;
                    DrawCanvas drawCanvas = (DrawCanvas) obj;
                    drawCanvas.prepare();
                    DrawHelpers.drawPath(drawCanvas, pathWrapper, brushHolder, 0.0f, null, 60);
                    return unit;
                case 10:
                    SvgNode svgNode = (SvgNode) obj3;
                    BrushHolder brushHolder2 = (BrushHolder) obj2;
                    DrawCanvas drawCanvas2 = (DrawCanvas) obj;
                    drawCanvas2.prepare();
                    DrawHelpers.drawPath(drawCanvas2, svgNode.path, brushHolder2, 0.0f, null, 60);
                    return unit;
                // Kind 11 removes the captured subscriber from _subscribers, even when the
                // throwable argument is null.
                case 11:
                    CancellableRequests cancellableRequests = (CancellableRequests) obj3;
                    Subscriber subscriber = (Subscriber) obj2;
                    Throwable th3 = (Throwable) obj;
                    cancellableRequests._subscribers.remove(subscriber);
                    return unit;
                // Kind 12 binds the captured string into the builder's composition locals before
                // running the captured transform on the builder.
                case 12:
                    String str2 = (String) obj3;
                    ValueTransform valueTransform2 = (ValueTransform) obj2;
                    CallContextBuilder callContextBuilder = (CallContextBuilder) obj;
                    callContextBuilder.getClass();
                    ScopeBinder.bind(callContextBuilder.compositionLocals, str2);
                    valueTransform2.transform(callContextBuilder);
                    return unit;
                // Kinds 13 and 14 act only on a non-null throwable, so a normal completion does
                // nothing. Kind 13 cancels the job with the throwable before invoking the handler;
                // kind 14 invokes both handlers in order.
                case 13:
                    JobHandle jobHandle = (JobHandle) obj3;
                    CompletionHandler completionHandler = (CompletionHandler) obj2;
                    Throwable th4 = (Throwable) obj;
                    if (th4 != null) {
                        CollectionHelpers.cancel(jobHandle, th4);
                        completionHandler.invoke(th4);
                    }
                    return unit;
                case 14:
                    CompletionHandler completionHandler2 = (CompletionHandler) obj3;
                    CompletionHandler completionHandler3 = (CompletionHandler) obj2;
                    Throwable th5 = (Throwable) obj;
                    if (th5 != null) {
                        completionHandler2.invoke(th5);
                        completionHandler3.invoke(th5);
                    }
                    return unit;
                // Kind 15 follows a checked flag: true appends the captured skill to the list
                // state, false removes it, and the state then receives the new list.
                case 15: {
                    SelectedTextSkill selectedTextSkill = (SelectedTextSkill) obj3;
                    MutableState mutableBooleanState = (MutableState) obj2;
                    List plus;
                    if (((Boolean) obj).booleanValue()) {
                        plus = ListOps.plusElement((List) mutableBooleanState.getValue(), selectedTextSkill);
                    } else {
                        plus = ListOps.minus((List) mutableBooleanState.getValue(), selectedTextSkill);
                    }
                    mutableBooleanState.setValue(plus);
                    return unit;
                }
                // Kinds 16 and 18 to 21 each write the captured value to a different ProjectionDao
                // store on the given connection; kind 18 inserts a whole list with insertAll, and
                // the others insert one entity.
                case 16:
                    ProjectionDao projectionDao = (ProjectionDao) obj3;
                    ChatHistoryBackfillCheckpointEntity chatHistoryBackfillCheckpointEntity = (ChatHistoryBackfillCheckpointEntity) obj2;
                    SQLiteConnection client = (SQLiteConnection) obj;
                    client.getClass();
                    projectionDao.store2.insert(client, chatHistoryBackfillCheckpointEntity);
                    return unit;
                case 18:
                    ProjectionDao projectionDao3 = (ProjectionDao) obj3;
                    ArrayList arrayList = (ArrayList) obj2;
                    SQLiteConnection client3 = (SQLiteConnection) obj;
                    client3.getClass();
                    projectionDao3.store6.insertAll(client3, arrayList);
                    return unit;
                case 19:
                    ProjectionDao projectionDao4 = (ProjectionDao) obj3;
                    ChatHistoryIndexState chatHistoryIndexState = (ChatHistoryIndexState) obj2;
                    SQLiteConnection client4 = (SQLiteConnection) obj;
                    client4.getClass();
                    projectionDao4.store3.insert(client4, chatHistoryIndexState);
                    return unit;
                case 20:
                    ProjectionDao projectionDao5 = (ProjectionDao) obj3;
                    ChatHistoryEmbeddingCacheEntity chatHistoryEmbeddingCacheEntity = (ChatHistoryEmbeddingCacheEntity) obj2;
                    SQLiteConnection client5 = (SQLiteConnection) obj;
                    client5.getClass();
                    projectionDao5.store4.insert(client5, chatHistoryEmbeddingCacheEntity);
                    return unit;
                case 21:
                    ProjectionDao projectionDao6 = (ProjectionDao) obj3;
                    ChatHistoryIndexQueueEntity chatHistoryIndexQueueEntity = (ChatHistoryIndexQueueEntity) obj2;
                    SQLiteConnection client6 = (SQLiteConnection) obj;
                    client6.getClass();
                    projectionDao6.store1.insert(client6, chatHistoryIndexQueueEntity);
                    return unit;
                // Kind 22 prepares the captured SQL and lets the adapter's delegate work on the
                // statement. It then reads every row through ProjectionDao.readProjection into a
                // new list, so no rows gives an empty list. The finally block closes the statement
                // on both success and failure.
                case 22:
                    String str3 = (String) obj3;
                    DelegatingAdapter delegatingAdapter = (DelegatingAdapter) obj2;
                    SQLiteConnection client7 = (SQLiteConnection) obj;
                    client7.getClass();
                    SQLiteStatement prepare = client7.prepare(str3);
                    try {
                        ((DispatchingFunction) delegatingAdapter.delegate).transform(prepare);
                        ArrayList arrayList2 = new ArrayList();
                        while (prepare.step()) {
                            arrayList2.add(ProjectionDao.readProjection(prepare));
                        }
                        return arrayList2;
                    } finally {
                        prepare.close();
                    }
                case 23:
                    StateHolder4 stateHolder4 = (StateHolder4) obj3;
                    ChatPlatformModelV2[] chatPlatformModelV2Arr = (ChatPlatformModelV2[]) obj2;
                    SQLiteConnection client8 = (SQLiteConnection) obj;
                    client8.getClass();
                    androidx.room.EntityUpsertAdapter contentCaptureHelper = stateHolder4.state;
                    contentCaptureHelper.getClass();
                    // Each model is upserted in array order on the same connection; the first
                    // failure propagates and leaves the rest of the array unprocessed.
                    for (ChatPlatformModelV2 chatPlatformModelV2 : chatPlatformModelV2Arr) {
                        try {
                            contentCaptureHelper.upsert(client8, chatPlatformModelV2);
                        } catch (SQLException e) {
                            throw e;
                        }
                    }
                    return unit;
                // Kind 24 inserts the whole ChatRoomV2 array in one insertAll call through the
                // binding context's dao.
                case 24:
                    BindingContext bindingContext = (BindingContext) obj3;
                    ChatRoomV2[] chatRoomV2Arr = (ChatRoomV2[]) obj2;
                    SQLiteConnection client9 = (SQLiteConnection) obj;
                    client9.getClass();
                    bindingContext.dao.insertAll(client9, chatRoomV2Arr);
                    return unit;
                // Kind 25 searches chats by title. The text is bound as the only parameter, so
                // LIKE matches it as a substring, and rows come back with the most recently
                // updated first.
                case 25:
                    String str4 = (String) obj3;
                    BindingContext bindingContext2 = (BindingContext) obj2;
                    SQLiteConnection client10 = (SQLiteConnection) obj;
                    client10.getClass();
                    SQLiteStatement prepare2 = client10.prepare("SELECT * FROM chats_v2 WHERE title LIKE '%' || ? || '%' ORDER BY updated_at DESC");
                    try {
                        prepare2.bindText(1, str4);
                        // Column positions are looked up once before the loop and reused for every
                        // row; chat_id is read as a long and narrowed to int.
                        int columnIndex = CursorUtil.getColumnIndex(prepare2, "chat_id");
                        int columnIndex2 = CursorUtil.getColumnIndex(prepare2, "title");
                        int columnIndex3 = CursorUtil.getColumnIndex(prepare2, "enabled_platform");
                        int columnIndex4 = CursorUtil.getColumnIndex(prepare2, "created_at");
                        int columnIndex5 = CursorUtil.getColumnIndex(prepare2, "updated_at");
                        ArrayList arrayList3 = new ArrayList();
                        while (prepare2.step()) {
                            int i2 = (int) prepare2.getLong(columnIndex);
                            String string = prepare2.getText(columnIndex2);
                            String platforms = prepare2.getText(columnIndex3);
                            TypeConverters converters = bindingContext2.helpers;
                            // The platforms text must be non-null; an empty text becomes the empty
                            // list instead of a split result.
                            platforms.getClass();
                            // Platforms are stored as a comma separated list
                            List platformList = platforms.length() == 0 ? EmptyValues.list : StringUtils.split(platforms, new String[]{","});
                            long createdAt = prepare2.getLong(columnIndex4);
                            long updatedAt = prepare2.getLong(columnIndex5);
                            arrayList3.add(new ChatRoomV2(i2, string, platformList, createdAt, updatedAt));
                        }
                        return arrayList3;
                    } finally {
                        prepare2.close();
                    }
                // Kind 26 resends an edited message with the current attachment drafts and trims
                // everything after it.
                case 26: {
                    ChatLaunchViewModel chatLaunchViewModel = (ChatLaunchViewModel) obj3;
                    SubmissionState submissionState = (SubmissionState) obj2;
                    MessageV2 messageV22 = (MessageV2) obj;
                    messageV22.getClass();
                    List<ChatAttachmentDraft> list2 = submissionState.drafts;
                    MutableStateFlow mutableStateFlow = chatLaunchViewModel.pendingMessage;
                    MutableStateFlow mutableStateFlow2 = chatLaunchViewModel.chatContent;
                    list2.getClass();
                    // Nothing happens while an upload is running or while pendingWorkCount is
                    // above zero.
                    if (((Boolean) chatLaunchViewModel.isUploading.getValue()).booleanValue() || ((Number) chatLaunchViewModel.pendingWorkCount.getValue()).intValue() > 0) {
                        return unit;
                    }
                    // Every attachment has to be ready before the message can be resent
                    if (!list2.isEmpty()) {
                        Iterator<ChatAttachmentDraft> it = list2.iterator();
                        while (it.hasNext()) {
                            // The first draft that is not Ready puts a string resource into
                            // pendingMessage and stops the resend.
                            if (it.next().status != PreparationState.Ready) {
                                Object pending;
                                do {
                                    pending = mutableStateFlow.getValue();
                                } while (!mutableStateFlow.compareAndSet(pending, chatLaunchViewModel.context.getString(2131559284)));
                                return unit;
                            }
                        }
                    }
                    Object value;
                    // Compiling the session items is wrapped so that any throwable becomes a
                    // Failure value. The failure's message, or a fixed fallback text when the
                    // message is null, goes to pendingMessage, and the session context is null for
                    // a failure.
                    try {
                        value = chatLaunchViewModel.fileStore.compile(chatLaunchViewModel.collectSessionItems(false));
                    } catch (Throwable th6) {
                        value = new Failure(th6);
                    }
                    Throwable exceptionOrNull = ResultHelpers.exceptionOrNull(value);
                    if (exceptionOrNull != null) {
                        Object value2;
                        do {
                            value2 = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.compareAndSet(value2, exceptionOrNull.getMessage() == null ? "Skill 编译失败" : exceptionOrNull.getMessage()));
                    }
                    SessionContext sessionContext = (SessionContext) (value instanceof Failure ? null : value);
                    Iterable iterable = (Iterable) chatLaunchViewModel.sessionTextSkills.getValue();
                    // If any session text skill is enabled while compilation failed, the resend
                    // stops here; with no skills, or none enabled, it continues without a context.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            if (((SessionTextSkillBindings) it2.next()).enabled && sessionContext == null) {
                                return unit;
                            }
                        }
                    }
                    List<MessageV2> list3 = ((ChatSettings) mutableStateFlow2.getValue()).messages;
                    List<List<String>> list4 = ((ChatSettings) mutableStateFlow2.getValue()).messageIds;
                    Iterator<MessageV2> it3 = list3.iterator();
                    // The loop finds the first message whose messageId equals the edited one,
                    // leaving i3 at its index or at -1; with no match nothing changes. For
                    // messages with ids 7, 9 and 12 and an edited id of 9, i3 is 1.
                    int i3 = 0;
                    while (true) {
                        if (it3.hasNext()) {
                            if (it3.next().messageId == messageV22.messageId) {
                                break;
                            }
                            i3++;
                        } else {
                            i3 = -1;
                            break;
                        }
                    }
                    if (i3 == -1) {
                        return unit;
                    }
                    ArrayList arrayList4 = new ArrayList(list3);
                    ArrayList arrayList5 = new ArrayList();
                    // Only drafts that carry an attachment reference are kept. The edited message
                    // is stored at i3 with these attachments and the current time in seconds.
                    for (ChatAttachmentDraft chatAttachmentDraft : list2) {
                        AttachmentRef attachmentRef = chatAttachmentDraft.attachment;
                        if (attachmentRef != null) {
                            arrayList5.add(attachmentRef);
                        }
                    }
                    arrayList4.set(i3, MessageV2.copy(messageV22, 0, null, null, arrayList5, null, null, 0, null, null, System.currentTimeMillis() / 1000, 4079));
                    // The edited list is cut with ListOps.drop at i3 + 1 and messageIds at i3, and
                    // both results replace chatContent in one compareAndSet.
                    int i4 = i3 + 1;
                    List drop = ListOps.drop(arrayList4, i4);
                    List drop2 = ListOps.drop(list4, i3);
                    Object value2;
                    do {
                        value2 = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value2, new ChatSettings(drop, drop2)));
                    String str5 = chatLaunchViewModel.getCurrentSessionId();
                    // Without a current session id the work ends after that replacement. Otherwise
                    // a new id group, built from the persisted room id and the session id, is
                    // appended to messageIds.
                    if (str5 == null) {
                        return unit;
                    }
                    do {
                        value = mutableStateFlow2.getValue();
                        ChatSettings chatSettings = (ChatSettings) value;
                    } while (!mutableStateFlow2.compareAndSet(value, ChatSettings.copy((ChatSettings) value, ListOps.plus(((ChatSettings) value).messageIds, CollectionHelpers.listOf(CollectionHelpers.listOf(FileUtils.createMessage(chatLaunchViewModel.getPersistedChatRoomId(), str5)))))));
                    // size is the number of messages the cut removed, and that many entries are
                    // taken off the end of indices in one retried update; if 6 messages are cut
                    // down to 4, two entries are removed.
                    int size = list3.size() - drop.size();
                    MutableStateFlow mutableStateFlow4 = chatLaunchViewModel.indices;
                    Object value3;
                    ArrayList arrayList6;
                    do {
                        value3 = mutableStateFlow4.getValue();
                        arrayList6 = ListOps.toMutableList((List) value3);
                        for (int i5 = 0; i5 < size; i5++) {
                            ListOps.removeLast(arrayList6);
                        }
                    } while (!mutableStateFlow4.compareAndSet(value3, arrayList6));
                    // A null context completes the launch directly; otherwise a SessionSaveBlock
                    // with that context is launched in the view-model scope.
                    if (sessionContext == null) {
                        ChatLaunchViewModel.completeLaunch(chatLaunchViewModel);
                    } else {
                        ResourceHandle.launch(ViewModelScope.scopeOf(chatLaunchViewModel), null, null, new SessionSaveBlock(chatLaunchViewModel, false, sessionContext, null), 3);
                    }
                    // In both paths refreshCount is incremented and resultState is cleared to
                    // null.
                    chatLaunchViewModel.refreshCount++;
                    MutableStateFlow mutableStateFlow5 = chatLaunchViewModel.resultState;
                    Object value4;
                    do {
                        value4 = mutableStateFlow5.getValue();
                    } while (!mutableStateFlow5.compareAndSet(value4, null));
                    return unit;
                }
                // Kind 28 creates a new message for the persisted chat room from the request's
                // payload text and copies over the revisions of the given message.
                case 28:
                    ChatLaunchViewModel chatLaunchViewModel2 = (ChatLaunchViewModel) obj3;
                    ChatRequest chatRequest = (ChatRequest) obj2;
                    MessageV2 messageV23 = (MessageV2) obj;
                    JsonCodec json = ChatLaunchViewModel.JSON;
                    messageV23.getClass();
                    int persistedChatRoomId = chatLaunchViewModel2.getPersistedChatRoomId();
                    String str8 = chatRequest.payload.text;
                    str8.getClass();
                    return MessageV2.copy(FileUtils.createMessage(persistedChatRoomId, str8), 0, null, null, null, null, messageV23.revisions, 0, null, null, 0L, 8127);
                // Any caseId without a case, including a negative one, inserts the
                // ContextRangeState into the ApiConfig store on the connection.
                default:
                    ApiConfig apiConfig = (ApiConfig) obj3;
                    ContextRangeState contextRangeState = (ContextRangeState) obj2;
                    SQLiteConnection client11 = (SQLiteConnection) obj;
                    client11.getClass();
                    apiConfig.store.insert(client11, contextRangeState);
                    return unit;
            }
        } catch (Throwable th7) {
            // Every throwable from any kind is rethrown unchanged through sneakyThrow, so checked
            // exceptions reach the caller as they are.
            throw sneakyThrow(th7);
        }
    }

    /**
     * Stores the kind and the captured pair as given. Nothing checks that the pair fits the kind,
     * so a mismatch only shows as a ClassCastException when transform runs.
     */
    public TaskDispatcher(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
}
