package androidx.appcompat.app; // AlertController.AlertParams under its short name: a the context, d the title, f the message, n the list items, p their click listener (j_2 applies them when it builds the dialog)

import android.content.Context;
import android.content.DialogInterface;

public class f_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence[] n;
    public DialogInterface.OnClickListener p;

    public f_2(Context context) {
        this.a = context;
    }
}
