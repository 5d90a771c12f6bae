// Stand-in for the document reader SDK's chip reading state factory (the vendor's reader, a device-side engine with a vendor service, is not served).
package viewmodel;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class RfidViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;

    public RfidViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new RfidViewModel(application);
    }
}
