package work;

/**
 * Holds the log tag for input merging, built once at class load. makeLogTag yields WM-InputMerger.
 */
public abstract class InputMergerTags {

    public static final String TAG;
    static {
        String tagWithPrefix = Logger2.makeLogTag("InputMerger");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"InputMerger\")");
        TAG = tagWithPrefix;
    }
}
