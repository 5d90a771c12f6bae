package app.prinevex.ui;

import android.content.Context;
import handles.ModuleHandle;

public interface ModuleProvider {

    /**
     * The resolver is passed in on each call, so one provider can work with different resolvers.
     */
    ModuleHandle openModule(
            Context context,
            String libra,
            ModuleResolver resolver
    );

}
