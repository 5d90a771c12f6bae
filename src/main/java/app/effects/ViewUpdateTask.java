/*
 * Runnable that runs one FoldablePanel refresh step chosen by kind: 0 updates the layout, 1
 * updates the content, and any other value updates the visibility. Each run performs exactly one
 * of these static calls on the panel.
 */
package app.effects;

public final class ViewUpdateTask implements Runnable {
    public final int kind;
    public final FoldablePanel owner;

    public ViewUpdateTask(FoldablePanel foldablePanel, int i) {
        this.kind = i;
        this.owner = foldablePanel;
    }

    @Override
    public final void run() {
        int i = this.kind;
        FoldablePanel foldablePanel = this.owner;
        switch (i) {
            case 0:
                FoldablePanel.updateLayout(foldablePanel);
                return;
            case 1:
                FoldablePanel.updateContent(foldablePanel);
                return;
            default:
                FoldablePanel.updateVisibility(foldablePanel);
                return;
        }
    }
}
