/*
 * Maps a layout resource id to the binding class for that layout. A static table turns each of 13
 * layout resources into a local index from 1 to 13. b() looks up the index, requires the root
 * view's tag to be the matching "layout/<name>_0" string and constructs that binding; layouts
 * missing from the table yield null. c() checks only that the first of several views has a tag and
 * returns null. a() returns a one-element list holding the androidx base-adapters mapper.
 */
package com.weldaro.copaAirlines;

import android.util.SparseIntArray;
import android.view.View;

import com.mttnow.android.copa.production.R;

import h4.d_2;
import h4.p_2;

import app.work.WorkUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui7.ItemBinding;
import app.ui7.EditProfileBinding;
import app.ui7.BagTagItemBinding;
import app.ui7.ErrorStateBinding;
import app.ui7.BottomViewBinding;
import app.ui7.ExchangesBinding;
import app.ui7.PastTripDetailBinding;
import app.ui7.LorveBexBinding;
import app.ui7.TripExtraItemBinding;
import app.ui7.TravelerCheckItemBinding;
import app.ui7.ExchangeErrorBinding;
import app.ui7.BagTagBinding;
import app.ui7.PageLoaderBinding;

public class DataBinderMapperImpl extends d_2 {

    /**
     * Values start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not handled here. Capacity 13 equals the number of entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(13);

    static {
        layoutIds.put(R.layout.activity_exchanges_web_view, 1);
        layoutIds.put(R.layout.activity_who_page, 2);
        layoutIds.put(R.layout.fragment_edit_profile, 3);
        layoutIds.put(R.layout.fragment_past_trip_detail, 4);
        layoutIds.put(R.layout.item_bag_tag, 5);
        layoutIds.put(R.layout.item_bag_tag_empty, 6);
        layoutIds.put(R.layout.item_bag_tag_past_trip, 7);
        layoutIds.put(R.layout.item_baggage_error, 8);
        layoutIds.put(R.layout.item_baggage_header, 9);
        layoutIds.put(R.layout.item_trip_extra_page, 10);
        layoutIds.put(R.layout.item_who_passenger, 11);
        layoutIds.put(R.layout.stub_edit_profile_error, 12);
        layoutIds.put(R.layout.stub_edit_profile_loader, 13);
    }

    @Override
    public final List<d_2> a() {
        ArrayList<d_2> result = new ArrayList<d_2>(1);
        // A fresh list is built on each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final p_2 b(View view, int layoutId) {
        // Example: R.layout.item_bag_tag gives 5, so case 5 runs. An id absent from the table
        // gives 0, and the method returns null at the end.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The null-tag check runs before the switch, so every mapped layout without a tag
            // throws, whatever its case.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must equal the literal string exactly. A non-String tag or any other
                    // suffix fails equals() and throws IllegalArgumentException quoting the
                    // received tag.
                    if ("layout/activity_exchanges_web_view_0".equals(tag)) {
                        return new ExchangesBinding(view);
                    }
                    throw new IllegalArgumentException(WorkUtils.concatWithObject("The tag for activity_exchanges_web_view is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/activity_who_page_0".equals(tag)) {
                        return new LorveBexBinding(view);
                    }
                    throw new IllegalArgumentException(WorkUtils.concatWithObject("The tag for activity_who_page is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/fragment_edit_profile_0".equals(tag)) {
                        return new EditProfileBinding(view);
                    }
                    throw new IllegalArgumentException(WorkUtils.concatWithObject("The tag for fragment_edit_profile is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/fragment_past_trip_detail_0".equals(tag)) {
                        return new PastTripDetailBinding(view);
                    }
                    throw new IllegalArgumentException(WorkUtils.concatWithObject("The tag for fragment_past_trip_detail is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/item_bag_tag_0".equals(tag)) {
                        return new BagTagBinding(view);
                    }
                    throw new IllegalArgumentException(WorkUtils.concatWithObject("The tag for item_bag_tag is invalid. Received: ", tag));
                }
                case 6: {
                    if ("layout/item_bag_tag_empty_0".equals(tag)) {
                        // Binding class names do not always echo the layout name; only the case
                        // label ties item_bag_tag_empty to ItemBinding.
                        return new ItemBinding(view);
                    }
                    throw new IllegalArgumentException(WorkUtils.concatWithObject("The tag for item_bag_tag_empty is invalid. Received: ", tag));
                }
                case 7: {
                    if ("layout/item_bag_tag_past_trip_0".equals(tag)) {
                        return new BagTagItemBinding(view);
                    }
                    throw new IllegalArgumentException(WorkUtils.concatWithObject("The tag for item_bag_tag_past_trip is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/item_baggage_error_0".equals(tag)) {
                        return new ErrorStateBinding(view);
                    }
                    throw new IllegalArgumentException(WorkUtils.concatWithObject("The tag for item_baggage_error is invalid. Received: ", tag));
                }
                case 9: {
                    if ("layout/item_baggage_header_0".equals(tag)) {
                        return new BottomViewBinding(view);
                    }
                    throw new IllegalArgumentException(WorkUtils.concatWithObject("The tag for item_baggage_header is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/item_trip_extra_page_0".equals(tag)) {
                        return new TripExtraItemBinding(view);
                    }
                    throw new IllegalArgumentException(WorkUtils.concatWithObject("The tag for item_trip_extra_page is invalid. Received: ", tag));
                }
                case 11: {
                    if ("layout/item_who_passenger_0".equals(tag)) {
                        return new TravelerCheckItemBinding(view);
                    }
                    throw new IllegalArgumentException(WorkUtils.concatWithObject("The tag for item_who_passenger is invalid. Received: ", tag));
                }
                case 12: {
                    if ("layout/stub_edit_profile_error_0".equals(tag)) {
                        return new ExchangeErrorBinding(view);
                    }
                    throw new IllegalArgumentException(WorkUtils.concatWithObject("The tag for stub_edit_profile_error is invalid. Received: ", tag));
                }
                case 13: {
                    if ("layout/stub_edit_profile_loader_0".equals(tag)) {
                        return new PageLoaderBinding(view);
                    }
                    throw new IllegalArgumentException(WorkUtils.concatWithObject("The tag for stub_edit_profile_loader is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the index is 0, since every case from 1 to 13 either returns or
        // throws.
        return null;
    }

    @Override
    public final p_2 c(View[] views, int layoutId) {
        // The empty-array check comes first so views[0] below cannot go out of bounds.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a mapped layout that has a tag still ends
            // in null because no case here constructs a binding.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
