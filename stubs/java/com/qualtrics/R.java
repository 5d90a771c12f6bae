// Stand-in for the survey SDK's resource ids (the SDK is a stand-in, its R is not made): the ids the app's files look up
// under it, with the app's values.
package com.qualtrics;

public final class R {
    public static final class id {
        public static final int content = com.mttnow.android.copa.production.R.id.content;
    }
}
