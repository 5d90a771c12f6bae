/*
 * Deferred step on a story page chosen by kind: kind 0 resumes the page and then calls its
 * onPullDown callback with false, and any other kind runs the page's scheduled task through
 * StoryPageView.runScheduledTask.
 */
package app.peltedor.cart;

public final class StoryRunnable implements Runnable {
    public final int kind;
    public final StoryPageView pageView;

    public StoryRunnable(StoryPageView pageView, int kind) {
        this.kind = kind;
        this.pageView = pageView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StoryPageView storyPageView = this.pageView;
                storyPageView.resume();
                storyPageView.getOnPullDown$peltedor_release().invoke(false);
                return;
            default:
                StoryPageView.runScheduledTask(this.pageView);
                return;
        }
    }
}
