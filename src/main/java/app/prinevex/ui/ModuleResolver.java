package app.prinevex.ui;

import android.content.Context;

public interface ModuleResolver {
    int findModule(Context context, String library, boolean enablePermissionWorkaroundFallback);

    int getModuleVersion(Context context, String library);
}
