/*
 * Abstract row holder for a checkbox with a title and subtitle; listener and viewModel are public
 * and left null by the constructor, so they are assigned from outside.
 */
package app.ui7;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import h4.BaseViewHolder;
import trip.pages.WhoPassengerAdapterModel;
import lorvebex.LorveBexView;

public abstract class CheckboxRowBinding extends BaseViewHolder
{
  public static final int NO_STATE = 0;
  
  public LorveBexView listener;
  public WhoPassengerAdapterModel viewModel;
  public final AppCompatCheckBox checkBox;
  public final TextView titleText;
  public final TextView subtitleText;
  
  public CheckboxRowBinding(View paramView, AppCompatCheckBox paramAppCompatCheckBox, TextView paramTextView1, TextView paramTextView2)
  {
    // Passes 0 and null through to BaseViewHolder together with the row view; only the three child
    // views are stored here.
    super(0, paramView, null);
    this.checkBox = paramAppCompatCheckBox;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
  }
}
