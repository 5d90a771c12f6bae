/*
 * Reacts to boarding pass screen events, with caseId choosing the branch. Case 0 opens a
 * downloaded pkpass File in an app that can view it and then clears viewModel.pkPassFile. Case 1
 * clears the barcode. Case 2 and every other caseId store the given String as the barcode. Every
 * case except 0 also sets faceUpVisible to false.
 */
package app.boardingpass

import android.content.Intent
import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity
import java.io.File

class BoardingPassActionLambda(
    val activity: BoardingPassActivity,
    val caseId: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val file = p1 as File?
                file?.let {
                    // The authority is the package name plus .fileprovider, so it has to match the
                    // FileProvider declared for this app.
                    val uri = androidx.core.content.FileProvider.getUriForFile(
                        activity, activity.packageName + ".fileprovider",
                        it
                    )

                    val APPLE_WALLET_MIME_TYPE = "application/vnd.apple.pkpass"
                    val target = Intent(Intent.ACTION_VIEW)
                    target.addCategory(Intent.CATEGORY_BROWSABLE)
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    target.setDataAndType(uri, APPLE_WALLET_MIME_TYPE)
                    // The intent starts only when canHandleIntent accepts it, but pkPassFile is
                    // cleared either way. A null file skips the whole branch.
                    if (activity.canHandleIntent(target)) {
                        activity.startActivity(target)
                    }
                    activity.viewModel.pkPassFile.setValue(null)
                }
            }
            1 -> {
                p1 as Boolean
                activity.viewModel.barcodeState.setValue(null)
                activity.viewModel.faceUpVisible.setValue(false)
            }
            2 -> {
                val barcodeData = p1 as String
                activity.viewModel.barcodeState.setValue(barcodeData)
                activity.viewModel.faceUpVisible.setValue(false)
            }
            else -> {
                val barcodeData = p1 as String
                activity.viewModel.barcodeState.setValue(barcodeData)
                activity.viewModel.faceUpVisible.setValue(false)
            }
        }
    }
}
