/*
 * Table-driven scanner. nextToken runs a state machine over the reader's text one code point at a
 * time, keeps the longest accepted match, and maps its state through CharReader.actionTable to an
 * action. The action returns a token, trims or extends the match, or scans again. Scanner state
 * lives on the CharReader (position, mark, start, mode, a stack of saved modes, indentColumn) and
 * carries over between calls, so a result depends on earlier calls. advance wraps nextToken,
 * recording lineEnd and skipping repeats of previous when that type is in ignoredTokens.
 */
package unnamed;

import java.util.BitSet;
import java.util.Set;

/**
 * Reads tokens from a {@link CharReader} and merges consecutive repeats of the token types in
 * {@link #ignoredTokens}.
 */
public final class Tokenizer {
  public Token previous;
  public Token current;
  public int startOffset;
  public int endOffset;
  public int tokenOffset;
  /**
   * Set by advance to the reader's mark plus token length just before each scan.
   */
  public int lineEnd;
  public final CharReader reader;
  public CharSequence input;

  public Tokenizer(CharReader reader) {
    this.reader = reader;
    this.input = "";
  }

  /**
   * Scans the next token from the reader, or returns null once the input is exhausted.
   */
  public final Token nextToken() {
    Token newlineToken = Delay.NEWLINE;
    Token bulletToken = Delay.BULLET;
    Token horizontalRuleToken = Delay.RULE;
    Token textToken = Delay.TEXT;

    // === hoisted references ===
    CharReader r = reader;
    StateStack stack = r.stack;
    Dispatch dispatch = r.dispatch;
    CharClass dmC = CharReader.charClass;
    // limit and text are cached locally and reloaded only when the scan reaches the limit while
    // the reader is not at its end.
    int dmL = r.limit;
    CharSequence dmT = r.text;
    int[] dNext = CharReader.nextTable;
    int[] dBase = CharReader.baseTable;
    int[] dFlags = CharReader.flagsTable;

    while (true) {
      int pos = r.position;
      r.mark = pos;
      r.start = pos;
      // The start state depends on the current mode. If it already accepts, an empty match at pos
      // is recorded; otherwise lastAcceptState of -1 means there is no match yet.
      int lastAcceptState = CharReader.startStates[r.mode];
      r.state = lastAcceptState;
      int lastAcceptPos;
      if ((dFlags[lastAcceptState] & 1) == 1) {
        lastAcceptPos = pos;
      } else {
        lastAcceptPos = pos;
        lastAcceptState = -1;
      }
      int cp;
      while (true) {
        // At the limit, cp = -1 signals the end. When atEnd is not set, start moves to pos,
        // position rewinds to the last match, and text and limit are reloaded.
        if (pos >= dmL) {
          if (!r.atEnd) {
            r.start = pos;
            r.position = lastAcceptPos;
            dmT = r.text;
            dmL = r.limit;
          }
          cp = -1;
          break;
        }
        dmT.getClass();
        char c = dmT.charAt(pos);
        int nextIndex;
        char low;
        // A valid surrogate pair is combined into one code point, and the position advances 2
        // chars for it instead of 1.
        if (Character.isHighSurrogate(c) && (nextIndex = pos + 1) < dmT.length()
            && Character.isLowSurrogate(low = dmT.charAt(nextIndex))) {
          cp = (c << 10) + low - 56613888;
        } else {
          cp = c;
        }
        pos += cp >= 65536 ? 2 : 1;

        int base = dBase[r.state];
        // The next state is read at the current state's base plus the character-class index; -1
        // means no transition and ends the scan.
        int nxt = dNext[CharClass.indexOf(cp) + base];
        if (nxt == -1) {
          break;
        }
        r.state = nxt;
        int fl = dFlags[nxt];
        // Flag bit 1 records pos and the state as the latest match; bit 8 also stops the scan at
        // once, so no longer match is tried.
        if ((fl & 1) != 1) {
          continue;
        }
        lastAcceptPos = pos;
        if ((fl & 8) == 8) {
          lastAcceptState = nxt;
          break;
        }
        lastAcceptState = nxt;
      }
      // Rewinds to the end of the longest match, so characters read past it are scanned again next
      // time.
      r.position = lastAcceptPos;

      // Reaching the end with nothing consumed (mark equal to start) sets atEnd and returns null.
      if (cp == -1 && r.mark == r.start) {
        r.atEnd = true;
        return null;
      }

      // When no state accepted, the action stays -1 and falls to default, which throws an Error.
      int action = lastAcceptState;
      if (action >= 0) {
        action = CharReader.actionTable[action];
      }
      // backState is used only by action 21, and count only by actions 15 and 21.
      int backState = 6;
      int count = 0;
      switch (action) {
        // Passes the whole match length to pushBack, skips one char, and loops to scan again
        // instead of returning.
        case 1:
          r.pushBack(r.tokenLength());
          r.skipChar();
          break;
        case 2:
          return Delay.EOF;
        case 3:
          return textToken;
        case 4:
          return newlineToken;
        case 5: {
          // nl is the index of the first newline in the match. Example: a match "ab\n" gives nl =
          // 2 and the rule token, and " \n" gives nl = 1 and the newline token; in both cases the
          // characters from the newline on are pushed back.
          int nl = StringUtils.indexOfString(
              r.text.subSequence(r.mark, lastAcceptPos).toString(), "\n", 0, false, 6);
          if (nl >= 2) {
            r.pushBack(r.tokenLength() - nl);
            return horizontalRuleToken;
          }
          if (nl > 0) {
            r.pushBack(r.tokenLength() - nl);
            return newlineToken;
          }
          if (r.mode == 8) {
            r.skipChar();
          }
          int i;
          // Finds the first newline after the first char. If there is one, everything from it on
          // is pushed back; if not, mode resets to 0 and all but the first char are pushed back.
          for (i = 1; i < r.tokenLength() && r.charAt(i) != '\n'; i++) {}
          if (i != r.tokenLength()) {
            r.pushBack(r.tokenLength() - i);
          } else {
            r.mode = 0;
            r.pushBack(r.tokenLength() - 1);
          }
          return Delay.BLANK;
        }
        case 6:
          return Delay.HTML;
        case 7:
          return CharClass.tokenFor(r.charAt(0));
        case 8:
          if (r.atBoundary()) {
            return MarkdownTokens.DOLLAR;
          }
          return dispatch.fallback;
        case 9:
          if (r.atBoundary()) {
            return Delay.LINE_END;
          }
          return dispatch.fallback;
        case 10:
          return Delay.ESCAPE;
        case 11:
          if (r.atBoundary()) {
            // Records the match length as the indent column, saves the current mode on the stack
            // and switches to mode 8; action 13 restores the saved mode.
            r.indentColumn = r.tokenLength();
            stack.add(Integer.valueOf(r.mode));
            r.mode = 8;
            return bulletToken;
          }
          return dispatch.fallback;
        case 12:
          if (r.atBoundary()) {
            return MarkdownTokens.STRIKETHROUGH;
          }
          return dispatch.fallback;
        case 13:
          // Closes only when the first char equals dispatch.marker. In mode 8 one extra saved mode
          // is discarded before the next one is restored.
          if (r.charAt(0) == dispatch.marker) {
            if (r.mode == 8) {
              stack.pop();
            }
            r.mode = ((Number) stack.pop()).intValue();
            return CharClass.tokenFor(r.charAt(0));
          }
          return dispatch.fallback;
        case 14:
          // Only a match exactly as long as the recorded indent column clears it and skips a char;
          // the bullet token is returned either way.
          if (r.tokenLength() == r.indentColumn) {
            r.indentColumn = 0;
            r.skipChar();
          }
          return bulletToken;
        case 15: {
          // Moves the position one code point past the token start.
          int i = r.mark;
          dmT.getClass();
          int len = dmT.length();
          // mark must lie within the text before stepping one code point forward from it.
          if (i < 0 || i > len) {
            throw new IndexOutOfBoundsException();
          }
          for (; i < len && count < 1; count++) {
            int next = i + 1;
            if (Character.isHighSurrogate(dmT.charAt(i)) && next < len
                && Character.isLowSurrogate(dmT.charAt(next))) {
              i += 2;
            } else {
              i = next;
            }
          }
          if (count < 1) {
            throw new IndexOutOfBoundsException();
          }
          r.position = i;
          return horizontalRuleToken;
        }
        case 16:
          if (r.atBoundary()) {
            return textToken;
          }
          return dispatch.fallback;
        case 17:
          return Delay.ENTITY;
        case 18:
          return r.emit(Delay.SUFFIX);
        case 19:
          return r.emit(Delay.PREFIX);
        case 20: {
          // Trims trailing punctuation and unbalanced closing parentheses from the token.
          int a = r.tokenLength();
          int q = a - 1;
          // Example: for "f(a))" the first ')' counts two closers and one opener, leaving depth 1,
          // so it is trimmed; the next ')' finds depth 0 and stops, giving "f(a)".
          if (r.charAt(q) != '/') {
            int parenDepth = -1;
            for (; -1 < q; q--) {
              char c = r.charAt(q);
              if (c == ')') {
                if (parenDepth == -1) {
                  parenDepth = 0;
                  for (int p = q; -1 < p; p--) {
                    char pc = r.charAt(p);
                    if (pc == ')') {
                      parenDepth++;
                    } else if (pc == '(' && --parenDepth <= 0) {
                      break;
                    }
                  }
                }
                if (parenDepth <= 0) {
                  break;
                }
                parenDepth--;
              } else if (StringUtils.indexOfChar(".,:;!?\"'*_~]`", c, 0, 6) == -1) {
                break;
              }
              a--;
            }
            r.pushBack(r.tokenLength() - a);
          } else {
            // A trailing run of slashes is shortened to one: "ab//" becomes "ab/", while "abc/" is
            // left as it is.
            for (; r.charAt(a - 2) == '/'; a--) {}
            r.pushBack(r.tokenLength() - a);
          }
          return MarkdownTokens.CHECK_BOX;
        }
        case 21: {
          // Marks accepting offsets going forward, then walks back to the last accepted one.
          int q = r.mark;
          Bits bits = r.bits;
          // The bitmap is replaced when it is missing or has size at most the text length, giving
          // length + 1 bits so that an offset equal to the length can be marked.
          if (bits == null || bits.size <= dmT.length()) {
            r.bits = new Bits(dmT.length() + 1);
          }
          BitSet mask = r.bits;
          mask.getClass();
          int s;
          int ch;
          int sBase;
          // Forward pass: each offset from mark up to position gets a bit set exactly when the
          // current state accepts, and it stops early at a dead state.
          for (s = 5; s != -1 && q < r.position; s = dNext[CharClass.indexOf(ch) + sBase]) {
            mask.set(q, (dFlags[s] & 1) == 1);
            dmT.getClass();
            ch = dmT.charAt(q);
            if (Character.isHighSurrogate((char) ch)) {
              int next = q + 1;
              if (next < dmT.length()) {
                char low = dmT.charAt(next);
                if (Character.isLowSurrogate(low)) {
                  ch = (ch << 10) + low - 56613888;
                }
              }
            }
            q += ch >= 65536 ? 2 : 1;
            sBase = dBase[s];
          }
          // If the pass ended without reaching a dead state, one more offset is marked; count is
          // still 0 here, so only an accepting state sets it.
          if (s != -1) {
            int next = q + 1;
            mask.set(q, (dFlags[s] & 1) == 1 ? true : count != 0);
            q = next;
          }
          int end;
          // Clears the bits from that offset through position, so the backward walk ignores them.
          while (true) {
            end = r.position;
            if (q > end) {
              break;
            }
            mask.clear(q);
            q++;
          }
          int back;
          int backBase;
          // Steps back from position one code point at a time until the offset is marked and
          // backState accepts; position is then set to that offset.
          for (; !mask.get(end) || (dFlags[backState] & 1) != 1;
              backState = dNext[CharClass.indexOf(back) + backBase]) {
            dmT.getClass();
            int prev = end - 1;
            back = dmT.charAt(prev);
            if (Character.isLowSurrogate((char) back) && prev > 0) {
              char high = dmT.charAt(end - 2);
              if (Character.isHighSurrogate(high)) {
                back = (high << 10) + back - 56613888;
              }
            }
            end -= back >= 65536 ? 2 : 1;
            backBase = dBase[backState];
          }
          r.position = end;
          return textToken;
        }
        // These actions return nothing, so the outer loop scans the next token and the matched
        // text is skipped.
        case 22:
        case 23:
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:
        case 29:
        case 30:
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
        case 37:
        case 38:
        case 39:
        case 40:
        case 41:
        case 42:
          break;
        default: {
          // An unknown action, including -1, throws an Error with messages[1], or messages[0] if
          // that lookup fails.
          String[] t = CharReader.messages;
          String message;
          try {
            message = t[1];
          } catch (Exception e) {
            message = t[0];
          }
          throw new Error(message);
        }
      }
    }
  }

  public final void advance() {
    Token next;
    Token prev;
    // Scans again only while the new token equals previous, previous is non-null, and it is in
    // ignoredTokens; a null token ends the loop. previous is not changed here. Example: with
    // previous TEXT, scanning TEXT, TEXT, NEWLINE leaves current as NEWLINE.
    do {
      CharReader r = reader;
      int mark = r.mark;
      // lineEnd is taken from the reader before scanning, so it marks the end of the last match.
      lineEnd = r.tokenLength() + mark;
      next = current = nextToken();
      prev = previous;
    } while (Objects2.equal(next, prev)
        && prev != null
        && Tokenizer.ignoredTokens.contains(prev));
  }
  /** Token types whose consecutive repeats are merged by {@link #advance()}. */
  public static final Set ignoredTokens =
      ArrayUtils.asSet(
          new Token[] {
            Delay.TEXT,
            Delay.NEWLINE,
            Delay.SPACE,
            Delay.OPEN,
            Delay.CLOSE,
            Delay.COLON,
            Delay.PREFIX,
            Delay.SUFFIX,
            Delay.TAIL
          });

}
