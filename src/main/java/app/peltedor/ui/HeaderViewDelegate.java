/*
 * Keeps the header of a PeltedorGroupView in step with that view's two observable properties. A
 * new group item chooses a header class by group type, inflates and binds its layout, stores the
 * header on the group view and puts its root into the container. A new index is passed, together
 * with the story item at that index, to the header that already exists. A group item must
 * therefore be set before any index, because an index that arrives while no header exists throws.
 */
package app.peltedor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.media.HeaderBinding;

import binding.ViewBinding;

import com.google.android.material.slider.Intrinsics;
import com.mttnow.android.copa.production.R;

import app.emoji.EmojiLoaderRegistry;

import java.util.List;

import model.StoryGroup;
import app.peltedor.layer.StoryItem;

import properties.ObservableProperty;

import kotlin.reflect.KProperty;

import androidx.viewbinding.ViewBindings;

/**
 * Observer for PeltedorGroupView. Kind 0 rebuilds the header whenever the group item changes. Any
 * other kind pushes the new index and its story item into the current header.
 */
public final class HeaderViewDelegate extends ObservableProperty {
    // 0 observes the group item, anything else the current index
    public final int kind;
    /**
     * The owning view. It supplies the container, the header field and the index delegate, and the
     * same instance is passed to each header this delegate builds.
     */
    public final PeltedorGroupView groupView;

    public HeaderViewDelegate(PeltedorGroupView peltedorGroupView, int i) {
        // The starting value is null. Both branches return on a null new value, so nothing is
        // built or updated until a non-null value is assigned.
        super(null);
        this.kind = i;
        this.groupView = peltedorGroupView;
    }

    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                // obj2 holds the value just set and obj the value it replaced.
                StoryGroup storyGroup = (StoryGroup) obj2;
                StoryGroup oldStoryGroup = (StoryGroup) obj;
                PeltedorGroupView peltedorGroupView = this.groupView;
                // A null group leaves the current header and the container untouched.
                if (storyGroup != null) {
                    // The container is set GONE and emptied before the new header is built,
                    // and made VISIBLE again at the end. If inflation throws, it stays hidden
                    // and empty.
                    peltedorGroupView.container.setVisibility(View.GONE);
                    ViewGroup viewGroup = peltedorGroupView.container;
                    viewGroup.removeAllViews();
                    StoryHeaderView2 storyHeaderView;
                    // MomentsDefault gets its own layout, bound child by child. Live gets
                    // LiveHeaderView and every other type, Ad included, gets StoryHeaderView. The
                    // Live and default branches inflate the same HeaderBinding layout.
                    switch (storyGroup.type) {
                        case MomentsDefault: {
                            // Reads the header class's static properties array. The local variable
                            // is not used afterwards.
                            Object momentsProperties = MomentsHeaderView.properties;
                            // Inflated with a null parent and attachToRoot false, so the view is
                            // not attached here; it joins the container later through addView.
                            View view = LayoutInflater.from(viewGroup.getContext())
                                    .inflate(R.layout.st_moments_header_view, null, false);
                            // id always holds the child currently being looked up. When a lookup
                            // returns null, control drops out of the nested ifs with id still
                            // naming that child. For example, a layout without stm_options_button
                            // ends with id set to that resource and reports it.
                            int id = R.id.stm_close_button;
                            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.stm_close_button);
                            if (closeButton != null) {
                                id = R.id.stm_header_linear_layout;
                                LinearLayout headerLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                        R.id.stm_header_linear_layout);
                                if (headerLinearLayout != null) {
                                    id = R.id.stm_header_pager_view;
                                    LinearLayout headerPagerView = (LinearLayout) ViewBindings.findChildViewById(view,
                                            R.id.stm_header_pager_view);
                                    if (headerPagerView != null) {
                                        id = R.id.stm_icon_image_view;
                                        FrameLayout iconImageView = (FrameLayout) ViewBindings.findChildViewById(view,
                                                R.id.stm_icon_image_view);
                                        if (iconImageView != null) {
                                            id = R.id.stm_icon_title_container;
                                            RelativeLayout iconTitleContainer = (RelativeLayout) ViewBindings
                                                    .findChildViewById(view, R.id.stm_icon_title_container);
                                            if (iconTitleContainer != null) {
                                                id = R.id.stm_options_button;
                                                ImageView optionsButton = (ImageView) ViewBindings.findChildViewById(view,
                                                        R.id.stm_options_button);
                                                if (optionsButton != null) {
                                                    id = R.id.stm_passed_time_view;
                                                    TextView passedTimeView = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.stm_passed_time_view);
                                                    if (passedTimeView != null) {
                                                        id = R.id.stm_title_linear_layout;
                                                        LinearLayout titleLinearLayout = (LinearLayout) ViewBindings
                                                                .findChildViewById(view, R.id.stm_title_linear_layout);
                                                        if (titleLinearLayout != null) {
                                                            id = R.id.stm_title_view;
                                                            TextView titleView = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.stm_title_view);
                                                            if (titleView != null) {
                                                                // The cast requires the layout's top element to be a
                                                                // RelativeLayout.
                                                                RelativeLayout root = (RelativeLayout) view;
                                                                // The argument order must match what
                                                                // EmojiLoaderRegistry's constructor expects, since
                                                                // that constructor decides which field holds each
                                                                // child.
                                                                EmojiLoaderRegistry momentsBinding = new EmojiLoaderRegistry(root,
                                                                        closeButton, headerLinearLayout, headerPagerView,
                                                                        iconImageView, iconTitleContainer, optionsButton,
                                                                        passedTimeView, titleLinearLayout, titleView);
                                                                storyHeaderView = new MomentsHeaderView(peltedorGroupView,
                                                                        momentsBinding);
                                                                // This break leaves the type switch and skips the
                                                                // missing-view throw below.
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when one of the nine lookups fails. getResourceName
                            // turns the numeric id into its full resource name for the message.
                            String message = "Missing required view with ID: "
                                    .concat(view.getResources().getResourceName(id));
                            throw new NullPointerException(message);
                        }
                        case Live: {
                            Object liveProperties = LiveHeaderView.properties;
                            HeaderBinding liveBinding = HeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
                            storyHeaderView = new LiveHeaderView(peltedorGroupView, liveBinding);
                            break;
                        }
                        default: {
                            Object defaultProperties = StoryHeaderView.properties;
                            HeaderBinding defaultBinding = HeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
                            storyHeaderView = new StoryHeaderView(peltedorGroupView, defaultBinding);
                            break;
                        }
                    }
                    // Stored before the root is added so that later index changes find this
                    // header. It replaces the reference to the previous header.
                    peltedorGroupView.headerView = storyHeaderView;
                    // The container was emptied above, so it holds exactly this one root
                    // afterwards.
                    viewGroup.addView(((ViewBinding) storyHeaderView.bindingHolder.viewBinding).getRoot());
                    viewGroup.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                // Index branch: obj2 is the new index.
                Integer num = (Integer) obj2;
                Integer oldNum = (Integer) obj;
                // A null index is ignored. The intValue call only unboxes, and its result is not
                // kept.
                if (num != null) {
                    num.intValue();
                    StoryHeaderView2 storyHeaderView2 = this.groupView.headerView;
                    // Both header checks throw if no group item has built a header yet.
                    if (storyHeaderView2 != null) {
                        PeltedorGroupView peltedorGroupView2 = this.groupView;
                        KProperty[] kPropertyArr = PeltedorGroupView.properties;
                        // The index is read back from the group view's delegate at properties slot
                        // 1 before it is passed to the header.
                        storyHeaderView2.setPeltedorCurrentIndex((Integer) peltedorGroupView2.currentIndexDelegate.getValue(peltedorGroupView2, kPropertyArr[1]));
                        StoryHeaderView2 storyHeaderView3 = this.groupView.headerView;
                        if (storyHeaderView3 != null) {
                            StoryItem storyItem = null;
                            // The item is looked up in the group's list by the new index. With
                            // items [a, b, c] and index 2 the header receives c. A missing group
                            // or list gives a null item, while an index outside the list makes
                            // List.get throw IndexOutOfBoundsException.
                            StoryGroup peltedorGroupItem = this.groupView.getPeltedorGroupItem();
                            if (peltedorGroupItem != null) {
                                List items = peltedorGroupItem.items;
                                if (items != null) {
                                    storyItem = (StoryItem) items.get(num.intValue());
                                }
                            }
                            storyHeaderView3.setPeltedorItem(storyItem);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("headerView");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("headerView");
                    throw null;
                }
                return;
        }
    }
}
