// The home-screen widget redirect MainActivity posts: TaskRunnable task 16 hands the widget's destination to the home
// tab, or opens home with it.
package redirect

import app.dispatch3.TaskRunnable
import com.weldaro.copaAirlines.mvvm.widget.WidgetRedirectType
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity

class WidgetRedirectionRunnable(activity: MainActivity, destination: WidgetRedirectType) : Runnable by TaskRunnable(activity, 16, destination)
