// Stand-in for the document reader SDK's chip reading state (the vendor's reader, a device-side engine with a vendor service, is not served): what the chip screen observes. There is
// no chip engine here (the vendor's protocol is not rebuilt): reading a tag connects, then ends the reading (action 0,
// as a finished capture ends) with what the scan has read. No BLE reader and no notification come.
package viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import errors.ProcessingError;

public final class RfidViewModel extends AndroidViewModel {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final MutableLiveData<Boolean> connecting = new MutableLiveData<>();
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();
    public final MutableLiveData<String> statusText = new MutableLiveData<>();
    public final MutableLiveData<String> chipResult = new MutableLiveData<>();
    public final MutableLiveData<Object> notification = new MutableLiveData<>();
    public final MutableLiveData<ProcessingError> rfidError = new MutableLiveData<>();
    public final MutableLiveData<Integer> completion = new MutableLiveData<>();
    public final MutableLiveData<Integer> bleDeviceState = new MutableLiveData<>();
    public final MutableLiveData<Integer> readingState = new MutableLiveData<>();
    /** The tag being read (null before one is found). */
    public Object nfcTag;

    public RfidViewModel(Application application) {
        super(application);
    }

    /** Reads the chip on tag; with no tag there is nothing to read. The end comes on the main thread's next turn. */
    public void readChip(Object tag) {
        if (tag == null) return;
        nfcTag = tag;
        connecting.setValue(true);
        handler.post(() -> {
            progress.setValue(100);
            completion.setValue(0);
        });
    }
}
