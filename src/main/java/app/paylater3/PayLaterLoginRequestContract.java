package app.paylater3;

import android.content.Intent;

import androidx.activity.o_2;

import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterLoginRequestModal.PayLaterLoginRequestModalActivity;

import hv.q_2;

public final class PayLaterLoginRequestContract extends h.a_2 {

    @Override
    public final Intent a(o_2 context, Object input) {
        // The input is only cast and checked, and every call opens the same modal activity.
        q_2 unit = (q_2) input;
        com.google.android.material.slider.b_2.s(context, "context");
        com.google.android.material.slider.b_2.s(unit, "input");
        return new Intent(context, PayLaterLoginRequestModalActivity.class);
    }

    @Override
    public final Object c(Intent intent, int resultCode) {
        // The result is a Boolean that is true only for RESULT_OK (-1).
        return resultCode == -1;
    }
}
