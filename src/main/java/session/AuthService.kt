// The sign-in service the mvvm screens are handed (BaseActivity injects one per screen); the screens pass it to their
// view models and call nothing on it.
package session

import android.content.Context

class AuthService(@JvmField val context: Context)
