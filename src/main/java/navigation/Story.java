/*
 * NotificationDatabase case carrying one required groupId. Its equals and hashCode both use that
 * string.
 */
package navigation;

import app.work.WorkUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Story extends NotificationDatabase {
    public final String groupId;

    public Story(String groupId) {
      super();
      // A null groupId is rejected here, so hashCode never sees null.
      Intrinsics.checkNotNullParameter(groupId, "groupId");
      this.groupId = groupId;
    }

    public String toString() {
      // Renders as Story(groupId=X).
      return WorkUtils.appendStringAndChar(new StringBuilder("Story(groupId="), this.groupId, ')');
    }

    public int hashCode() {
      return this.groupId.hashCode();
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Story)) {
        return false;
      } else {
        Story that = (Story)other;
        // Stories with the same groupId are equal, whatever instance they are.
        return Intrinsics.areEqual(this.groupId, that.groupId);
      }
    }
  }
