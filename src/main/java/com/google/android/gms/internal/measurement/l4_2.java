package com.google.android.gms.internal.measurement; // FragmentKt's helpers under their short name: p is setFragmentResult; also the base the media player's metadata decoders extend (AppHelpers.createDecoder)

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class l4_2 {
    protected l4_2() {
    }

    /** Hands the result to the parent fragment manager's listener for requestKey. */
    public static void p(Fragment fragment, String requestKey, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }

    /** The device's default time zone, as the booking dates are taken at the start of a day in it. */
    public static java.time.ZoneId o() {
        return java.time.ZoneId.systemDefault();
    }
}
