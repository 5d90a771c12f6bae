/*
 * RecyclerView adapter that shows a list of strings, one CarouselItemView per row. The list lives
 * in a delegated items property backed by a BindingObserver that starts empty. Reads go through
 * the KProperty in $$delegatedProperties, and CarouselView.setup writes through the same property.
 */
package ui.carousel;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;

import collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class CarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemsOwner {
    /**
     * Reflective handle for the items property; entry 0 is passed to every getValue and setValue
     * on itemsDelegate.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(CarouselAdapter.class, "items", "getItems()Ljava/util/List;", 0))};

    public final peltedor.BindingObserver itemsDelegate;

    public CarouselAdapter() {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts with the shared empty list, so getItemCount returns 0 before setup runs.
        this.itemsDelegate = new peltedor.BindingObserver(emptyList, 9, this);
    }

    @Override
    public int getItemCount() {
        KProperty property = $$delegatedProperties[0];
        // Reads the current list each time, so a new list set through the delegate is seen on the
        // next call.
        return ((List) this.itemsDelegate.getValue(this, property)).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        KProperty property = $$delegatedProperties[0];
        String str = (String) ((List) this.itemsDelegate.getValue(this, property)).get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "item");
        CarouselItemView carouselItemView = itemViewHolder.view;
        // reset runs before setupView on every bind, because a recycled view may still hold an
        // earlier item.
        carouselItemView.reset();
        carouselItemView.setupView(str);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        CarouselItemView carouselItemView = new CarouselItemView(context);
        // The holder keeps a typed reference to the view so onBindViewHolder can reach it without
        // a lookup.
        return new ItemViewHolder(this, carouselItemView);
    }
}
