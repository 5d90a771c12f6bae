/*
 * Data binding for a traveler row whose checkbox, initials, name and background color reflect
 * whether its WhoPassengerAdapterModel is checked. setVariable stores the listener or the model
 * and marks it dirty. executeBindings then writes the views and a checked or unchecked content
 * description. On a check change, onCheckChanged rebuilds the presenter's passenger list with that
 * traveler's new state, recomputes whether any traveler is checked and asks the presenter to
 * refresh.
 */
package app.ui7;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.listeners.CheckedChangeListener;
import app.ui.listeners.StateListener;
import h4.BaseViewHolder;
import kotlin.collections.CollectionsKt;
import trip.pages.LorveBexModel;
import trip.pages.WhoPassengerAdapterModel;
import lorvebex.LorveBexPresenter;
import lorvebex.LorveBexView;

import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class TravelerCheckItemBinding extends CheckboxRowBinding implements StateListener {
    public final CheckedChangeListener mCallback2;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public TravelerCheckItemBinding(View view) {
        // Four view slots and no id-only views: slot 3 is the checkbox, 2 the title and 1 the
        // subtitle.
        this(view, BaseViewHolder.mapBindings(view, 4, null));
    }

    private TravelerCheckItemBinding(View view, Object[] mapBindings) {
        super(view, (AppCompatCheckBox) mapBindings[3], (TextView) mapBindings[2], (TextView) mapBindings[1]);
        this.mDirtyFlags = -1;
        this.checkBox.setTag((Object) null);
        this.titleText.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Built once with this row as its target and attached to the checkbox on the initial bind.
        this.mCallback2 = new CheckedChangeListener(this, 1);
        invalidateAll();
    }

    // Dirty flags: 1 = listener, 2 = view model, 4 = initial bind;
    // 8/32 and 16/64 select the unchecked or checked description.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WhoPassengerAdapterModel whoPassengerAdapterModel = this.viewModel;
        // 6 covers the model bit 2 and the initial bit 4; a change of only the listener, bit 1,
        // rebinds none of the views.
        long modelFlags = dirtyFlags & 6;
        boolean isCheck = false;
        String initials;
        String name;
        int backgroundColor;
        if (modelFlags != 0) {
            if (whoPassengerAdapterModel != null) {
                name = whoPassengerAdapterModel.name;
                isCheck = whoPassengerAdapterModel.isCheck;
                initials = whoPassengerAdapterModel.initials;
            } else {
                initials = null;
                name = null;
            }
            if (modelFlags != 0) {
                if (isCheck) {
                    dirtyFlags = dirtyFlags | 16 | 64;
                } else {
                    dirtyFlags = dirtyFlags | 8 | 32;
                }
            }
            // A checked traveler gets the soft blue background and any other the gray one; with a
            // null model isCheck stays false.
            backgroundColor = BaseViewHolder.getColorFromResource(this.mboundView0, isCheck ? R.color.blue_soft : R.color.gray_50);
        } else {
            backgroundColor = 0;
            initials = null;
            name = null;
        }
        // Both descriptions format the name into a string resource; only the one matching isCheck
        // has its flag set, so only that one is built.
        String contentDescription = (64 & dirtyFlags) != 0 ? String.format(this.checkBox.getResources().getString(R.string.cd_who_page_check), name) : null;
        String notCheckedDescription = (32 & dirtyFlags) != 0 ? String.format(this.checkBox.getResources().getString(R.string.cd_who_page_not_check), name) : null;
        // Outside a model or initial bind the description is nulled, but no view is written in
        // that case.
        long bindFlags = 6 & dirtyFlags;
        if (bindFlags != 0) {
            if (!isCheck) {
                contentDescription = notCheckedDescription;
            }
        } else {
            contentDescription = null;
        }
        if (bindFlags != 0) {
            CompoundButton compoundButton = this.checkBox;
            // Comparing first leaves the box untouched when it already shows the model state, for
            // example after the user's own tap changed both.
            if (compoundButton.isChecked() != isCheck) {
                compoundButton.setChecked(isCheck);
            }
            this.titleText.setText(initials);
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            this.subtitleText.setText(name);
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.checkBox.setContentDescription(contentDescription);
            }
        }
        // The listener is attached only on the initial bind; onCheckChanged reads listener and
        // viewModel when it fires, so later changes to either need no reattaching.
        if ((dirtyFlags & 4) != 0) {
            this.checkBox.setOnCheckedChangeListener(this.mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 10 is the listener and 14 the model; any other id is rejected with false.
        if (10 == variableId) {
            this.listener = (LorveBexView) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            if (14 != variableId) {
                return false;
            }
            this.viewModel = (WhoPassengerAdapterModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        return true;
    }

    /**
     * Does nothing until both the listener and the model are bound. The listener must be a
     * LorveBexPresenter, or the cast throws.
     */
    @Override
    public final void onCheckChanged(boolean checked) {
        LorveBexView lorveBexView = this.listener;
        WhoPassengerAdapterModel whoPassengerAdapterModel = this.viewModel;
        if (lorveBexView != null && whoPassengerAdapterModel != null) {
            String travelerKey = whoPassengerAdapterModel.travelerKey;
            LorveBexPresenter lorveBexPresenter = (LorveBexPresenter) lorveBexView;
            Iterable<WhoPassengerAdapterModel> iterable = (Iterable) lorveBexPresenter.lorveBexModel.list;
            // Copies the presenter's list, sized from the source, and replaces only entries whose
            // travelerKey equals this row's; the others are added as the same objects.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<WhoPassengerAdapterModel> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                WhoPassengerAdapterModel passenger = iterator.next();
                if (Intrinsics.areEqual(passenger.travelerKey, travelerKey)) {
                    String key = passenger.travelerKey;
                    String initials = passenger.initials;
                    String name = passenger.name;
                    // The new model carries the same key, initials and name with the new checked
                    // state.
                    passenger = new WhoPassengerAdapterModel(key, initials, name, checked);
                }
                arrayList.add(passenger);
            }
            // anyChecked turns true at the first checked entry and stops there; an empty list
            // leaves it false. Example: unchecking B in [A unchecked, B checked] gives [A
            // unchecked, B unchecked] and false.
            boolean anyChecked = false;
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (((WhoPassengerAdapterModel) it.next()).isCheck) {
                            anyChecked = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // The presenter's model is replaced as a whole before refreshView, so the refresh sees
            // the new list and flag together.
            lorveBexPresenter.lorveBexModel = new LorveBexModel(arrayList, anyChecked);
            lorveBexPresenter.refreshView();
        }
    }
}
