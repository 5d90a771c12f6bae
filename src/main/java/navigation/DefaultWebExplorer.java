/*
 * NotificationDatabase case wrapping a single link, compared and hashed by that link alone.
 */
package navigation;

import app.work.WorkUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultWebExplorer extends NotificationDatabase {
    public final String link;

    public DefaultWebExplorer(String link) {
      super();
      // No null check is made here, but hashCode calls link.hashCode(), so a null link makes
      // hashing throw a NullPointerException.
      this.link = link;
    }

    public String toString() {
      return WorkUtils.appendStringAndChar(new StringBuilder("DefaultWebExplorer(link="), this.link, ')');
    }

    public int hashCode() {
      return this.link.hashCode();
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof DefaultWebExplorer)) {
        return false;
      } else {
        DefaultWebExplorer that = (DefaultWebExplorer)other;
        // Intrinsics.areEqual lets two instances with null links still compare equal.
        return Intrinsics.areEqual(this.link, that.link);
      }
    }
  }
