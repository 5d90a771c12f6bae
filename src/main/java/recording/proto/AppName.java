/*
 * A message type holding one string, appName_, which starts empty. One shared default instance is
 * built when the class loads and handed to d0_2.r. newBuilder and k's cases then return that
 * instance, new AppName objects, an AppNameSpec, a one-field table or a lazily built parser.
 * setAppName writes the field directly on the instance it is given.
 */
package recording.proto;

import com.bravemex.protobuf.b0_2;
import com.bravemex.protobuf.c0_2;
import com.bravemex.protobuf.d0_2;
import com.bravemex.protobuf.e1_2;
import com.bravemex.protobuf.i1_2;

public final class AppName extends d0_2 {
  public AppName() {
    appName_ = "";
  }
  public static final int APPNAME_FIELD_NUMBER = 1;
  private String appName_;
  /**
   * <code>string appName = 1;</code>
   * @param instance The message to update.
   * @param value The appName to set.
   */
  public static void setAppName(
      AppName instance, String value) {
    // Calling getClass on a null value throws NullPointerException before the assignment, so null
    // never reaches appName_ and the instance stays unchanged.
    java.lang.Class<?> valueClass = value.getClass();
  
    instance.appName_ = value;
  }

  public static AppName getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final AppName DEFAULT_INSTANCE;
  static {
    AppName defaultInstance = new AppName();
    DEFAULT_INSTANCE = defaultInstance;
    d0_2.r(
      AppName.class, defaultInstance);
  }

  public static AppNameSpec newBuilder() {
    return (AppNameSpec) DEFAULT_INSTANCE.i();
  }
  @Override
  public final Object k(
      c0_2 method) {
    // Each ordinal selects one of the runtime's per-message operations.
    switch (ActivityHost.$SwitchMap$com$bravemex$protobuf$c0_2[method.ordinal()]) {
      case 1: {
        return new AppName();
      }
      case 2: {
        return new AppNameSpec();
      }
      case 3: {
        Object[] objects = new Object[] {
          "appName_",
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
          // PARSER is read again under the class lock so that two racing threads create only one
          // b0_2; because the field is volatile, the other threads then see it.
          synchronized (AppName.class) {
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
    throw new UnsupportedOperationException();
  }

  private static volatile e1_2 PARSER;


  // @@protoc_insertion_point(class_scope:AppName)

}
