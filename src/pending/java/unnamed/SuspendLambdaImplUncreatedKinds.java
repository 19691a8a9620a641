/*
 * Holds a second set of coroutine bodies with the same label dispatch, built around a nested
 * class. Its two constructors differ: one takes receiver and input, while the other takes only
 * input, and for those labels create stores its value argument as the receiver, so the body reads
 * its argument from there. The bodies cover launching and swapping jobs, comparisons, rendering an
 * SVG to a padded bitmap, reading a size-limited text file, turning a notification into a request,
 * waiting for a deferred value, and importing a sticker image through a chain of checks. Every
 * failure in the sticker import is reported as a status value, and temporary files are deleted on
 * every path except a successful import.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Out of the build: the SuspendLambdaImpl labels whose classes (or members) no file holds, moved
 * here verbatim from SuspendLambdaImpl so that SuspendLambdaImpl compiles: 2 (ChatViewModel.fileStore,
 * pending), 3 (JobHolder, LaunchedLambdas), 4 (SuccessBox), 5 (ViewModelLambdas), 6
 * (MathRenderImageServiceKt.cache, MathRenderKeys), 7 (MathRenderRequest.scale, the SVG classes
 * jp0/bw5/mv5), 8 (ContainerHolder), 9 (MemoryFiles), 10 (jn1/kn1, DrawScope2), 13 (JsonCodecs,
 * JsonRpcNotification/JsonRpcRequest serializers, ErrorHandler), 14 (DeferredLambdas, AwaitLambdas),
 * 16 (StickerStore, StatusResult, ReadyResult, Labels, StickerRemoteSource's sha256Hex /
 * detectFormat / copyUriToFile / queryDisplayName / resolveWidth / resolveHeight) and the default
 * (SearchState2, ScopeLambdas), with both constructors the labels use.
 * Nothing creates SuspendLambdaImpl.
 */
final class SuspendLambdaImplUncreatedKinds {
  /**
   * Uses the same label scheme as the top-level class, but create has no throwing branch; its
   * default case builds label 17.
   */
  static final class SuspendLambdaImpl extends SizedBaseNode implements Function2<Object, Object, Object> {
   public final int label;
   public Object receiver;
   public final Object input;

   public SuspendLambdaImpl(Object receiver, Object input, o51 completion, int label) {
      super(2, completion);
      this.label = label;
      this.receiver = receiver;
      this.input = input;
   }

   /**
    * Leaves receiver null; the create cases that use this constructor fill it from value straight
    * after construction.
    */
   public SuspendLambdaImpl(Object input, o51 completion, int label) {
      super(2, completion);
      this.label = label;
      this.input = input;
   }

   @Override
   public final o51 create(o51 completion, Object value) {
      switch (this.label) {
         case 2:
            return new SuspendLambdaImpl((ChatViewModel)this.receiver, (ArrayList)this.input, completion, 2);
         case 3: {
            SuspendLambdaImpl lambda = new SuspendLambdaImpl((JobHolder)this.input, completion, 3);
            // The value given to create becomes the receiver, and the body later casts it (for
            // example to c71 for label 3).
            lambda.receiver = value;
            return lambda;
         }
         case 4: {
            SuspendLambdaImpl lambda = new SuspendLambdaImpl((Candidate)this.input, completion, 4);
            lambda.receiver = value;
            return lambda;
         }
         case 5: {
            SuspendLambdaImpl lambda = new SuspendLambdaImpl((ProviderViewModel)this.input, completion, 5);
            lambda.receiver = value;
            return lambda;
         }
         case 6:
            return new SuspendLambdaImpl((MathRenderRequest)this.receiver, (BitmapResult)this.input, completion, 6);
         case 7:
            return new SuspendLambdaImpl((ImageSize)this.receiver, (MathRenderRequest)this.input, completion, 7);
         case 8: {
            SuspendLambdaImpl lambda = new SuspendLambdaImpl((String)this.input, completion, 8);
            lambda.receiver = value;
            return lambda;
         }
         case 9:
            return new SuspendLambdaImpl((Context)this.receiver, (Uri)this.input, completion, 9);
         case 10:
            return new SuspendLambdaImpl((jn1)this.receiver, (DrawScope2)this.input, completion, 10);
         case 13: {
            SuspendLambdaImpl lambda = new SuspendLambdaImpl((ErrorHandler)this.input, completion, 13);
            lambda.receiver = value;
            return lambda;
         }
         case 14: {
            SuspendLambdaImpl lambda = new SuspendLambdaImpl((Function2)this.input, completion, 14);
            lambda.receiver = value;
            return lambda;
         }
         case 16:
            return new SuspendLambdaImpl((StickerRemoteSource)this.receiver, (Uri)this.input, completion, 16);
         default: {
            SuspendLambdaImpl lambda = new SuspendLambdaImpl((SearchState2)this.input, completion, 17);
            lambda.receiver = value;
            return lambda;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      Unit unit = Unit.INSTANCE;
      switch (this.label) {
         case 2:
            ResultKt.throwOnFailure(outcome);
            // Returns whatever saveAll returns as the coroutine result.
            return ((ChatViewModel)this.receiver).fileStore.saveAll((ArrayList)this.input);
         case 3: {
            ResultKt.throwOnFailure(outcome);
            c71 scope = (c71)this.receiver;
            JobHolder holder = (JobHolder)this.input;
            AtomicReference activeJob = holder.activeJob;
            // Clears the slot and hands the previous job, with the holder, to the newly launched
            // lambda.
            av2 previous = (av2)activeJob.getAndSet(null);
            bk6 job = ht2.C(scope, null, null, new LaunchedLambdas(previous, holder, null, 28), 3);
            // Stores the new job unless another one was stored meanwhile
            boolean installed = false;
            // A failed compareAndSet returns false if another job now fills the slot; if the slot
            // went back to null in between, the store is retried.
            while (true) {
               if (activeJob.compareAndSet(null, job)) {
                  installed = true;
                  break;
               }
               if (activeJob.get() != null) {
                  break;
               }
            }
            return installed;
         }
         case 4: {
            ResultKt.throwOnFailure(outcome);
            Candidate candidate = (Candidate)this.receiver;
            // True only for a SuccessBox whose value is at most the input's value; for example 3
            // against 5 gives true, 7 against 5 gives false, and any other candidate type gives
            // false.
            return candidate instanceof SuccessBox && ((SuccessBox)candidate).value <= ((SuccessBox)this.input).value;
         }
         case 5: {
            String modeId = (String)this.receiver;
            ResultKt.throwOnFailure(outcome);
            ProviderViewModel viewModel = (ProviderViewModel)this.input;
            // Launches in the scope built from the view model and returns Unit at once, without
            // waiting for the launched work.
            ht2.C(ar7.a(viewModel), null, null, new ViewModelLambdas(viewModel, modeId, null, 10), 3);
            return unit;
         }
         case 6:
            ResultKt.throwOnFailure(outcome);
            // The cache key is derived from the request, and the result of put is returned as-is.
            return MathRenderImageServiceKt.cache.put(MathRenderKeys.toKey((MathRenderRequest)this.receiver), (BitmapResult)this.input);
         case 7: {
            ResultKt.throwOnFailure(outcome);
            ImageSize size = (ImageSize)this.receiver;
            MathRenderRequest request = (MathRenderRequest)this.input;
            Object rendered;
            try {
               float scale = request.scale;
               // Scales below 1 are raised to 1, so the output is never drawn smaller than the
               // SVG's given size.
               if (scale < 1.0F) {
                  scale = 1.0F;
               }
               int padding = ti3.M(2.0F * scale);
               // Padding and both scaled sides are at least 1 pixel, even when the source width or
               // height is 0.
               if (padding < 1) {
                  padding = 1;
               }
               int width = size.width;
               int height = size.height;
               int scaledWidth = ti3.M(width * scale);
               if (scaledWidth < 1) {
                  scaledWidth = 1;
               }
               int scaledHeight = ti3.M(height * scale);
               if (scaledHeight < 1) {
                  scaledHeight = 1;
               }
               int wantedWidth = scaledWidth + padding * 2;
               // Each side is capped at 8192; for example a scaled width of 8190 with padding 2
               // wants 8194, gets capped, and the result is null.
               int bitmapWidth = wantedWidth > 8192 ? 8192 : wantedWidth;
               int wantedHeight = padding * 2 + scaledHeight;
               int bitmapHeight = wantedHeight > 8192 ? 8192 : wantedHeight;
               // Nothing is rendered when the padded size had to be clamped
               if (bitmapWidth >= wantedWidth && bitmapHeight >= wantedHeight) {
                  jp0 svg = jp0.C(size.source);
                  bw5 root = (bw5)svg.k;
                  if (root == null) {
                     throw new IllegalArgumentException("SVG document is empty");
                  }
                  // Sets the root's r and s to the scaled width and height before drawing, so the
                  // picture is drawn at that size.
                  root.r = new mv5((float)scaledWidth);
                  root.s = new mv5(scaledHeight);
                  Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                  Canvas canvas = new Canvas(bitmap);
                  // Shifts the origin by the padding so the drawing sits inside an even margin on
                  // every side.
                  canvas.translate((float)padding, (float)padding);
                  svg.M(canvas);
                  // The last two arguments are the unscaled width and height, each plus 4.
                  rendered = new BitmapResult(bitmap, bitmapWidth, bitmapHeight, size.width + 4, height + 4);
               } else {
                  rendered = null;
               }
            } catch (Throwable e) {
               rendered = new jq5(e);
            }
            // Any exception in parsing or drawing is captured as a jq5 and turned into a null
            // result, as is the capped case.
            return (BitmapResult)(rendered instanceof jq5 ? null : rendered);
         }
         case 8: {
            ContainerHolder holder = (ContainerHolder)this.receiver;
            ResultKt.throwOnFailure(outcome);
            ((SessionStore)((AppComponents)holder).sessionStore.get()).update((String)this.input, 0L);
            return unit;
         }
         case 9: {
            ResultKt.throwOnFailure(outcome);
            Context context = (Context)this.receiver;
            Uri uri = (Uri)this.input;
            DateTimeFormatter formatter = MemoryFiles.timestampFormatter;
            Object text;
            try {
               InputStream stream = context.getContentResolver().openInputStream(uri);
               // A null stream from the resolver is treated like any other read failure.
               if (stream == null) {
                  throw new IllegalStateException("Unable to open selected memory file");
               }
               byte[] bytes;
               try (InputStream in = stream) {
                  // Reads at most 256 KiB
                  ByteArrayOutputStream buffer = new ByteArrayOutputStream(262144);
                  byte[] chunk = new byte[8192];
                  while (true) {
                     int read = in.read(chunk);
                     if (read < 0) {
                        break;
                     }
                     if (read != 0) {
                        // The limit is checked before each write, so exactly 262144 bytes are
                        // accepted and one byte more throws.
                        if (buffer.size() + read > 262144) {
                           throw new IllegalArgumentException("Selected memory file is too large");
                        }
                        buffer.write(chunk, 0, read);
                     }
                  }
                  bytes = buffer.toByteArray();
               }
               // Decoding with the String constructor replaces malformed UTF-8 sequences instead
               // of throwing.
               text = new String(bytes, StandardCharsets.UTF_8);
            } catch (Throwable e) {
               text = new jq5(e);
            }
            // Both the decoded text and a captured failure are wrapped in the same kq5 result, so
            // failures are returned rather than thrown.
            return new kq5(text);
         }
         case 10:
            ResultKt.throwOnFailure(outcome);
            // Only when c() reports kn1.Closed are the open flag set and the two values reset to
            // 0; otherwise nothing changes.
            if (((jn1)this.receiver).c() == kn1.Closed) {
               DrawScope2 host = (DrawScope2)this.input;
               host.open.setValue(Boolean.TRUE);
               host.drawerColor.h(0.0F);
               host.embeddingColor.h(0.0F);
            }
            return unit;
         case 13: {
            ResultKt.throwOnFailure(outcome);
            JsonRpcNotification notification = (JsonRpcNotification)this.receiver;
            ErrorHandler handler = (ErrorHandler)this.input;
            // Reads the notification back as a request through its JSON form
            mv2 decoder = JsonCodecs.getDefaultCodec();
            mv2 encoder = JsonCodecs.getDefaultCodec();
            // The notification is first encoded to an element, then that element is decoded with
            // the request serializer.
            bw2 element = encoder.c((ky2)JsonRpcNotification.Companion.serializer(), notification);
            JsonRpcRequest request = (JsonRpcRequest)decoder.a((ky2)JsonRpcRequest.Companion.serializer(), element);
            handler.handle(request);
            return unit;
         }
         case 14: {
            ResultKt.throwOnFailure(outcome);
            r61 element = ((c71)this.receiver).c().D(pj2.p);
            v61 dispatcher = (v61)element;
            Object value;
            iv2 deferred = new ht0();
            DeferredLambdas block = new DeferredLambdas(deferred, (Function2)this.input, null, 12);
            // Starts the block on the dispatcher taken from the scope's context, and the block is
            // given the deferred to complete.
            ht2.B(p82.b, dispatcher, f71.UNDISPATCHED, block);
            // While M() is false, waits through ht2.P and returns the awaited value; an
            // interruption only repeats the loop, and U() is read only if M() is already true
            // before any wait.
            while (!deferred.M()) {
               try {
                  // Lets the handler below compile; the wait may still be interrupted
                  if (false) {
                     throw (InterruptedException)null;
                  }
                  value = ht2.P(dispatcher, new AwaitLambdas(deferred, null, 23));
               } catch (InterruptedException e) {
                  continue;
               }
               return value;
            }
            value = deferred.U();
            return value;
         }
         case 16: {
            ImageStatus normalizationFailed = ImageStatus.NORMALIZATION_FAILED;
            Uri uri = (Uri)this.input;
            ResultKt.throwOnFailure(outcome);
            StickerRemoteSource source = (StickerRemoteSource)this.receiver;
            StickerStore store = source.store;
            File copied = store.getDirectory();
            ImageStatus storageFailed = ImageStatus.STORAGE_FAILED;
            // Without a directory for the copy the import stops at once with STORAGE_FAILED,
            // before any file is written.
            if (copied == null) {
               return new StatusResult(storageFailed);
            }
            // Deleted on every path except a successful import
            File normalizedFile = null;
            try {
               // Ordinal 0 continues the import and 1 to 3 map to specific statuses; any other
               // ordinal throws du0.
               switch (StickerRemoteSource.copyUriToFile(source, uri, copied).ordinal()) {
                  case 0:
                     break;
                  case 1:
                     return new StatusResult(ImageStatus.EMPTY_INPUT);
                  case 2:
                     return new StatusResult(ImageStatus.INPUT_TOO_LARGE);
                  case 3:
                     return new StatusResult(ImageStatus.MALFORMED_IMAGE);
                  default:
                     throw new du0(0);
               }
               byte[] bytes = yx1.W(copied);
               ImageFormat format = StickerRemoteSource.detectFormat(source, bytes);
               if (format == null) {
                  return new StatusResult(ImageStatus.UNSUPPORTED_MEDIA);
               }
               // Animated input is refused before any decoding.
               if (format.isAnimated(bytes)) {
                  return new StatusResult(ImageStatus.ANIMATED_MEDIA);
               }
               BitmapFactory.Options bounds = new BitmapFactory.Options();
               bounds.inJustDecodeBounds = true;
               // A bounds-only decode reads the width and height without allocating pixels; a size
               // of 0 or below means the file could not be read as an image.
               BitmapFactory.decodeFile(copied.getAbsolutePath(), bounds);
               int outWidth = bounds.outWidth;
               int outHeight = bounds.outHeight;
               if (outWidth <= 0 || outHeight <= 0) {
                  return new StatusResult(ImageStatus.MALFORMED_IMAGE);
               }
               ImageStatus imageTooLarge = ImageStatus.IMAGE_TOO_LARGE;
               // Each side may be at most 4096 and the area at most 4194304; for example 4096 by
               // 1024 passes while 4096 by 1025 fails, and the long product keeps the area from
               // overflowing int.
               if (!(outWidth <= 4096 && outHeight <= 4096 && (long)outWidth * outHeight <= 4194304L)) {
                  return new StatusResult(imageTooLarge);
               }
               String absolutePath = copied.getAbsolutePath();
               BitmapFactory.Options options = new BitmapFactory.Options();
               options.inPreferredConfig = Bitmap.Config.ARGB_8888;
               Bitmap bitmap = BitmapFactory.decodeFile(absolutePath, options);
               if (bitmap == null) {
                  return new StatusResult(ImageStatus.MALFORMED_IMAGE);
               }
               Bitmap normalized = StickerRemoteSource.normalizeBitmap(source, bitmap, copied, format);
               normalizedFile = store.getDirectory();
               if (normalizedFile == null) {
                  return new StatusResult(storageFailed);
               }
               boolean compressed;
               try {
                  try (BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(normalizedFile), 8192)) {
                     compressed = normalized.compress(format.compressFormat, format.quality, stream);
                  }
               } finally {
                  // The normalized bitmap is recycled separately only when it is a different
                  // object, and both are released even if compress throws.
                  if (normalized != bitmap) {
                     normalized.recycle();
                  }
                  bitmap.recycle();
               }
               if (!compressed) {
                  return new StatusResult(normalizationFailed);
               }
               long length = normalizedFile.length();
               // The file must hold 1 to 8388608 bytes; an empty file also reports
               // IMAGE_TOO_LARGE.
               if (!(1L <= length && length < 8388609L)) {
                  return new StatusResult(imageTooLarge);
               }
               kw2 pattern = Labels.pattern;
               String displayName = StickerRemoteSource.queryDisplayName(source, uri);
               // The title is taken from the display name, cut to 80 characters and replaced by a
               // fixed default title when blank.
               String title = Labels.truncate(80, jq6.h1(displayName, displayName));
               if (StringsKt.isBlank(title)) {
                  title = "\u65b0\u8868\u60c5";
               }
               List empty = CollectionsKt.emptyList();
               String shortTitle = Labels.truncate(80, title);
               String longTitle = Labels.truncate(160, title);
               StickerSetInfo metadata;
               // Metadata is built only when both truncated titles have text; otherwise the import
               // ends with NORMALIZATION_FAILED.
               if (!StringsKt.isBlank(shortTitle) && !StringsKt.isBlank(longTitle)) {
                  List tags = Labels.emptyIfNull(empty);
                  List keywords = Labels.emptyIfNull(empty);
                  metadata = new StickerSetInfo(shortTitle, longTitle, tags, keywords);
               } else {
                  metadata = null;
               }
               if (metadata == null) {
                  return new StatusResult(normalizationFailed);
               }
               ImportRequest request = new ImportRequest(uri, normalizedFile, StickerRemoteSource.sha256Hex(source, normalizedFile),
                       format.mimeType, format.extension, length,
                       StickerRemoteSource.resolveWidth(source, normalizedFile, outWidth),
                       StickerRemoteSource.resolveHeight(source, normalizedFile, outHeight), metadata);
               // The normalized file now belongs to the request
               normalizedFile = null;
               return new ReadyResult(request);
            } catch (Exception e) {
               return new StatusResult(normalizationFailed);
            } finally {
               // The copied input is deleted on every path, including the successful one.
               copied.delete();
               if (normalizedFile != null) {
                  normalizedFile.delete();
               }
            }
         }
         default: {
            ResultKt.throwOnFailure(outcome);
            c71 scope = (c71)this.receiver;
            SearchState2 searchState = (SearchState2)this.input;
            // Launches two ScopeLambdas jobs, kinds 2 and 3, on the same scope and returns what
            // the second launch returns.
            ht2.C(scope, null, null, new ScopeLambdas(searchState, null, 2), 3);
            return ht2.C(scope, null, null, new ScopeLambdas(searchState, null, 3), 3);
         }
      }
   }
  }
}
