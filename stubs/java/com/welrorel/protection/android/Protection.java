// Stand-in for the WelrorelNetworks protection SDK (outside code, not served): its build in the first commit
// (com/welrorel/, app/tango/) is the vendor's self-protecting device-attestation client, kept out of the build. This
// keeps the two members the app calls: the client made for the app's server, and a token fetched from that server
// (POST {url}/protection/token, answered by the backend stand-in) and kept for the next requests.
package com.welrorel.protection.android;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class Protection {
    private final URL tokenUrl;
    private String token;

    private Protection(URL tokenUrl) {
        this.tokenUrl = tokenUrl;
    }

    public static Protection protection(Context context, URL url) {
        try {
            return new Protection(new URL(url, "/protection/token"));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The token for the next request, fetched on first use; throws when the server gives none. */
    public synchronized String blockingGetToken() throws IOException {
        if (token == null) {
            HttpURLConnection connection = (HttpURLConnection) tokenUrl.openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            try {
                if (connection.getResponseCode() != 200) {
                    throw new IOException("token request answered " + connection.getResponseCode());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(body);
                }
                String text = body.toString(StandardCharsets.UTF_8.name()).trim();
                if (text.isEmpty()) {
                    throw new IOException("empty token");
                }
                token = text;
            } finally {
                connection.disconnect();
            }
        }
        return token;
    }
}
