// The app-shortcut redirect MainActivity posts: TaskRunnable task 17 hands the shortcut's action to the home tab.
package redirect

import app.dispatch3.TaskRunnable
import com.weldaro.copaAirlines.domainLayer.models.ShortcutType
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity

class ShortcutInitializerRunnable(activity: MainActivity, shortcutType: ShortcutType) : Runnable by TaskRunnable(activity, 17, shortcutType)
