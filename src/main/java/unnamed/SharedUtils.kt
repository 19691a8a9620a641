/*
 * Collects static helpers used across the app. A message's shown content, thoughts, sticker refs
 * and token usage come from its active revision, the entry of its revisions list at its active
 * index, and fall back to the message's own field when that is missing; toRevision snapshots a
 * message's current reply as a new revision. Other helpers read streams, skip blanks, shorten long
 * text for error messages such as the non-finite float one, hash serial descriptors, build
 * material3 icon-button colors and build the view-model factory from the activity's injected
 * component. The private extensions at the end map the short member names these helpers use onto
 * real properties.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.database.SQLException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Executor
import java.util.regex.Matcher
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Each append method returns a SharedUtils, so calls can chain; subclasses decide where the
 * characters go.
 */
abstract class SharedUtils {

    abstract fun appendChar(char: Char): SharedUtils

    abstract fun appendString(value: String): SharedUtils

    abstract fun appendChars(char: CharArray, offset: Int): SharedUtils

    companion object {

        /**
         * Same result as toRevision, exposed as a static method for Java callers.
         */
        @JvmStatic
        fun createCacheEntry(cb: MessageV2, l: Long): AssistantRevision? = toRevision(cb, l)

        /**
         * Delegates to resolveSize: the active revision's token usage, else the message's own.
         */
        @JvmStatic
        fun v(cb: MessageV2): TokenUsageRecord? = resolveSize(cb)

        /** The next match of m's pattern in input at or after from, or null. */
        @JvmStatic
        fun findMatch(m: java.util.regex.Matcher, from: Int, input: CharSequence): RegexMatchResult? =
            if (m.find(from)) RegexMatchResult(m, input) else null


        /** The owner's default view-model factory, or the plain constructor factory. */
        @JvmStatic
        fun defaultFactory(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer): androidx.lifecycle.ViewModelProvider.Factory =
            if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            else androidx.lifecycle.ViewModelProvider.NewInstanceFactory()

        /**
         * The factory the screens' view models come from (hiltViewModel's HiltViewModelFactory.create):
         * the activity's injecting factory, with the owner's default factory for the classes the
         * view-model component does not provide.
         */
        @JvmStatic
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        fun createViewModelFactory(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer): ScopedViewModelFactory {
            // LocalContext may be a wrapper around the activity, so the loop unwraps base contexts
            // until it reaches an Activity or a context that is not a wrapper.
            var context = composer.consume(androidx.compose.ui.platform.LocalContext)
            while (context is android.content.ContextWrapper && context !is android.app.Activity) {
                context = context.baseContext
            }
            // The entry point is looked up on the unwrapped context, so that context must carry
            // the injected component.
            val component = EntryPointAccess.get(context, FactoryEntryPoint::class.java) as FeatureFlagsProvider
            // The component's keys and its singleton and retained members go to the injecting
            // factory, and defaultFactory serves any other class.
            return ScopedViewModelFactory(component.keys(), defaultFactory(owner, composer), FactoryDelegate(component.singleton, component.retained, 18))
        }


        @JvmField
        var primaryCache: ImageVector? = null

        @JvmField
        var secondaryCache: ImageVector? = null

        @JvmField
        var tertiaryCache: ImageVector? = null

        const val NONE: Int = 0


        @JvmStatic
        fun hashDescriptor(m: SerialDescriptor, ms: Array<out SerialDescriptor>): Int {
          // Folds, with the usual 31 multiplier, the serial name, the type-parameter descriptors,
          // then a sub-hash of every element's serial name and a sub-hash of every element's kind;
          // with zero elements each sub-hash stays 1.
          var result = m.b().hashCode() * 31 + ms.contentHashCode()
          result = result * 31 + m.d().let { d ->
            var result = 1
            for (i in 0 until d) {
              result = result * 31 + (m.j(i).b()?.hashCode() ?: 0)
            }
            result
          }
          result = result * 31 + m.d().let { d ->
            var result = 1
            for (i in 0 until d) {
              result = result * 31 + (m.j(i).c()?.hashCode() ?: 0)
            }
            result
          }
          return result
        }

        @JvmStatic
        fun defaultColor(left: Long, topLeft: Long, primary: Long, g: Composer, rank: Int): IconButtonColors {

          // Bit 1 of rank swaps the given container color for Color2.DEFAULT.
          val fallbackBrush: Long = if ((rank and 1) != 0) Color2.DEFAULT else left
          val disabledAlpha = 0.38f

          // Bit 8 of rank makes the disabled content color the content color at 0.38 alpha;
          // without it the given primary is used.
          val resolvedPrimary = if ((rank and 8) != 0) ColorValues.withAlpha(disabledAlpha, topLeft) else primary

          // material3's icon-button defaults (created once and cached on the color scheme, from the
          // current content color) copied with these colors; an unspecified color keeps the default
          val colors: @Composable () -> IconButtonColors = {
            IconButtonDefaults.iconButtonColors(Color(fallbackBrush.toULong()), Color(topLeft.toULong()),
              Color.Unspecified, Color(resolvedPrimary.toULong()))
          }
          // The composable lambda is invoked directly with the caller's composer g and a
          // changed-flags value of 0.
          @Suppress("UNCHECKED_CAST")
          return (colors as (Composer, Int) -> IconButtonColors).invoke(g, 0)
        }


        fun abbreviate(sequence: CharSequence, i: Int): CharSequence {
            // Text under 200 characters is returned unchanged.
            if (sequence.length < 200) return sequence
            if (i == -1) {
                // With i == -1 only the last 60 characters are kept, after a "....." marker; a
                // length of 200 or more makes startIndex at least 140.
                val startIndex = sequence.length - 60
                if (startIndex > 0) {
                    return "....." + sequence.subSequence(startIndex, sequence.length).toString()
                }
            } else {
                // Otherwise a window of 30 characters on each side of i is kept, clamped to the
                // text; e.g. length 250 and i = 10 gives range 0..40, no prefix and a "....."
                // suffix.
                val startIndex = i - 30
                val e = i + 30
                val prefix = if (startIndex <= 0) "" else "....."
                val suffix = if (e >= sequence.length) "" else "....."
                val indices =
                    (if (startIndex < 0) 0 else startIndex)..(if (e > sequence.length) sequence.length else e)
                return prefix + sequence.subSequence(
                    indices.start,
                    indices.endInclusive
                ).toString() + suffix
            }
            return sequence
        }


        fun skipWhitespace(start: Int, s: String): Int {
            var length = start
            // Spaces and tabs from start are skipped; a start at or past the end is returned as
            // is.
            while (length < s.length && (s[length] == ' ' || s[length] == '\t')) {
                length++
            }

            // At most one newline is crossed, together with the spaces and tabs after it; e.g. "a
            // \n  b" from 1 returns 6, the index of 'b'.
            if (length < s.length && s[length] == '\n') {
                while (true) {
                    length = length.plus(1)
                    if (length >= s.length) {
                        break
                    } else if (!(s[length] != ' ' && s[length] != '\t')) {
                        continue
                    }
                    break
                }
            }

            return length
        }

        @Throws(IOException::class)
        fun readAllBytes(inputStream: InputStream): ByteArray {
          val outputStream = ByteArrayOutputStream()
          val buffer = ByteArray(4096)

          var bytesRead: Int
          // Reads 4096-byte chunks until read reports end of stream with a negative count; a
          // zero-byte read just loops again.
          while ((inputStream.read(buffer, 0, 4096).also { bytesRead = it }) >= 0) {
            outputStream.write(buffer, 0, bytesRead)
          }

          return outputStream.toByteArray()
        }

        @Throws(IOException::class)
        fun readFully(inputStream: InputStream, buffer: ByteArray, offset: Int, length: Int): Int {
          var customOffset = 0

          // Repeats reads into buffer from offset until length bytes arrive; the returned count is
          // below length only when the stream ended first.
          while (customOffset < length) {
            val bytesRead = inputStream.read(buffer, offset + customOffset, length - customOffset)
            if (bytesRead < 0) {
              break
            }
            customOffset += bytesRead
          }

          return customOffset
        }


        fun toRevision(cb: MessageV2, l: Long): AssistantRevision? {
            // Because && binds tighter than ||, this returns null when the platform type is null,
            // or when content and thoughts are both blank and there are no sticker refs.
            if (cb.l == null || cb.d.isBlank() && cb.c.isBlank() && cb.f.isEmpty()) {
                return null
            }
            // The revision takes the message's content, thoughts, the caller's l, its token usage
            // and its sticker refs.
            return AssistantRevision(cb.d, cb.c, l, cb.j, cb.f)
        }


        fun nonFiniteMessage(number: Number, key: String, s1: String): String {
          return "Unexpected special floating-point value ".plus(number)
              .plus(" with key ")
              .plus(key)
              .plus(
                  ". By default, non-finite floating point values are prohibited because they do not " +
              "conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
              "Current output: " + abbreviate(s1, -1)
              )
        }


        @JvmStatic
        fun throwSqlError(i: Int, s: String) {
          // Never returns normally: every call throws SQLException with the code and message
          // joined.
          val message = "Error code: $i, message: ".plus(s)
          throw SQLException(message)
        }


        /**
         * A non-String gives null; a string is trimmed, and one that is empty after trimming also
         * gives null, e.g. "  x " gives "x" and "   " gives null.
         */
        fun nonBlankString(o: Any?): String? {
          return (o as? String)?.let {
            it.trim()
          }?.ifEmpty { null }
        }


        @JvmStatic
        fun resolveName(cb: MessageV2): String {
          // getOrNull yields null for an active index outside the revisions list, so an
          // out-of-range index falls back like a revision without content.
          val revision = cb.g.getOrNull(cb.h) as AssistantRevision?
          if (revision != null) {
            val value = revision.a
            if (value != null) {
              return value
            }
          }
          return cb.d
        }

        fun resolveList(cb: MessageV2): List<Any?> {
          // Same lookup as resolveName, but for the revision's sticker refs; a null list falls
          // back to the message's own refs.
          val revision = cb.g.getOrNull(cb.h) as AssistantRevision?
          if (revision != null) {
            val value = revision.e
            if (value != null) {
              return value
            }
          }
          return cb.f
        }

        fun resolveUrl(cb: MessageV2): String {
          // Same lookup for the revision's thoughts, falling back to the message's thoughts.
          val revision = cb.g.getOrNull(cb.h) as AssistantRevision?
          if (revision != null) {
            val value = revision.b
            if (value != null) {
              return value
            }
          }
          return cb.c
        }

        @JvmStatic
        fun resolveSize(cb: MessageV2): TokenUsageRecord? {
          // Same lookup for the revision's token usage, falling back to the message's, which may
          // itself be null.
          val revision = cb.g.getOrNull(cb.h) as AssistantRevision?
          if (revision != null) {
            val value = revision.d
            if (value != null) {
              return value
            }
          }
          return cb.j
        }

    }
}

// The short member names the given functions use, on the real serial descriptor and on the message
// classes: descriptor b() serial name, c() kind, d() element count, j(i) element descriptor; a message's
// c thoughts, d content, f sticker refs, g revisions, h active revision index, j token usage, l platform
// type (set on assistant replies); a revision's a content, b thoughts, d token usage, e sticker refs.
private fun SerialDescriptor.b(): String = serialName
private fun SerialDescriptor.c(): kotlinx.serialization.descriptors.SerialKind = kind
private fun SerialDescriptor.d(): Int = elementsCount
private fun SerialDescriptor.j(index: Int): SerialDescriptor = getElementDescriptor(index)
private val MessageV2.c: String get() = thoughts
private val MessageV2.d: String get() = content
private val MessageV2.f: List<Any?> get() = stickerRefs
/**
 * An untyped list; the resolve helpers cast the entry at the active index to AssistantRevision.
 */
private val MessageV2.g: List<Any?> get() = revisions
private val MessageV2.h: Int get() = activeRevisionIndex
private val MessageV2.j: TokenUsageRecord? get() = tokenUsage
/**
 * When this is null, toRevision returns null whatever the message holds.
 */
private val MessageV2.l: String? get() = platformType
private val AssistantRevision.a: String? get() = content
private val AssistantRevision.b: String? get() = thoughts
private val AssistantRevision.d: TokenUsageRecord? get() = tokenUsage
/**
 * A nullable list, so a revision may leave its sticker refs to the message.
 */
private val AssistantRevision.e: List<Any?>? get() = stickerRefs
