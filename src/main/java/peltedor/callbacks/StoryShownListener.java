/*
 * Runs when the story dialog is shown. It first notifies the view's listener that a story was
 * shown. It then passes the dialog the group items, the play mode and the group index to select,
 * and posts a PeltedorGroupRunnable on the main thread 150 ms later. Finally it clears the
 * dialog's show listener, so showing the dialog again does not repeat this setup.
 */
package peltedor.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import collections.CollectionHelpers;

import com.appsamurai.peltedor.PlayMode;
import com.appsamurai.peltedor.PeltedorListener;
import com.appsamurai.peltedor.PeltedorView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KProperty;

import peltedor.dialog.PeltedorDialog;
import app.peltedor.cart.PeltedorGroupRunnable;
import app.peltedor.cart.PeltedorHolder;

public final class StoryShownListener implements DialogInterface.OnShowListener {
    public final PeltedorView peltedorView;
    public final List groupItems;
    public final PlayMode playMode;
    /**
     * Index of the story group the dialog's holder should select.
     */
    public final int groupIndex;

    public StoryShownListener(PeltedorView peltedorView, List groupItems, PlayMode playMode, int groupIndex) {
        this.peltedorView = peltedorView;
        this.groupItems = groupItems;
        this.playMode = playMode;
        this.groupIndex = groupIndex;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        PeltedorView this$0 = this.peltedorView;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        List groupItems = this.groupItems;
        Intrinsics.checkNotNullParameter(groupItems, "$groupItems");
        // The listener is optional; when none is set, only the dialog setup runs.
        PeltedorListener peltedorListener = this$0.getPeltedorListener();
        if (peltedorListener != null) {
            peltedorListener.peltedorStoryShown(this$0);
        }
        PeltedorDialog peltedorDialog = this$0.q;
        if (peltedorDialog != null) {
            ArrayList list = CollectionHelpers.toArrayList(groupItems);
            KProperty property = PeltedorDialog.properties[0];
            peltedorDialog.groupItemsDelegate.d(property, list);
        }
        // The dialog is read from the view again, and each later step is skipped when it is null.
        PeltedorDialog peltedorDialog2 = this$0.q;
        if (peltedorDialog2 != null) {
            peltedorDialog2.playMode = this.playMode;
        }
        if (peltedorDialog2 != null) {
            Integer num = this.groupIndex;
            PeltedorHolder peltedorHolder = peltedorDialog2.getPeltedorHolder();
            peltedorHolder.setSelectedPeltedorGroupIndex(num);
            // The runnable is posted only after the selected index has been set on the holder.
            new Handler(Looper.getMainLooper()).postDelayed(new PeltedorGroupRunnable(peltedorHolder, 0), 150L);
        }
        Dialog dialog = this$0.q;
        if (dialog == null) {
            return;
        }
        // Setting the show listener to null means this setup runs at most once per registration.
        dialog.setOnShowListener(null);
    }
}
