/*
 * Gives DiffUtil the list sizes and the item comparisons for an old and a new list, with the kind
 * value fixed at construction choosing how elements are compared. Item identity is defined only
 * for kind 3, as string equality. Content equality matches whole elements for kinds 1, 3, 4 and
 * any other value, or StoryGroup2 ids for kinds 0 and 2. The sizes are read straight from the two
 * lists for every kind.
 */
package app.presentation.views;

import androidx.recyclerview.widget.RecyclerView;

import ui.carousel.CarouselAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import app.peltedor.layer.StoryGroup2;

public final class ItemDiffCallback extends DiffUtil.Callback {

    /**
     * Chooses the branch taken in every callback, and stays fixed for the life of this callback.
     */
    public final int item;
    public final List oldItems;
    public final List newItems;
    public final Object adapter;

    public ItemDiffCallback(List oldItems, List newItems, RecyclerView.Adapter adapter, int item) {
        this.item = item;
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.adapter = adapter;
    }

    @Override
    public final boolean areItemsTheSame(int oldPos, int newPos) {
        // Any kind but 3 throws, so a diff built with another kind fails as soon as DiffUtil
        // compares a pair for identity.
        switch (item) {
            case 3: {
                String oldItem = (String) oldItems.get(oldPos);
                String newItem = (String) newItems.get(newPos);
                ((CarouselAdapter) adapter).getClass();
                // The cast above fails unless the adapter is a CarouselAdapter, and getClass fails
                // on a null adapter; identity is then string equality, with two nulls counting as
                // equal.
                return Intrinsics.areEqual(oldItem, newItem);
            }
            default:
                throw new ClassCastException("No branch for kind " + item);
        }
    }

    @Override
    public final boolean areContentsTheSame(int oldPos, int newPos) {
        switch (item) {
            case 0: {
                StoryGroup2 oldStoryGroup = (StoryGroup2) oldItems.get(oldPos);
                // Kind 0 compares only ids; a null group reads as a null id, so two null groups,
                // or a null group and a group with a null id, count as the same content.
                String oldId = oldStoryGroup == null ? null : oldStoryGroup.id;
                StoryGroup2 newStoryGroup = (StoryGroup2) newItems.get(newPos);
                return Intrinsics.areEqual(oldId, newStoryGroup == null ? null : newStoryGroup.id);
            }
            case 1: {
                // Cases 1, 3, 4 and the default compare whole elements through Intrinsics.areEqual.
                return Intrinsics.areEqual(oldItems.get(oldPos), newItems.get(newPos));
            }
            case 2: {
                StoryGroup2 oldStoryGroup = (StoryGroup2) oldItems.get(oldPos);
                // Kind 2 prefers alternateId and falls back to id on each side; an old
                // {alternateId "a", id "x"} and a new {alternateId null, id "a"} both give "a" and
                // match.
                String oldStoryGroupId = null;
                if (oldStoryGroup != null) {
                    oldStoryGroupId = oldStoryGroup.alternateId;
                    if (oldStoryGroupId == null) {
                        oldStoryGroupId = oldStoryGroup.id;
                    }
                }
                final StoryGroup2 localStoryGroup2 = (StoryGroup2) newItems.get(newPos);
                String newStoryGroupId = localStoryGroup2 == null ? null : localStoryGroup2.alternateId;
                if (newStoryGroupId == null) {
                    newStoryGroupId = localStoryGroup2 == null ? null : localStoryGroup2.id;
                }

                return Intrinsics.areEqual(oldStoryGroupId, newStoryGroupId);
            }
            case 3: {
                return Intrinsics.areEqual(oldItems.get(oldPos), newItems.get(newPos));
            }
            case 4: {
                return Intrinsics.areEqual(oldItems.get(oldPos), newItems.get(newPos));
            }
            default: {
                return Intrinsics.areEqual(oldItems.get(oldPos), newItems.get(newPos));
            }
        }
    }

    @Override
    public final int getOldListSize() {
        // Every branch returns the old list's size, and getNewListSize below does the same with
        // the new list.
        switch (item) {
            case 0:
                return oldItems.size();
            case 1:
                return oldItems.size();
            case 2:
                return oldItems.size();
            case 3:
                return oldItems.size();
            case 4:
                return oldItems.size();
            default:
                return oldItems.size();
        }
    }

    @Override
    public final int getNewListSize() {
        switch (item) {
            case 0:
                return newItems.size();
            case 1:
                return newItems.size();
            case 2:
                return newItems.size();
            case 3:
                return newItems.size();
            case 4:
                return newItems.size();
            default:
                return newItems.size();
        }
    }
}
