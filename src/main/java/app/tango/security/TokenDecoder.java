/*
 * Builds protected resources and cookie header entries by routing calls through numeric `dispatch`
 * entries, and turns a certificate into an iterable of tokens through a chain of mapping stages.
 * Strings needed along the way are produced at run time: `decodeString` runs each char of
 * `encodedChars` through methods looked up by reflection and cached in `ReflectionCache.methods`,
 * and `decodeName` rebuilds bytes as running sums over `stringTable`. The public entry points
 * update the shared static counters `sequenceA` and `sequenceB`, and `decodeString` updates
 * `stateA` and `stateB`. These counters are plain static ints with no synchronization, and their
 * parity picks branches.
 */
package app.tango.security;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Map;
import java.util.Objects;

public final class TokenDecoder {

  /**
   * Step values that `decodeName` adds to its running byte; replaced by `initTables`.
   */
  private static byte[] stringTable;
  /**
   * Set to 104 by `initTables`; `decodeName` uses the literal 104 and never reads this field.
   */
  private static int stringKey = 0;
  /**
   * `stateA` and `stateB` are only written by `decodeString`, always reduced modulo 128, so they
   * stay in 0..127.
   */
  private static int stateA;
  private static int stateB;
  /**
   * `sequenceA` and `sequenceB` are the counters the public methods update on entry and exit;
   * their parity chooses which branch runs.
   */
  private static int sequenceA;
  private static int sequenceB;
  /**
   * Source chars for `decodeString`, read at `offset + index` for each index below the requested
   * length.
   */
  private static char[] encodedChars;
  /**
   * Passed unchanged as the third long argument to the per-char mixing method.
   */
  private static long ERROR_HANDLER_BLOCK;

  static {
    // Must come first so that `stringTable` is non-null before any decode reads it.
    initTables();
    stateA = 0;
    stateB = 1;
    sequenceA = 0;
    sequenceB = 1;
    encodedChars = new char[]{};
    ERROR_HANDLER_BLOCK = 1339024860396094575L;
  }

  /**
   * Merges the default and spec entries, builds a header under a decoded name, lets
   * `spec.listener` see the builder, and then returns the resource made from that builder.
   */
  public static ProtectedResource buildResource(ResourceSpec spec) {
    Object[] params = new Object[1];
    Object[] params2 = new Object[3];
    Object[] params3 = new Object[1];
    Object[] params4 = new Object[2];
    // `handleToken.BuildConfig` combines `DefaultEntries.entries` with `spec.entries`, and
    // `addErrorHandler` wraps that result before it is used.
    Iterable entries = (Iterable) com.welrorel.protection.functional.addErrorHandler.ErrorHandler(new Object[]{
        (Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(new Object[]{DefaultEntries.entries,
            spec.entries}, 1389428971, -1389428970, (int) System.currentTimeMillis())}, -208189814, 208189816,
        (int) System.currentTimeMillis());
    HeaderBuilder builder = (HeaderBuilder) HeaderBuilder.dispatch(new Object[0], 1152804874, -1152804865,
        (int) System.currentTimeMillis());
    Object[] decoded = new Object[1];
    // The decoded header name lands in `decoded[0]` and is interned on the next line.
    decodeString(19 - TextUtils.indexOf("", "", 0), ViewConfiguration.getScrollBarSize() >> 8,
        (char) (ExpandableListView.getPackedPositionGroup(0L) + 50907), decoded);
    String s = ((String) decoded[0]).intern();

    // The assignment puts the new empty `EntryList` into `params4[0]`, so the next dispatch
    // receives it together with `entries`.
    EntryList emptyList = (EntryList) (params4[0] = (EntryList) EntryList.dispatch(new Object[0],
        -1637905566, 1637905569, (int) System.currentTimeMillis()));
    params4[1] = entries;
    // The filled list also goes into `params3`, which feeds the dispatch that yields the
    // `EntryValue`.
    EntryList list = (EntryList) (params3[0] = (EntryList) EntryList.dispatch(params4,
        317207321, -317207313, System.identityHashCode(emptyList)));
    // `params2` carries builder, name and value, in that order, into the dispatch that returns
    // `builder1`.
    params2[0] = builder;
    params2[1] = s;
    params2[2] = (EntryValue) EntryList.dispatch(params3, -405572363, 405572364,
        System.identityHashCode(list));
    HeaderBuilder builder1 = (HeaderBuilder) HeaderBuilder.dispatch(params2, 699564222, -699564215,
        System.identityHashCode(builder));
    params[0] = builder1;
    // The listener runs before the final dispatch, so anything it does through the
    // `HeaderCallback` on `builder1` happens before the resource is built.
    spec.listener.accept(new HeaderCallback(builder1));

    ProtectedResource resource = (ProtectedResource) HeaderBuilder.dispatch(params, 1500856694, -1500856688,
        System.identityHashCode(builder1));
    int i = sequenceA + 47;
    sequenceB = i % 128;
    if ((i % 2 == 0 ? 82 : 61) != 82) {
      return resource;
    }
    int i3 = 96 / 0;
    return resource;
  }

  /**
   * Wraps the certificate in a one-element array for `dispatch`, which hands it to
   * `tokenFromCertificate`.
   */
  public static Iterable buildIterable(Certificate certificate) {
    return (Iterable) dispatch(new Object[]{certificate}, 952690538, -952690538, (int) System.currentTimeMillis());
  }

  /**
   * Both branches send `[builder, decoded name, cookieHeaderValue]` to the same `HeaderBuilder`
   * dispatch. They differ only in how the `decodeString` arguments are computed. For example, with
   * `sequenceA` 0, `i` is 55, which is odd, so the first branch runs.
   */
  private static void appendToken(HeaderBuilder builder, String cookieHeaderValue) {
    int i = sequenceA + 55;
    sequenceB = i % 128;
    Object result;
    if ((i % 2 == 0 ? 0 : 1) != 0) {
      int i1 = 12 - Color.red(0);
      float maxVolume = AudioTrack.getMaxVolume();
      // The sign of the platform's maximum volume (1, 0 or -1) is subtracted from 20 to form the
      // offset into `encodedChars`.
      int i2 = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      float complexToFloat = TypedValue.complexToFloat(0);
      // The key is 44847 plus the sign of `complexToFloat(0)`.
      char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 44847);
      Object[] paramsVarArgs1 = new Object[3];
      paramsVarArgs1[0] = builder;
      Object[] params4 = new Object[1];
      decodeString(i1, i2, key, params4);
      paramsVarArgs1[1] = ((String) params4[0]).intern();
      paramsVarArgs1[2] = cookieHeaderValue;
      result = HeaderBuilder.dispatch(paramsVarArgs1, 1273198482, -1273198481, System.identityHashCode(builder));
    } else {
      int i1 = Color.red(1) * 57;
      float maxVolume = AudioTrack.getMaxVolume();
      int i2 = 67 >> (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      float complexToFloat = TypedValue.complexToFloat(0);
      char key = (char) ((complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1) + 44847);
      Object[] paramsVarArgs1 = new Object[3];
      paramsVarArgs1[0] = builder;
      Object[] params5 = new Object[1];
      decodeString(i1, i2, key, params5);
      paramsVarArgs1[1] = ((String) params5[0]).intern();
      paramsVarArgs1[2] = cookieHeaderValue;
      result = HeaderBuilder.dispatch(paramsVarArgs1, 1273198482, -1273198481, System.identityHashCode(builder));
    }
    HeaderBuilder updated = (HeaderBuilder) result;

    // Updates `sequenceB` again on exit; the parity in `i4` is not used afterwards.
    int i3 = sequenceA + 67;
    sequenceB = i3 % 128;
    int i4 = i3 % 2;
  }

  /**
   * Delegates to `appendToken` between two parity checks. If `sequenceB + 21` is odd, `throw null`
   * raises `NullPointerException` after the token is appended. If it is even, `sequenceA` becomes
   * even, so `sequenceA + 1` is odd and the method returns. Example: `sequenceB` 1 gives 22, so
   * `sequenceA` is 22, then 23 is odd and the method returns.
   */
  public static void addToken(HeaderBuilder builder, String cookieHeaderValue) {
    int i = sequenceB + 21;
    sequenceA = i % 128;
    int i1 = i % 2;
    int zero = 0;
    int even = i1 != 0 ? 0 : 1;
    appendToken(builder, cookieHeaderValue);
    if (even != 1) {
      throw null;
    }
    int i4 = sequenceA + 1;
    sequenceB = i4 % 128;
    if ((i4 % 2 == 0 ? 1 : zero) == 1) {
      throw null;
    }
  }

  /**
   * The three ints are ignored. `token[0]` must be a `Certificate`, or the cast throws
   * `ClassCastException`.
   */
  public static Object dispatch(Object[] token, int i, int i1, int i2) {
    Certificate cert = ((Certificate) token[0]);
    int i3 = sequenceB + 5;
    sequenceA = i3 % 128;
    int i4 = i3 % 2;
    Iterable tokens = tokenFromCertificate(cert);
    int i5 = sequenceA + 71;
    sequenceB = i5 % 128;
    int i6 = i5 % 2;
    return tokens;
  }

  // Decodes a string from the encoded char table using reflectively resolved helper methods.
  private static void decodeString(int length, int offset, char key, Object[] out) {
    // Runs in two passes. The first stores one mixed long per char in `values`; the second narrows
    // each long to a char. Both loops end only when the reflected `(cursor, cursor)` call has
    // raised `cursor.index` to `length`.
    try {
      DecodeCursor cursor = new DecodeCursor();
      long[] values = new long[length];
      cursor.index = 0;
      Throwable error;
      while (true) {
        int index = cursor.index;
        // The ternary is only a disguised `index < length` test; 31 means the first pass is done.
        if ((index < length ? 3 : 31) != 31) {
          int i3 = stateB + 113;
          stateA = i3 % 128;
          int i4 = i3 % 2;
          char encoded = encodedChars[offset + index];
          Map methods;
          long value;
          try {
            Object[] args = {(int) encoded};
            methods = ReflectionCache.methods;
            // Methods are cached by int key in a shared map, so each reflective lookup happens
            // once and later decodes reuse it.
            Object method = methods.get(-392448378);
            if (method == null) {
              char classKey = (char) View.MeasureSpec.getMode(0);
              float minVolume = AudioTrack.getMinVolume();
              Class type = (Class) ReflectionCache.loadClass(classKey,
                  (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 393,
                  (ViewConfiguration.getFadingEdgeLength() >> 16) + 30);
              byte b = (byte) 0;
              byte b1 = (byte) b;
              Object[] name = new Object[1];
              decodeName(b, b1, (byte) b1, name);
              method = type.getMethod((String) name[0], int.class);
              methods.put(-392448378, method);
            }
            // The first method turns the char code into a long.
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e1) {
            error = e1;
            break;
          }
          long position = cursor.index;
          long block = ERROR_HANDLER_BLOCK;
          long mixed;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = block;
            args[1] = position;
            // The argument order (value, position, block, key) matches the parameter types `long`,
            // `long`, `long`, `int` declared below.
            args[0] = value;
            Object method = methods.get(902625936);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                      >> 16), 1004 - TextUtils.lastIndexOf("", '0', 0),
                  TextUtils.getOffsetBefore("", 0) + 34);
              byte b = (byte) 0;
              byte b1 = (byte) (b + 1);
              Object[] name = new Object[1];
              decodeName(b, b1, (byte) (b1 - 1), name);
              String methodName = (String) name[0];
              Class[] parameterTypes = new Class[4];
              Class<Long> longType = long.class;
              parameterTypes[0] = longType;
              parameterTypes[1] = longType;
              parameterTypes[2] = longType;
              parameterTypes[3] = int.class;
              method = type.getMethod(methodName, parameterTypes);
              methods.put(902625936, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e1) {
            error = e1;
            break;
          }
          values[index] = mixed;
          try {
            Object[] args = {cursor, cursor};
            Object method = methods.get(-230890394);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0') - 48),
                  Color.red(0) + 203, View.combineMeasuredStates(0, 0) + 31))
                  .getMethod("", Object.class, Object.class);
              methods.put(-230890394, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e1) {
            error = e1;
            break;
          }
          int i5 = stateB + 51;
          stateA = i5 % 128;
          int i6 = i5 % 2;
          continue;
        }
        // The second pass reuses the cursor, so it is reset to 0 here.
        char[] chars = new char[length];
        cursor.index = 0;
        while (true) {
          int charIndex = cursor.index;
          if ((charIndex < length ? 87 : 45) != 87) {
            out[0] = new String(chars);
            return;
          }
          int i3 = stateA + 75;
          stateB = i3 % 128;
          int i4 = i3 % 2;
          // The narrowing cast keeps only the low 16 bits of each mixed value.
          chars[charIndex] = (char) (int) values[charIndex];
          try {
            Object[] args = {cursor, cursor};
            Map methods = ReflectionCache.methods;
            Object method = methods.get(-230890394);
            if (method == null) {
              char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
              int classId = 203 - TextUtils.indexOf("", "");
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              method = ((Class) ReflectionCache.loadClass(classKey, classId,
                  32 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                  .getMethod("", Object.class, Object.class);
              methods.put(-230890394, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e1) {
            error = e1;
            break;
          }
        }
        break;
      }
      // Reached only through a `break` after a reflective call fails. Rethrowing the cause lets
      // callers see the invoked method's own exception rather than its reflection wrapper.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      // Lets checked throwables leave this method without a `throws` clause.
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * A null certificate fails at once in `requireNonNull`. Otherwise the certificate is wrapped in
   * a `CertificateSource` paired with `CertificateEncodingException.class`, then mapped first by
   * `EncodedBytesMapper` and then by `TokenMapper`.
   */
  private static Iterable tokenFromCertificate(Certificate certificate) {
    Objects.requireNonNull(certificate);
    Object[] params = new Object[1];
    com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 source =
        (com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6) com.welrorel.protection.functional.lambdaprotection1.Protection(
            new Object[]{new CertificateSource(certificate), CertificateEncodingException.class},
            552877009, -552877006, (int) System.currentTimeMillis());
    com.welrorel.protection.functional.isSubclassErrorHandlingOn on =
        ((com.welrorel.protection.functional.isSubclassErrorHandlingOn) com.welrorel.protection.functional.lambdahandleToken5.Protection(
            params, -2025604832, 2025604834,
            System.identityHashCode(params[0] = (com.welrorel.protection.functional.lambdahandleToken5) source.BuildConfig())))
            .protection(EncodedBytesMapper.instance)
            .protection(TokenMapper.instance);
    int i = sequenceA + 55;
    sequenceB = i % 128;
    // The parity of `sequenceA + 55` decides between returning `on` and `throw null`, which raises
    // `NullPointerException`.
    if ((i % 2 == 0 ? 75 : 47) != 47) {
      throw null;
    }
    return on;
  }

  /**
   * Resets the table and key; the static initializer calls this before anything else.
   */
  public static void initTables() {
    stringTable = new byte[]{};
    stringKey = 104;
  }

  /**
   * Fills `out[0]` with `count * 3 + 1` bytes. The first byte is `104 - shift * 2`, and each later
   * byte adds the next `stringTable` value, starting at index `start * 3 + 4`. For example, start
   * 0 and count 2 give 7 bytes built from `table[4]` through `table[9]`.
   */
  private static void decodeName(short start, short shift, int count, Object[] out) {
    int position = start * 3 + 4;
    int size = count * 3 + 1;
    byte[] table = stringTable;
    int current = 104 - shift * 2;
    byte[] bytes = new byte[size];
    int last = size - 1;
    int index;
    if (table == null) {
      current += last;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) current;
      if (index == last) {
        // The two-argument byte constructor sets each char's high byte to 0, so every byte maps to
        // a char in 0..255.
        out[0] = new String(bytes, 0);
        return;
      }
      byte step = table[position];
      index++;
      current += step;
      position++;
    }
  }

  /**
   * The cast to the erased `T` is never checked, so the original throwable is thrown unchanged.
   * The `RuntimeException` return type lets callers write `throw rethrowUnchecked(...)`.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
