// The running Application, for code that needs an application context outside a component.
package core

import android.app.Application
import com.weldaro.copaAirlines.MyApplication

object AppContexts {
    @JvmStatic
    fun application(): Application = MyApplication.instance
}
