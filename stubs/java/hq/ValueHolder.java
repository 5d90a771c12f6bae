// Stand-in for the crash reporter's value holders (Firebase Crashlytics is not served): one value that callers read and replace.
package hq;

public final class ValueHolder {
    public volatile Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    /** Replaces the held value; callers pass null to clear it. */
    public void clear(Object replacement) {
        this.value = replacement;
    }
}
