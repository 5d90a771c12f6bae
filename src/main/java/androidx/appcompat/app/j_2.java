package androidx.appcompat.app; // AlertDialog.Builder under its short name: a holds the dialog's parameters (f_2), b/a set the positive/negative button, c shows the dialog

import android.content.Context;
import android.content.DialogInterface;

public class j_2 extends AlertDialog.Builder {
    /** The title, message and list items the dialog is built with. */
    public final f_2 a;

    public j_2(Context context, int themeResId) {
        super(context, themeResId);
        this.a = new f_2(getContext());
    }

    @Override
    public j_2 setTitle(CharSequence title) {
        a.d = title;
        return this;
    }

    @Override
    public j_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public j_2 setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }

    /** setPositiveButton. */
    public j_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    /** setNegativeButton. */
    public j_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    @Override
    public AlertDialog create() {
        if (a.d != null) {
            super.setTitle(a.d);
        }
        if (a.f != null) {
            super.setMessage(a.f);
        }
        if (a.n != null) {
            super.setItems(a.n, a.p);
        }
        return super.create();
    }

    /** show: builds the dialog and shows it. */
    public AlertDialog c() {
        return show();
    }
}
