// Stand-in for the crash reporter's data collection setting (Firebase Crashlytics is not served): the pending decision token.
package hq;

public final class DataCollectionConfig {
    public final ValueHolder tokenHolder = new ValueHolder(null);
}
