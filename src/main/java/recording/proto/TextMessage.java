/*
 * A message type holding one string, message_, which starts empty, laid out like AppName. It has a
 * default instance built at class load and handed to d0_2.r, and a static setter. Its k dispatches
 * to new instances, a TextMessageBuilder, a one-field table, the default instance or a lazily
 * built parser.
 */
package recording.proto;

import com.bravemex.protobuf.b0_2;
import com.bravemex.protobuf.c0_2;
import com.bravemex.protobuf.d0_2;
import com.bravemex.protobuf.e1_2;
import com.bravemex.protobuf.i1_2;

public final class TextMessage extends d0_2 {
  public TextMessage() {
    message_ = "";
  }
  public static final int MESSAGE_FIELD_NUMBER = 1;
  private String message_;
  /**
   * <code>string message = 1;</code>
   * @param instance The message to update.
   * @param value The message to set.
   */
  public static void setMessage(
      TextMessage instance, String value) {
    // getClass on a null value throws NullPointerException before the assignment, so message_
    // keeps its old value.
    java.lang.Class<?> valueClass = value.getClass();
  
    instance.message_ = value;
  }

  public static recording.proto.TextMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final TextMessage DEFAULT_INSTANCE;
  static {
    TextMessage defaultInstance = new TextMessage();
    DEFAULT_INSTANCE = defaultInstance;
    d0_2.r(
      TextMessage.class, defaultInstance);
  }

  public static TextMessageBuilder newBuilder() {
    // The cast assumes that i() on the default instance yields a TextMessageBuilder, the type that
    // k's case 2 creates; any other type throws ClassCastException.
    return (recording.proto.TextMessageBuilder) DEFAULT_INSTANCE.i();
  }
  @Override
  public final Object k(
      c0_2 method) {
    // Each ordinal selects one of the runtime's per-message operations.
    switch (ActivityHost.$SwitchMap$com$bravemex$protobuf$c0_2[method.ordinal()]) {
      case 1: {
        return new TextMessage();
      }
      case 2: {
        return new TextMessageBuilder();
      }
      case 3: {
        Object[] objects = new Object[] {
          "message_",
        };
        String info =
            "";
        return new i1_2(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        e1_2 parser = PARSER;
        if (parser == null) {
          synchronized (recording.proto.TextMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new b0_2();
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 6: {
      return (byte) 1;
    }
    case 7: {
      return null;
    }
    }
    // Reached when the case number mapped for method is none of 1 to 7.
    throw new UnsupportedOperationException();
  }

  private static volatile e1_2 PARSER;


  // @@protoc_insertion_point(class_scope:TextMessage)
}
