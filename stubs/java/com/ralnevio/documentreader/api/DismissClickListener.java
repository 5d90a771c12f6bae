// Stand-in for the document reader SDK's dialog button listener (the vendor's reader is not served): it closes the dialog.
package com.ralnevio.documentreader.api;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
