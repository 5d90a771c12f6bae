/*
 * Draws a row of page dots over an onboarding RecyclerView, with a second dot that slides between
 * slots as the first visible page scrolls, and uses the same scroll fraction to drive views in the
 * OnBoardingActivity binding. getItemOffsets reserves space below each page, and onDrawOver reads
 * the adapter size, layout position and child offsets afresh on every draw.
 */
package app.onboarding;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.presentationLayer.onBoarding.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    public final OnBoardingActivity activity;
    public final float density;
    public final int bottomMargin;
    public final float dotDiameter;
    public final float dotSpacing;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public final Paint paint;

    public PageIndicatorDecoration(OnBoardingActivity activity) {
        // Sizes are dp values converted with the system density; at density 2.0 the margin is
        // 40px, the diameter 8px and the spacing 18px.
        float screenDensity = Resources.getSystem().getDisplayMetrics().density;
        this.density = screenDensity;
        this.bottomMargin = (int) (20 * screenDensity);
        this.dotDiameter = 4 * screenDensity;
        this.dotSpacing = screenDensity * 9;
        this.paint = new Paint();
        this.activity = activity;
        // The stroke is as wide as the diameter around a circle of radius diameter/2, so each dot
        // reaches one full diameter from its centre: an 8px diameter draws a 16px dot.
        paint.setStrokeWidth(dotDiameter);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = bottomMargin;
    }

    // Draws one dot per page and a highlighted dot that follows the scroll position.
    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        int itemCount = adapter.getItemCount();
        float diameter = this.dotDiameter;
        int gapCount = Math.max(0, itemCount - 1);
        float spacing = this.dotSpacing;
        // Centres the row: 4 pages, an 8px diameter and 18px spacing on a 1080px list give
        // 3*18+4*8=86px, starting at (1080-86)/2=497.
        float startX = (parent.getWidth() - ((gapCount * spacing) + (itemCount * diameter))) / 2.0f;
        float centerY = 42 * this.density;
        Paint paint = this.paint;
        paint.setColor(872415231);
        float x = startX;
        float step = spacing + diameter;
        int visibility = 0;
        for (int index = 0; index < itemCount; index++) {
            c.drawCircle(x, centerY, diameter / 2.0f, paint);
            x += step;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        Intrinsics.checkNotNull(linearLayoutManager);
        // NO_POSITION, as with an empty adapter, ends the draw before the highlight; a null
        // adapter or a layout manager that is not a LinearLayoutManager throws.
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        View view = linearLayoutManager.findViewByPosition(position);
        Intrinsics.checkNotNull(view);
        int left = view.getLeft();
        int viewWidth = view.getWidth();
        view.getRight();
        // The eased fraction of the first visible page scrolled off to the left: left -540 on a
        // 1080px page gives 0.5, which the interpolator keeps at 0.5.
        float interpolation = this.interpolator.getInterpolation((float) (left * (-1)) / viewWidth);
        paint.setColor(2013265919);
        // At rest the highlight sits on its slot, and lastPageHiddenView becomes GONE on position
        // 3 and VISIBLE on any other.
        if (interpolation == 0.0f) {
            c.drawCircle((position * step) + startX, centerY, diameter / 2.0f, paint);
            if (position == 3) {
                visibility = 8;
            }
            this.activity.getBinding().lastPageHiddenView.setVisibility(visibility);
            return;
        }
        c.drawCircle((spacing * interpolation) + (diameter * interpolation) + ((position * step) + startX), centerY, diameter / 2.0f, paint);
        // While scrolling away from position 2, slideUpView rises by up to 1.5 times its height;
        // earlier positions reset it to 0 and later ones leave it unchanged.
        if (position != 2) {
            if (position < 2) {
                this.activity.getBinding().slideUpView.setTranslationY(0.0f);
            }
        } else {
            this.activity.getBinding().slideUpView.setTranslationY((-interpolation) * this.activity.getBinding().slideUpView.getHeight() * 1.5f);
        }
    }
}
