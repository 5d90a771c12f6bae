// Library internals moved out of AppDispatcher (not built): the served libraries hold these
// kinds under their real names (module loading, crash-analytics logging, tab indicator, work, collections).
// Lines moved verbatim from AppDispatcher.java; see the README.
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.weldaro.copaAirlines.mvvm.sendReceipt.SendReceiptActivity;
import com.weldaro.copaAirlines.mvvm.upgradeInfoModal.UpgradeInfoModalActivity;
import com.weldaro.copaAirlines.mvvm.upgradeListEligibility.UpgradeEligibilityModalActivity;
import com.weldaro.copaAirlines.presentationLayer.checkIn.CheckInActivity;
import com.weldaro.copaAirlines.presentationLayer.flights.dalneVan.DalneVanActivity;
import com.google.android.material.tabs.TabLayout;

import app.animation.Interpolation;
import app.collect.CollectionFactory;
import app.collect.SafeCollection;
import app.dimens.DbUtil;
import app.events.AnalyticsSink;
import app.modulehandle.ModuleHandle;
import app.prinevex.ui.ModuleProvider;
import app.prinevex.ui.ModuleResolver;
import app.modules.ModuleUtils;
import app.reflect.ReflectDescriptor;
import app.slider.callbacks.SliderIndicator;
import app.tabview.ContentSizedView;
import app.util.AppHelpers;
import app.work.WorkListener;
import app.work.WorkProvider;
import app.work.WorkRequest;
import app.work.WorkRequestImpl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * One class serves many roles; `type` picks the branch each method takes. Methods with a single
 * supported type throw UnsupportedOperationException for every other type.
 */
public class AppDispatcherLibraryKinds implements ModuleResolver, ModuleProvider, AnalyticsSink, com.google.protobuf.y_2, CollectionFactory, WorkProvider, SliderIndicator {
    public int type;

    /**
     * Stores `i` as given, with no range check.
     */
    public AppDispatcherLibraryKinds(ReflectDescriptor reflectDescriptor, int i) {
            this.type = i;
    }

    /**
     * A null view yields an empty RectF, so a missing tab collapses the indicator instead of
     * failing.
     */
    public static RectF getIndicatorBounds(final TabLayout tabLayout, final View view) {
        if (view == null) {
            return new RectF();
        }
        // Content-sized tabs get an indicator centred on the tab. It is at least 24dp wide: a 10px
        // content width at density 2 becomes 48px, spanning centre−24 to centre+24. Any other view
        // uses its full bounds.
        if (!tabLayout.w0 && view instanceof ContentSizedView) {
            final ContentSizedView contentSizedView = (ContentSizedView) view;
            final int contentWidth = contentSizedView.getContentWidth();
            final int contentHeight = contentSizedView.getContentHeight();
            final int n = (int) DbUtil.dpToPx(contentSizedView.getContext(), 24);
            final int n2 = (contentWidth < n) ? n : contentWidth;
            final int n3 = (contentSizedView.getLeft() + contentSizedView.getRight()) / 2;
            final int n4 = (contentSizedView.getTop() + contentSizedView.getBottom()) / 2;
            final int n5 = n2 / 2;
            return new RectF((float) (n3 - n5), (float) (n4 - contentHeight / 2), (float) (n5 + n3), (float) (contentHeight / 2 + n4));
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Override
    public int findModule(Context context, String id2, boolean allowInstalled) {
        return ModuleUtils.findModule(context, id2, allowInstalled);
    }

    @Override
    public int getModuleVersion(Context context, String str) {
        return ModuleUtils.getModuleVersion(context, str);
    }

    @Override
    public void skipFirebaseLogging(Bundle bundle) {
            // The bundle is ignored; this only writes a verbose log line.
            AppHelpers.defaultLogger.v("Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
    }

    /**
     * `comparison` is 0 when nothing is found, 1 when the installed value is sufficient and -1
     * when it is lower than required.
     */
    @Override
    public ModuleHandle openModule(Context context, String str, ModuleResolver moduleResolver) {
            int i = 0;
            switch (this.type) {
                // This branch checks only presence, not versions. The (type, ignored) constructor
                // never produces 20; the other two constructors can.
                case 20:
                    ModuleHandle moduleHandle = new ModuleHandle();
                    moduleHandle.installed = moduleResolver.findModule(context, str, false);
                    if (moduleHandle.installed == 0) {
                        moduleHandle.comparison = 0;
                        return moduleHandle;
                    }
                    moduleHandle.comparison = 1;
                    return moduleHandle;
                default:
                    ModuleHandle moduleHandle2 = new ModuleHandle();
                    moduleHandle2.version = moduleResolver.getModuleVersion(context, str);
                    int installed = moduleResolver.findModule(context, str, true);
                    moduleHandle2.installed = installed;
                    // Both values being 0 means no module at all.
                    if (moduleHandle2.version == 0) {
                        if (installed == 0) {
                            moduleHandle2.comparison = 0;
                            return moduleHandle2;
                        }
                    }
                    // A zero version means no minimum. For example, version 0 with installed 2
                    // gives 1, and version 5 with installed 3 gives -1.
                    int intValue = moduleHandle2.version;
                    if (intValue != 0) {
                        i = intValue;
                    }
                    if (installed >= i) {
                        moduleHandle2.comparison = 1;
                        return moduleHandle2;
                    }
                    moduleHandle2.comparison = -1;
                    return moduleHandle2;
            }
    }

    /**
     * Only type 0 accepts this call, and does nothing.
     */
    @Override
    public void reset() {
            switch (this.type) {
                case 0:
                    return;
                default:
                    throw new UnsupportedOperationException();
            }
    }

    /**
     * Only type 0 can create requests. The size arguments are not used.
     */
    @Override
    public WorkRequest createRequest(final int n, final int n2) {
        switch (this.type) {
            case 0:
                return new WorkRequestImpl();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Type 0 allows 16 items; every other type allows 8.
     */
    public int getMaxItems() {
        switch (this.type) {
            case 0:
                return 16;
            default:
                return 8;
        }
    }

    /**
     * Only left and right are interpolated by `n` between the two tabs. Top and bottom are read
     * back from the drawable, so its vertical placement is kept.
     */
    public void updateIndicatorBounds(final TabLayout tabLayout, final View view, final View view2, final float n, final Drawable drawable) {
        final RectF indicatorBounds = getIndicatorBounds(tabLayout, view);
        final RectF indicatorBounds2 = getIndicatorBounds(tabLayout, view2);
        drawable.setBounds(Interpolation.lerp((int) indicatorBounds.left, n, (int) indicatorBounds2.left), drawable.getBounds().top, Interpolation.lerp((int) indicatorBounds.right, n, (int) indicatorBounds2.right), drawable.getBounds().bottom);
    }

    /**
     * Only type 0 accepts a listener, and discards it.
     */
    @Override
    public void setListener(final WorkListener workListener) {
        switch (this.type) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object createCollection() {
            switch (this.type) {
                case 0:
                    // Type 0 gives a sorted map usable from several threads; type 1 gives a sorted
                    // map for a single thread.
                    return new ConcurrentSkipListMap();
                case 1:
                    return new TreeMap();
                case 2:
                    return new SafeCollection();
                case 3:
                    // Type 3 drops duplicates and keeps insertion order. Types other than 0 to 3
                    // get an ArrayList.
                    return new LinkedHashSet();
                default:
                    return new ArrayList();
            }
    }
}
