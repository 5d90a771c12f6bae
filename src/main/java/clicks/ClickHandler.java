// The banner's close button listener, written from BannerManager.showBanner: kind 7 runs the close action, if any, and hides the banner it closes.
package clicks;

import android.view.View;

import com.weldaro.copaAirlines.presentationLayer.main.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ClickHandler implements View.OnClickListener {
    public final Function0 action;
    public final int kind;
    public final Object target;

    public ClickHandler(Function0 action, int kind, Object target) {
        this.action = action;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (action != null) {
            action.invoke();
        }
        // The close button carries the banner's tag, so only the banner shown with it is hidden.
        ((MainActivity) target).hideBanner((Long) view.getTag());
    }
}
