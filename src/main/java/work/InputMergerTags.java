package work;

public abstract class InputMergerTags {

    public static final String TAG;
    static {
        // Gives "WM-InputMerger": names under 20 characters are kept whole.
        String tagWithPrefix = Logger2.makeLogTag("InputMerger");
        com.google.android.material.slider.b_2.r(tagWithPrefix, "tagWithPrefix(\"InputMerger\")");
        TAG = tagWithPrefix;
    }
}
