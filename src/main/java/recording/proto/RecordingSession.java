/*
 * A message type with four fields: two lists, events_ and visitedURLs_, which both start as the
 * shared h1_2.d, and two strings, appID_ and recordingID_, which start empty. addEvents is the
 * only method here that changes a field. It calls ensureEventsIsMutable first, so the add lands on
 * a list whose c_2 flag is set. The static default instance, the newBuilder cast and k's dispatch
 * follow the same pattern as AppName and TextMessage.
 */
package recording.proto;

import com.bravemex.protobuf.b0_2;
import com.bravemex.protobuf.c0_2;
import com.bravemex.protobuf.c_2;
import com.bravemex.protobuf.d0_2;
import com.bravemex.protobuf.e1_2;
import com.bravemex.protobuf.f0_2;
import com.bravemex.protobuf.h1_2;
import com.bravemex.protobuf.i1_2;

public final class RecordingSession extends d0_2 {
  public RecordingSession() {
    events_ = h1_2.d;
    appID_ = "";
    recordingID_ = "";
    visitedURLs_ = h1_2.d;
  }
  public static final int EVENTS_FIELD_NUMBER = 1;
  private f0_2 events_;
  private void ensureEventsIsMutable() {
    f0_2 tmp = events_;
    // The cast assumes that every f0_2 stored in events_ is also a c_2. When its flag a is false,
    // events_ is replaced by what d0_2.q returns for that list, and this happens before anything
    // is added.
    if (!((c_2) tmp).a) {
      events_ =
          d0_2.q(tmp);
     }
  }

  /**
   * Appends an event, copying the list first while it is still immutable.
   */
  public static void addEvents(
      RecordingSession session, RecordingEvent value) {
    session.ensureEventsIsMutable();
    session.events_.add(value);
  }

  public static final int APPID_FIELD_NUMBER = 2;
  private String appID_;

  public static final int RECORDINGID_FIELD_NUMBER = 3;
  private String recordingID_;

  public static final int VISITEDURLS_FIELD_NUMBER = 4;
  private f0_2 visitedURLs_;

  public static RecordingSession getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final RecordingSession DEFAULT_INSTANCE;
  static {
    RecordingSession defaultInstance = new RecordingSession();
    DEFAULT_INSTANCE = defaultInstance;
    d0_2.r(
      RecordingSession.class, defaultInstance);
  }

  public static RecordingSessionSpec newBuilder() {
    return (RecordingSessionSpec) DEFAULT_INSTANCE.i();
  }
  @Override
  public final Object k(
      c0_2 method) {
    // Each ordinal selects one of the runtime's per-message operations.
    switch (ActivityHost.$SwitchMap$com$bravemex$protobuf$c0_2[method.ordinal()]) {
      case 1: {
        return new RecordingSession();
      }
      case 2: {
        return new RecordingSessionSpec();
      }
      case 3: {
        // RecordingEvent.class sits right after "events_" and names the element type that
        // addEvents puts into that list; the other three field names have no class entry.
        Object[] objects = new Object[] {
          "events_",
          RecordingEvent.class,
          "appID_",
          "recordingID_",
          "visitedURLs_",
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
          synchronized (RecordingSession.class) {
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


  // @@protoc_insertion_point(class_scope:RecordingSession)

}
