// The generated base of the mvvm screens (BaseActivity(n)): builds the activity's component once, injects the fields of
// the activity its id names when the context is ready, and wraps Compose content in the app's theme.
package base

import android.app.Activity
import analytics2.AnalyticsRecorder
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.activity.ActivityComponent
import app.prefs.PreferenceWriter
import com.weldaro.copaAirlines.mvvm.addDocumentManually.AddDocumentManuallyActivity
import com.weldaro.copaAirlines.mvvm.addDocumentModal.AddDocumentModalActivity
import com.weldaro.copaAirlines.mvvm.updgradeListAddCompanion.AddCompanionActivity
import com.weldaro.copaAirlines.mvvm.travelDocuments.TravelDocumentsActivity
import com.weldaro.copaAirlines.mvvm.uploadDocuments.UploadDocumentsActivity
import com.weldaro.copaAirlines.mvvm.verifyDocuments.VerifyDocumentsActivity
import components.GeneratedComponentHolder
import managers.ComponentManager
import repository.CatalogRepository
import repository.CompanionRepository
import session.AuthService
import session.SessionManager

abstract class BaseActivity(@JvmField val classId: Int) : ComponentActivity(), GeneratedComponentHolder {

    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null
    @JvmField
    var injected = false
    private val lock = Any()

    init {
        // Injection runs when the context is attached, before onCreate reads the fields.
        addOnContextAvailableListener { injectMembers() }
    }

    fun getComponentManager(): ComponentManager {
        componentManager?.let { return it }
        synchronized(lock) {
            if (componentManager == null) componentManager = ComponentManager(this as Activity)
            return componentManager!!
        }
    }

    override fun getGeneratedComponent(): Any = getComponentManager().generatedComponent()

    /** Fills the fields of the activity that classId names; ids without injected fields get nothing. */
    fun injectMembers() {
        if (injected) return
        injected = true
        val component = getGeneratedComponent() as ActivityComponent
        val appComponent = component.component
        when (classId) {
            0 -> (this as AddDocumentManuallyActivity).let {
                it.catalogRepo = CatalogRepository()
                it.sessionManager = SessionManager(this)
                it.repoLoyalty = component.createConfigModel()
                it.localStorage = appComponent.preferenceWriterProvider.get() as PreferenceWriter
            }
            1 -> (this as AddDocumentModalActivity).sessionManager = SessionManager(this)
            15 -> (this as TravelDocumentsActivity).let {
                it.sessionManager = SessionManager(this)
                it.catalogRepo = CatalogRepository()
                it.repoLoyalty = component.createConfigModel()
                it.localStorage = appComponent.preferenceWriterProvider.get() as PreferenceWriter
            }
            17 -> (this as AddCompanionActivity).let {
                it.companionRepository = CompanionRepository()
                it.sessionManager = SessionManager(this)
                it.authService = AuthService(this)
                it.analyticsRecorder = appComponent.analyticsRecorderProvider.get() as AnalyticsRecorder
            }
            19 -> (this as UploadDocumentsActivity).sessionManager = SessionManager(this)
            20 -> (this as VerifyDocumentsActivity).sessionManager = SessionManager(this)
            else -> {}
        }
    }

    /** The screens' Compose content inside the app theme. */
    @Composable
    fun themedContent(content: @Composable () -> Unit) {
        MaterialTheme {
            content()
        }
    }
}
