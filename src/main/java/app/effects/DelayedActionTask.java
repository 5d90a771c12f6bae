/*
 * Runnable bound to a StoryGroupView2. Kind 0 runs the view's static onDelayElapsed hook, and
 * every other kind calls completeAction on it.
 */
package app.effects;

public final class DelayedActionTask implements Runnable {
    public final int kind;
    public final StoryGroupView2 owner;

    public DelayedActionTask(StoryGroupView2 storyGroupView2, int i) {
        this.kind = i;
        this.owner = storyGroupView2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        StoryGroupView2 storyGroupView2 = this.owner;
        switch (i) {
            case 0:
                StoryGroupView2.onDelayElapsed(storyGroupView2);
                return;
            default:
                storyGroupView2.completeAction();
                return;
        }
    }
}
