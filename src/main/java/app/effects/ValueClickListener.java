/*
 * On every click, passes the comment view and the float fixed at construction to
 * PeltedorCommentView.handleValueClick.
 */
package app.effects;

import android.view.View;

public final class ValueClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        PeltedorCommentView.handleValueClick(target, value);
    }

    public final PeltedorCommentView target;
    public final float value;

    public ValueClickListener(PeltedorCommentView layer, float value) {
        this.target = layer;
        this.value = value;
    }
}
