// The scan options screen's model: whether the camera may be used right away (true) or must be asked for (false).
package verifyoptions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VerifyDocumentsOptionsViewModel : ViewModel() {
    val isVerifySuccess = MutableLiveData<Boolean>()

    fun onScan(cameraGranted: Boolean) {
        isVerifySuccess.value = cameraGranted
    }
}
