/*
 * Runs one of nine small jobs, chosen by label, on a single payload: it opens a PDF renderer, runs
 * a task, deletes files, parses library and license data from a raw JSON resource, fetches remote
 * config, reads a cached math render, creates a text classification session, provisions an
 * embedding model directory under two locks, or loads model-setting defaults. invoke is the entry
 * point: it copies this object through create with the same label and payload, then runs
 * invokeSuspend on the copy with Unit. For labels 1, 2 and the default, invoke discards the body's
 * value and returns Unit; the other labels return it, so callers must know which label they built.
 * Several bodies turn failures into null or a failure result instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function2;

/**
 * One coroutine body per label 0 to 8; payload holds that body's single input, and labels 8 and
 * above all run the default branch.
 */
public final class SuspendTaskContinuation extends SizedBaseNode implements Function2<Object, Object, Object> {

    /**
     * Selects the body that invokeSuspend runs; any value outside 0 to 7 takes the default branch,
     * and create turns such values into 8.
     */
    public final int label;
    /**
     * Cast to a different type per label, for example File for 0, a Set of path strings for 2 and
     * Context for 3; a payload of the wrong type fails with ClassCastException.
     */
    public final Object payload;

    public SuspendTaskContinuation(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        // Both casts happen before any body runs, so arguments of the wrong type fail here.
        c71 coroutineScope = (c71) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Each call builds a fresh instance through B so the body never runs on a shared,
                // already-started continuation.
                return ((SuspendTaskContinuation)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            // The body still runs in full here; only its value is dropped in favour of Unit.
            case 1:
                ((SuspendTaskContinuation)this.create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendTaskContinuation)this.create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((SuspendTaskContinuation)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            case 4:
                return ((SuspendTaskContinuation)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            case 5:
                return ((SuspendTaskContinuation)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            case 6:
                return ((SuspendTaskContinuation)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            case 7:
                return ((SuspendTaskContinuation)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                ((SuspendTaskContinuation)this.create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.label;
        // The second argument is ignored; the copy gets only the completion continuation, the
        // payload and the label.
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                // The label must be passed through unchanged, or the new instance would run a
                // different body on the same payload.
                return new SuspendTaskContinuation(obj2, continuation, 0);
            case 1:
                return new SuspendTaskContinuation(obj2, continuation, 1);
            case 2:
                return new SuspendTaskContinuation(obj2, continuation, 2);
            case 3:
                return new SuspendTaskContinuation(obj2, continuation, 3);
            case 4:
                return new SuspendTaskContinuation(obj2, continuation, 4);
            case 5:
                return new SuspendTaskContinuation(obj2, continuation, 5);
            case 6:
                return new SuspendTaskContinuation(obj2, continuation, 6);
            case 7:
                return new SuspendTaskContinuation(obj2, continuation, 7);
            default:
                // Any label outside 0 to 7, negatives included, becomes 8 on the copy and still
                // lands in the default branch.
                return new SuspendTaskContinuation(obj2, continuation, 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.label;
        Object obj = null;
        switch (i) {
            case 0:
                // Each branch starts with throwOnFailure, so a failed result is rethrown before
                // any work; invoke always passes Unit.
                ResultKt.throwOnFailure(result);
                File pdfFile = (File)this.payload;
                // A missing path or a directory yields null rather than an exception.
                if (!pdfFile.isFile()) {
                    return null;
                }
                Object opened;
                try {
                    // 268435456 is the read-only open mode of ParcelFileDescriptor.
                    opened = ParcelFileDescriptor.open(pdfFile, 268435456);
                } catch (Throwable th) {
                    opened = new jq5(th);
                }
                // Open failures are caught and wrapped in jq5, which maps to null here, so an
                // unreadable file also yields null.
                ParcelFileDescriptor fd = (ParcelFileDescriptor) (opened instanceof jq5 ? null : opened);
                if (fd == null) {
                    return null;
                }
                Object loaded;
                try {
                    // On success the descriptor and renderer go to PdfRendererHandle together, and
                    // the descriptor is not closed on that path.
                    loaded = new PdfRendererHandle(fd, new PdfRenderer(fd));
                } catch (Throwable th) {
                    loaded = new jq5(th);
                }
                // When the renderer cannot be built, the descriptor is closed here because no
                // handle took ownership of it.
                if (kq5.a(loaded) != null) {
                    try {
                        fd.close();
                    } catch (Throwable unused) {
                    }
                }
                return loaded instanceof jq5 ? null : (PdfRendererHandle) loaded;

            case 2:
                ResultKt.throwOnFailure(result);
                // Each element is cast to String as it is read, so a non-string entry throws
                // ClassCastException.
                Iterator paths = ((Set)this.payload).iterator();
                while (paths.hasNext()) {
                    // Deletion results are ignored, so paths that are missing or cannot be deleted
                    // are skipped without error.
                    new File((String)paths.next()).delete();
                }
                return Unit.INSTANCE;

            case 4:
                ResultKt.throwOnFailure(result);
                // The fetchConfig result is returned as is, and exceptions from it are not caught
                // here.
                return ((RemoteConfigLoader)this.payload).fetchConfig();

            case 1:
                ResultKt.throwOnFailure(result);
                ((BackgroundTask)this.payload).run();
                // Unit is returned once run completes; exceptions thrown by run are not caught.
                return Unit.INSTANCE;

            case 3:
                // Shared empty result used whenever licenses or libraries are absent or parsing
                // fails.
                Iterable empty = CollectionsKt.emptyList();
                ResultKt.throwOnFailure(result);
                String jsonText = null;
                try {
                    // Any failure while opening or reading this fixed raw resource is caught below
                    // and logged, and leaves jsonText null.
                    InputStream openRawResource = ((Context)this.payload).getResources().openRawResource(2131492864);
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, charset);
                    BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
                    String text;
                    try {
                        text = nx6.k(reader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // Closes the reader while keeping the read failure as the primary
                            // exception.
                            sw.w(reader, e);
                        }
                    }
                    // Closing the BufferedReader also closes the InputStreamReader and resource
                    // stream it wraps, so one close covers all three on success.
                    reader.close();
                    jsonText = text;
                } catch (Throwable th2) {
                    Log.e("AboutLibraries", "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ");
                    System.out.println((Object)"Could not retrieve libraries");
                }
                // With no text, control reaches Logger2.fail and then returns null; with text,
                // parsing always yields a result, possibly with empty lists.
                if (jsonText != null) {
                    qt2 parsed;
                    try {
                        JSONObject root = new JSONObject(jsonText);
                        // getJSONObject throws when the key is absent, so a missing licenses
                        // object sends parsing to the catch below and the libraries come out empty
                        // too.
                        JSONObject licensesJson = root.getJSONObject("licenses");
                        Iterable licenses;
                        if (licensesJson == null) {
                            licenses = empty;
                        } else {
                            ArrayList licenseList = new ArrayList();
                            licenses = licenseList;
                            Iterator<String> keys = licensesJson.keys();
                            while (keys.hasNext()) {
                                // Each key is passed as the last f63 argument, and the map below
                                // is keyed by the field f of each f63.
                                String hash = keys.next();
                                JSONObject licenseJson = licensesJson.getJSONObject(hash);
                                // name is read with getString, which throws when it is missing and
                                // so discards all parsed data; the other four fields use optString
                                // and fall back to its default.
                                String name = licenseJson.getString("name");
                                String url = licenseJson.optString("url");
                                String year = licenseJson.optString("year");
                                String spdxId = licenseJson.optString("spdxId");
                                String content = licenseJson.optString("content");
                                licenseList.add(new f63(name, url, year, spdxId, content, hash));
                            }
                        }
                        // Map capacity comes from the license count with a floor of 16; a later
                        // license with the same key replaces the earlier one.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(licenses, 10));
                        LinkedHashMap licenseMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        for (Object license : licenses) {
                            licenseMap.put(((f63) license).f, license);
                        }
                        JSONArray librariesJson = root.getJSONArray("libraries");
                        // A parse error in any single library entry also sends control to the
                        // catch, discarding both lists.
                        od libraryParser = new od(licenseMap, 0);
                        Object libraries;
                        if (librariesJson == null) {
                            libraries = empty;
                        } else {
                            ArrayList libraryList = new ArrayList();
                            libraries = libraryList;
                            int length = librariesJson.length();
                            for (int index = 0; index < length; index++) {
                                libraryList.add(libraryParser.o(librariesJson.getJSONObject(index)));
                            }
                        }
                        parsed = new qt2(libraries, licenses, 13);
                    } catch (Throwable e) {
                        Log.e("AboutLibraries", "Failed to parse the meta data *.json file: " + e);
                        parsed = new qt2(empty, empty, 13);
                    }
                    List libraryItems = (List) parsed.k;
                    List licenseItems = (List) parsed.l;
                    // Libraries are sorted with the gh0(10) comparator before wrapping, while
                    // licenses keep the order in which they were read.
                    return new c63(ew1.K(CollectionsKt.sortedWith(libraryItems, new gh0(10))), ew1.L(licenseItems));
                }
                Logger2.fail("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.");
                return null;

            case 6:
                ResultKt.throwOnFailure(result);
                TextClassifierHolder smartReplyDelegate = (TextClassifierHolder)this.payload;
                Context context = smartReplyDelegate.context;
                TextRole textRole = smartReplyDelegate.textRole;
                TextClassificationManager textClassificationManager = (TextClassificationManager)context.getSystemService(TextClassificationManager.class);
                int ordinal = textRole.ordinal();
                String type;
                // Only the first two TextRole constants map to a classification widget type; any
                // other ordinal ends in the unexpected-value call.
                if (ordinal == 0) {
                    type = "edittext";
                } else if (ordinal == 1) {
                    type = "textview";
                } else {
                    ComposeFallback.unexpectedValue();
                    return null;
                }
                String packageName = context.getPackageName();
                // The context pairs the app's package name with the widget type chosen above.
                TextClassificationContext textClassificationContext = new TextClassificationContext.Builder(packageName, type).build();
                TextClassifier classifier = textClassificationManager.createTextClassificationSession(textClassificationContext);
                // The session is stored on the holder as well as returned.
                smartReplyDelegate.classifier = classifier;
                return classifier;

            case 5:
                ResultKt.throwOnFailure(result);
                CachedFetcher fetcher = CachedFetcher.instance;
                // The payload is cast to MathRenderRequest and given to the static getCached,
                // whose result is returned unchanged.
                return CachedFetcher.getCached((MathRenderRequest)this.payload);

            case 7:
                ResultKt.throwOnFailure(result);
                EmbeddingArtifactStore store = ((EmbeddingLoader)this.payload).store;
                File parentDir = store.rootDir;
                // Model files live in a fixed subdirectory of the store's root; mkdirs also
                // creates any missing parents.
                File destDir = new File(parentDir, "memory_models/bge-small-zh-v1.5");
                if (!destDir.exists() && !destDir.mkdirs()) {
                    // This return happens before either lock is taken, so a directory that cannot
                    // be created never blocks other threads or processes.
                    return Failures.provisionFailure(ProvisionError.INITIALIZATION_FAILED, "Unable to create the embedding artifact directory");
                }
                // The in-process monitor guards threads of this process; the file lock on
                // .provision.lock guards other processes sharing the directory. Both are held
                // while provisioning.
                synchronized (EmbeddingArtifactStore.LOCK) {
                    Object obj2;
                    try {
                        File lockFile = new File(destDir, ".provision.lock");
                        RandomAccessFile raf = new RandomAccessFile(lockFile, "rw");
                        try {
                            FileChannel channel = raf.getChannel();
                            try {
                                // channel.lock blocks until no other process holds the lock on
                                // this file.
                                FileLock lock = channel.lock();
                                try {
                                    // provision runs only while both locks are held, and its
                                    // return value becomes the result on success.
                                    obj = store.provision(destDir);
                                } catch (Throwable th3) {
                                    try {
                                        throw th3;
                                    } finally {
                                        // The lock is released on both the success and failure
                                        // paths before the channel and file are closed.
                                        gp7.V(lock, th3);
                                    }
                                }
                                // On success the lock is released with no pending exception before
                                // the result is kept in obj2.
                                gp7.V(lock, null);
                                obj2 = obj;
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } finally {
                                    sw.w(channel, th2);
                                }
                            }
                            // Resources close in the reverse of the order they were acquired:
                            // lock, then channel, then file.
                            channel.close();
                        } catch (Throwable th1) {
                            try {
                                throw th1;
                            } finally {
                                sw.w(raf, th1);
                            }
                        }
                        raf.close();
                    } catch (Throwable th5) {
                        // Failures from opening, locking or provisioning are wrapped rather than
                        // thrown, so they can be classified below.
                        obj2 = new jq5(th5);
                    }
                    // WrappedException maps to ARTIFACT_MISSING and ChecksumMismatchException to
                    // ARTIFACT_CHECKSUM_MISMATCH, each keeping its message; for example, an
                    // IOException with no message becomes INITIALIZATION_FAILED with the text
                    // IOException.
                    Throwable failure = kq5.a(obj2);
                    if (failure != null) {
                        if (failure instanceof WrappedException) {
                            obj2 = Failures.provisionFailure(ProvisionError.ARTIFACT_MISSING, failure.getMessage());
                        } else if (failure instanceof ChecksumMismatchException) {
                            obj2 = Failures.provisionFailure(ProvisionError.ARTIFACT_CHECKSUM_MISMATCH, failure.getMessage());
                        } else {
                            ProvisionError error = ProvisionError.INITIALIZATION_FAILED;
                            String message = failure.getMessage();
                            // Falls back to the exception class name when there is no message, so
                            // the failure always carries text.
                            obj2 = Failures.provisionFailure(error, message != null ? message : failure.getClass().getSimpleName());
                        }
                    }
                    // obj2 is either provision's own result or the failure result built above, and
                    // both are cast to ProvisionResult.
                    return (ProvisionResult)obj2;
                }

            default:
                // The default body calls loadDefaults on the view model, and invoke discards its
                // Unit result.
                ResultKt.throwOnFailure(result);
                ((ModelSettingsViewModel)this.payload).loadDefaults();
                return Unit.INSTANCE;
        }
    }
}
