// The merged view binding of three list rows built from twelve looked-up views and a kind: 1 the multi-city stopover
// section, 2 a pay-reservation origin/destination row, 3 a past trip card. Each view stands under the names its rows read.
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemMultiCityStopoverBinding implements ViewBinding {
    public final View root;
    public final int kind;
    // kind 1: the stopover section
    public final View card;
    public final View help;
    public final View stopoverInfo;
    public final View isStopOver;
    public final View stopoverSwitch;
    public final View selectorJourney;
    public final View tripTypeText;
    public final View subtitleSwitch;
    public final View stopoverDirectionText;
    public final View switchGoReturn;
    public final View stopoverDirectionSwitch;
    // kinds 2 and 3: the pay-reservation and past trip rows
    public final View date;
    public final View destination;
    public final View destinationTime;
    public final View duration;
    public final View layover;
    public final View origin;
    public final View originTime;
    public final View count;
    public final View image;
    public final View name;
    public final View container;
    public final View topDivider;
    public final View uiAutomatorDesc;

    public ItemMultiCityStopoverBinding(View root, View v2, View v3, View v4, View v5, View v6, View v7, View v8, View v9,
            View v10, View v11, View v12, int kind) {
        this.root = root;
        this.kind = kind;
        this.card = v2;
        this.help = v5;
        this.stopoverInfo = v5;
        this.isStopOver = v6;
        this.stopoverSwitch = v6;
        this.selectorJourney = v8;
        this.tripTypeText = v8;
        this.subtitleSwitch = v10;
        this.stopoverDirectionText = v10;
        this.switchGoReturn = v11;
        this.stopoverDirectionSwitch = v11;
        this.date = v4;
        this.destination = v5;
        this.destinationTime = v6;
        this.duration = v7;
        this.layover = v9;
        this.origin = v10;
        this.originTime = v11;
        this.count = v3;
        this.image = v7;
        this.name = v9;
        this.container = v10;
        this.topDivider = v11;
        this.uiAutomatorDesc = v12;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
