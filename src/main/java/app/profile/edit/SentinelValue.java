/*
 * Three distinct marker instances; the class overrides no equals, so they compare only by
 * identity.
 */
package app.profile.edit;

public final class SentinelValue {
    public static final SentinelValue EMPTY = new SentinelValue();
    public static final SentinelValue BLANK = new SentinelValue();
    public static final SentinelValue UNSET = new SentinelValue();
}
