/*
 * RecyclerView that owns a CarouselAdapter and shows the strings passed to setup. The constructor
 * sets a LinearLayoutManager, the adapter, disabled nested scrolling and item spacing. setup
 * converts the list and writes it into the adapter's delegated items property, which the adapter
 * reads when counting and binding rows.
 */
package ui.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;

import collections.CollectionUtils2;

import decorations.SpacingDecoration;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import util.LineSpacingUtils;

public final class CarouselView extends RecyclerView {

    public final CarouselAdapter adapter;

    /**
     * Must be set before the getter runs, which throws while this is still null.
     */
    public kotlin.jvm.functions.Function0 onUserInteractionStarted;

    public CarouselView(@NotNull Context context) {
        super(context, null, 0);
        this.adapter = new CarouselAdapter();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        setLayoutManager(new LinearLayoutManager(0));
        setAdapter(this.adapter);
        setNestedScrollingEnabled(false);
        // Spacing is 3.35% of the screen width, truncated to int: a width of 1,080 gives 36.18, so
        // 36.
        double width = LineSpacingUtils.getScreenSize().width() * 0.0335d;
        g(new SpacingDecoration((int) width, 1));
    }

    @NotNull
    public final kotlin.jvm.functions.Function0 getOnUserInteractionStarted$peltedor_release() {
        kotlin.jvm.functions.Function0 function0 = this.onUserInteractionStarted;
        if (function0 != null) {
            return function0;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onUserInteractionStarted");
        throw null;
    }

    public final void setOnUserInteractionStarted$peltedor_release(@NotNull kotlin.jvm.functions.Function0 function0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onUserInteractionStarted = function0;
    }

    public final void setup(@NotNull List<String> items) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        // The converted list is written through the same KProperty the adapter reads, so both
        // sides share one stored list.
        List copy = CollectionUtils2.toList(items);
        CarouselAdapter carouselAdapter = this.adapter;
        carouselAdapter.getClass();
        KProperty property = CarouselAdapter.$$delegatedProperties[0];
        carouselAdapter.itemsDelegate.setValue(property, copy);
    }
}
