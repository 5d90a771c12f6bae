/*
 * Click handler with two modes for a like control in MomentsView. Kind 0 toggles the like: it
 * either plays the like animation and fills the icon, or tears the animation down. It then flips
 * the layer view's like status and refreshes its like stats from the current story item. Any other
 * kind only deactivates the owner and tears the animation down the same way. Teardown removes the
 * animation view from the content view's RelativeLayout parent, ends the animator and clears the
 * icon.
 */
package animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import collections.CollectionUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.peltedor.layer.StoryGroup2;
import app.peltedor.layer.StoryItem;
import stats.LikeStats;

import java.util.List;

public final class LikeClickListener implements View.OnClickListener {
   public final int kind;
   public final AlertDao owner;
   public final MomentsView controller;

   public LikeClickListener(AlertDao owner, MomentsView controller, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.controller = controller;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      RelativeLayout layout = null;
      LikeStats likeStats = null;
      MomentsView controller = this.controller;
      AlertDao owner = this.owner;
      switch(kind) {
      case 0: {
         Intrinsics.checkNotNullParameter(owner, "this$0");
         Intrinsics.checkNotNullParameter(controller, "this$1");
         // The status is read before it is flipped below, so an unliked item animates in and a
         // liked one is undone.
         if(!owner.getLayerView().getLikeStatus$peltedor_release()) {
            owner.prepareLikeAnimation();
            owner.startLikeAnimation();
            owner.updateLikeIcon(true);
         } else {
            // The animation view is removed only when the parent is a RelativeLayout; any other
            // parent leaves it in place.
            ViewParent parent = controller.contentView.getParent();
            ViewGroup group;
            if(parent instanceof RelativeLayout) {
               group = (RelativeLayout)parent;
            } else {
               group = null;
            }
            if(group != null) {
               group.removeView(owner.likeAnimationView);
            }
            // The animator is ended even when the view was not removed.
            owner.likeAnimator.end();
            owner.updateLikeIcon(false);
         }
         owner.getLayerView().setLikeStatus$peltedor_release(!owner.getLayerView().getLikeStatus$peltedor_release());
         StoryLayerView layerView = owner.getLayerView();
         Number index = owner.getItemIndex();
         // like stats of the current item, if the group has one at that index
         if(index != null) {
            int position = index.intValue();
            StoryGroup2 storyGroup = controller.storyGroup;
            if(storyGroup != null) {
               List items = storyGroup.items;
               if(items != null) {
                  StoryItem item = (StoryItem)CollectionUtils2.getOrNull(position, items);
                  if(item != null) {
                     likeStats = item.likeStats;
                  }
               }
            }
         }
         // Null is passed whenever the index, group, list or item is missing, which clears the
         // layer view's stats.
         layerView.setLikeStats$peltedor_release(likeStats);
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(owner, "this$0");
         Intrinsics.checkNotNullParameter(controller, "this$1");
         // Unlike kind 0, this path never touches the like status or the stats.
         owner.setActive(false);
         ViewParent parent = controller.contentView.getParent();
         if(parent instanceof RelativeLayout) {
            layout = (RelativeLayout)parent;
         }
         if(layout != null) {
            layout.removeView(owner.likeAnimationView);
         }
         owner.likeAnimator.end();
         owner.updateLikeIcon(false);
         return;
      }
      }
   }
}
