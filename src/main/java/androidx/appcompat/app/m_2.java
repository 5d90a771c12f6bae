package androidx.appcompat.app; // The context-available listener an injected activity registers in its constructor: it injects the activity's members

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.boardingpass.InjectedActivity;

public final class m_2 implements OnContextAvailableListener {
    public final Object target;
    // Which activity registered it (InjectedActivity passes 1 to 9, 12, 15 or 17); every kind injects the same way.
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (target instanceof app.travel.BaseTravelActivity) {
            // The travel activities (BaseTravelActivity) register kinds 10, 11, 14, 16, 22 and 23.
            ((app.travel.BaseTravelActivity) target).injectMembers();
            return;
        }
        ((InjectedActivity) target).injectMembers();
    }
}
