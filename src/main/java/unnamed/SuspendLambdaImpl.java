/*
 * Runs one of several small coroutine bodies, picked by the integer label that is given at
 * construction and checked again on each run. create copies the receiver and input, cast to the
 * types that label expects, into a new instance tied to the given completion. invokeSuspend then
 * runs the matching body, and each body first rethrows a failed outcome. The bodies cover calling
 * a callback with a non-null position, deleting camera captures that are no longer referenced,
 * running a block under a read lock, and calling callbacks when a state allows it. A label with no
 * case throws IllegalStateException in both create and invokeSuspend.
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
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds eighteen coroutine bodies in one class, chosen by label. B makes a fresh instance bound to
 * a completion, D runs the body for that label, and invoke chains the two.
 */
public final class SuspendLambdaImpl extends SizedBaseNode implements Function2<Object, Object, Object> {
   /**
    * Fixed for the life of the instance, and copied unchanged by create, so the new instance runs
    * the same body.
    */
   public final int label;
   /**
    * Its type depends on the label: a Float for 0, a Context for 1, a Closeable2 for 11, a
    * Function0 for 12 and a UiStatus for 15.
    */
   public Object receiver;
   public final Object input;

   /**
    * Passes 2 to the base as the arity, matching the two-argument invoke; the types of receiver
    * and input are only checked later, when create casts them.
    */
   public SuspendLambdaImpl(Object receiver, Object input, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.receiver = receiver;
      this.input = input;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      switch (this.label) {
         case 0:
            return new SuspendLambdaImpl((Float)this.receiver, (Function1)this.input, completion, 0);
         case 1:
            return new SuspendLambdaImpl((Context)this.receiver, (State)this.input, completion, 1);
         case 11:
            return new SuspendLambdaImpl((Closeable2)this.receiver, (Function0)this.input, completion, 11);
         case 12:
            return new SuspendLambdaImpl((Function0)this.receiver, (State)this.input, completion, 12);
         case 15:
            return new SuspendLambdaImpl((UiStatus)this.receiver, (Function0)this.input, completion, 15);
         default:
            // Labels 2-10, 13, 14, 16 and the default (17) stand in SuspendLambdaImplUncreatedKinds
            // (src/pending) with the constructor that labels 3, 4, 5, 8, 13, 14 and 17 use.
            throw new IllegalStateException("SuspendLambdaImpl: no kind " + this.label);
      }
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      Unit unit = Unit.INSTANCE;
      switch (this.label) {
         case 0: {
            ResultKt.throwOnFailure(outcome);
            Float position = (Float)this.receiver;
            // A null position skips the callback, and the result is Unit either way.
            if (position != null) {
               ((Function1)this.input).invoke(position);
            }
            return unit;
         }
         case 1: {
            ResultKt.throwOnFailure(outcome);
            Context context = (Context)this.receiver;
            Map typeMap = AttachmentUtils.getMimeExtensions();
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // With no external pictures directory, pendingDir is null, the file list below becomes
            // empty and nothing is deleted.
            File pendingDir = externalFilesDir != null ? new File(externalFilesDir, "attachment-pending-camera") : null;
            String current = (String)((State)this.input).getValue();
            String keptPath = null;
            // Canonical paths let the stored path match the listed file even when one is written
            // relative or through links; a path that cannot be resolved becomes null.
            if (current != null) {
               try {
                  keptPath = new File(current).getCanonicalPath();
               } catch (Throwable e) {
                  keptPath = null;
               }
            }
            // Only entries accepted by the filter are candidates for deletion, and a null listing
            // (unreadable or missing directory) is treated as empty.
            File[] files = pendingDir != null ? pendingDir.listFiles(new FileFilterByKind(0)) : null;
            if (files == null) {
               files = new File[0];
            }
            // Drops every pending capture except the one still referenced
            for (File file : files) {
               String path;
               try {
                  path = file.getCanonicalPath();
               } catch (Throwable e) {
                  path = null;
               }
               // areEqual is null-aware, so when both paths are null (no stored value and an
               // unresolvable file) the file is kept rather than deleted.
               if (!Intrinsics.areEqual(path, keptPath)) {
                  // The boolean result of delete is ignored, so a file that cannot be deleted
                  // stays without any error.
                  file.delete();
               }
            }
            return unit;
         }
         case 11: {
            ResultKt.throwOnFailure(outcome);
            Closeable2 provider = (Closeable2)this.receiver;
            ReentrantReadWriteLock rwLock = provider.rwLock;
            Function0 block = (Function0)this.input;
            // The closed flag is read only once the read lock is held, so the check and the block
            // run under the same lock hold.
            ReentrantReadWriteLock.ReadLock lock = rwLock.readLock();
            lock.lock();
            try {
               if (provider.closed.get()) {
                  throw new IllegalStateException("The ONNX embedding provider is closed");
               }
               // The block's return value becomes this coroutine's result, and the finally
               // releases the lock even if the check or the block throws.
               return block.invoke();
            } finally {
               lock.unlock();
            }
         }
         case 12:
            ResultKt.throwOnFailure(outcome);
            // Unboxes the state's value, so the callback runs only when the state holds true.
            if ((Boolean)((State)this.input).getValue()) {
               ((Function0)this.receiver).invoke();
            }
            return unit;
         case 15: {
            ResultKt.throwOnFailure(outcome);
            UiStatus status = (UiStatus)this.receiver;
            // Only a UiStatusReady with a count above zero triggers the callback; for example a
            // count of 0, or any other status, returns Unit without calling it.
            if (status instanceof UiStatusReady && ((UiStatusReady)status).count > 0) {
               ((Function0)this.input).invoke();
            }
            return unit;
         }
         default:
            // Labels 2-10, 13, 14, 16 and the default stand in SuspendLambdaImplUncreatedKinds (src/pending).
            throw new IllegalStateException("SuspendLambdaImpl: no kind " + this.label);
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Builds a fresh instance for each call and starts it with Unit as the outcome, which
      // throwOnFailure lets through.
      return ((SuspendLambdaImpl)this.create((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
   }
}
