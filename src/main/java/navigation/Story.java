package navigation;

import app.work.WorkUtils;

import com.google.android.material.slider.b_2;

public final class Story extends NotificationDatabase {
    public final String groupId;

    /**
     * hashCode dereferences groupId, so it must be non-null; stories match only on equal groupIds.
     */
    public Story(String groupId) {
      super();
      b_2.s(groupId, "groupId");
      this.groupId = groupId;
    }

    public String toString() {
      return WorkUtils.appendStringAndChar(new StringBuilder("Story(groupId="), this.groupId, ')');
    }

    /**
     * Same field as equals, so equal stories hash alike.
     */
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
        return b_2.e(this.groupId, that.groupId);
      }
    }
  }
