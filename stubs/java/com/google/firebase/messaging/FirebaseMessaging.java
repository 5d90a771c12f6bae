// Stand-in for Firebase Cloud Messaging (not served): push is not rebuilt, so asking for the push token fails as it
// does with no messaging service.
package com.google.firebase.messaging;

import java.io.IOException;

public class FirebaseMessaging {
    public static com.google.android.material.navigation.i_2 k;

    public String a() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
