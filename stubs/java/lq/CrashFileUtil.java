// Stand-in for the crash reporter's file store (Firebase Crashlytics is not served): its directories and deleting their files.
package lq;

import java.io.File;
import java.util.List;

public final class CrashFileUtil {
    public final CardItemView cardItemView;

    public CrashFileUtil(File root) {
        this.cardItemView = new CardItemView(root);
    }

    public static void deleteFiles(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
