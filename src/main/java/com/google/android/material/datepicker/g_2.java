// A date field's text watcher: the field whose error it sets, the format dates are typed in, and what it does when
// the typed date is not valid.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public abstract class g_2 {
    public final TextInputLayout a;
    public final DateFormat b;

    public g_2(TextInputLayout a, DateFormat b) {
        this.a = a;
        this.b = b;
    }

    public abstract void a();
}
