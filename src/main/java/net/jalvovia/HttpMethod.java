package net.jalvovia;

import androidx.fragment.app.z_2;

public abstract class HttpMethod {

    @Override
    public final String toString() {
        if (com.google.android.material.slider.b_2.e(this, GetMethod.GET)) {
            return "GET";
        }
        if (com.google.android.material.slider.b_2.e(this, WriteMethod.POST)) {
            return "POST";
        }
        if (com.google.android.material.slider.b_2.e(this, WriteMethod.PATCH)) {
            return "PATCH";
        }
        if (com.google.android.material.slider.b_2.e(this, WriteMethod.DELETE)) {
            return "DELETE";
        }
        // Any instance other than the four constants has no name and throws.
        throw new z_2(15);
    }
}
