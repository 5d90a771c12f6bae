/*
 * Data binding for a trip extra row that shows either a seat or a bag. setVariable stores an
 * ItemTripExtraPageModel and sets a dirty bit; executeBindings takes and clears the bits under the
 * lock, then picks icon, type label and accessibility description from the model's isSeat flag and
 * writes them with name, path and price into the views. invalidateAll forces the same pass without
 * a model change, and the constructor calls it once.
 */
package app.ui7;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mttnow.android.copa.production.R;
import androidx.appcompat.content.res.AppCompatResources;
import h4.BaseViewHolder;
import trip.pages.ItemTripExtraPageModel;

public final class TripExtraItemBinding
  extends GuidelineBase
{
  /**
   * Maps the guideline and div_item IDs to slots 6 and 7 of the eight-slot array read by the
   * private constructor.
   */
  public static final SparseIntArray VIEW_INDEX;
  
  public final ConstraintLayout rootLayout;
  // bit 0: model changed, bit 1: full rebind; bits 2/3 pick the bag or seat description
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    VIEW_INDEX = localSparseIntArray;
    localSparseIntArray.put(R.id.guideline, 6);
    localSparseIntArray.put(com.mttnow.android.copa.production.R.id.div_item, 7);
  }
  
  public TripExtraItemBinding(View paramView)
  {
    this(paramView, BaseViewHolder.mapBindings(paramView, 8, VIEW_INDEX));
  }
  
  private TripExtraItemBinding(View paramView, Object[] boundViews)
  {
    // Slot 0 is the root layout, 1 the icon image, 2 to 5 text views, 6 the guideline and 7 the
    // divider view; the super constructor receives them in its own order.
    super(paramView, (View)boundViews[7], (Guideline)boundViews[6], (ImageView)boundViews[1], (TextView)boundViews[3], (TextView)boundViews[4], (TextView)boundViews[5], (TextView)boundViews[2]);
    this.iconView.setTag(null);
    ConstraintLayout localConstraintLayout = (ConstraintLayout)boundViews[0];
    this.rootLayout = localConstraintLayout;
    localConstraintLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((TextView)this.detailView).setTag(null);
    ((TextView)this.footerView).setTag(null);
    // Stores this binding as a keyed tag on the root view after the child views' tags have been
    // cleared.
    paramView.setTag(com.mttnow.android.copa.production.R.id.dataBinding, this);
    // Sets dirtyFlags to 2, so the first executeBindings writes every view even before a model is
    // set.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    // Flags are copied and reset under the same lock setVariable and invalidateAll use, so a
    // change arriving after the copy sets a fresh bit and is bound on the next pass.
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ItemTripExtraPageModel model = (ItemTripExtraPageModel)this.extra1;
    long modelFlags = flags & 0x3L;
    boolean isSeat = false;
    String name;
    String path;
    String detail;
    Drawable icon;
    String typeLabel;
    if (modelFlags != 0L) {
      // With a null model isSeat stays false, so the bag icon and bag label are shown with null
      // name, path and price.
      if (model != null) {
        isSeat = model.isSeat;
        name = model.name;
        path = model.path;
        detail = model.price;
      } else {
        detail = null;
        path = null;
        name = null;
      }
      // A seat adds bits 0x8, 0x20 and 0x80, a bag 0x4, 0x10 and 0x40; only 0x4 and 0x8 are read
      // below. Example: a seat model after setVariable gives 1 | 0x28 | 0x80 = 0xA9, where 0xA9 &
      // 0x8 builds the seat text and 0xA9 & 0x4 is zero.
      if (modelFlags != 0L) {
        long extraFlags;
        if (isSeat)
        {
          flags |= 0x28L;
          extraFlags = 128L;
        }
        else
        {
          flags |= 0x14L;
          extraFlags = 64L;
        }
        flags |= extraFlags;
      }
      if (isSeat) {
        icon = AppCompatResources.getDrawable(this.iconView.getContext(), com.mttnow.android.copa.production.R.drawable.ic_seat);
      } else {
        icon = AppCompatResources.getDrawable(this.iconView.getContext(), com.mttnow.android.copa.production.R.drawable.ic_baggage_extra);
      }
      Resources localResources = ((TextView)this.footerView).getResources();
      int labelId;
      if (isSeat) {
        labelId = com.mttnow.android.copa.production.R.string.trip_extra_page_seat;
      } else {
        labelId = com.mttnow.android.copa.production.R.string.trip_extra_page_bag;
      }
      typeLabel = localResources.getString(labelId);
    } else {
      detail = null;
      icon = null;
      typeLabel = null;
      path = null;
      name = null;
    }
    String description;
    if ((flags & 0x8L) != 0L) {
      // Both description strings take name, price and path as format arguments in that order.
      description = this.rootLayout.getResources().getString(com.mttnow.android.copa.production.R.string.cd_trip_extra_page_seat, new Object[] { name, detail, path });
    } else {
      description = null;
    }
    String bagDescription;
    if ((flags & 0x4L) != 0L) {
      bagDescription = this.rootLayout.getResources().getString(com.mttnow.android.copa.production.R.string.cd_trip_extra_page_bag, new Object[] { name, detail, path });
    } else {
      bagDescription = null;
    }
    // No view is written unless bit 0 or 1 was set; for a bag the seat text is null, so
    // description is replaced by bagDescription.
    long bindFlags = flags & 0x3L;
    if (bindFlags != 0L)
    {
      if (!isSeat) {
        description = bagDescription;
      }
    } else {
      description = null;
    }
    if (bindFlags != 0L)
    {
      this.iconView.setImageDrawable(icon);
      this.titleText.setText(name);
      this.subtitleText.setText(path);
      ((TextView)this.detailView).setText(detail);
      ((TextView)this.footerView).setText(typeLabel);
      if (android.os.Build.VERSION.SDK_INT >= 4) {
        this.rootLayout.setContentDescription(description);
      }
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, replacing any pending bits with the full-rebind bit;
      // requestRebind is then called outside the lock.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Returns false for every field, as this binding tracks no observable fields.
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Only variable ID 2 is accepted; a value of another class throws ClassCastException, and a
    // null model is stored as-is.
    if (2 == paramInt)
    {
      this.extra1 = (ItemTripExtraPageModel)paramObject;
      synchronized (this)
      {
        // ORs bit 0 rather than assigning, so a pending full rebind from invalidateAll is kept.
        this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
      return true;
    }
    return false;
  }
}
