package app.rendering // The hidden SystemProperties members AppHelpers.isDebugLayoutEnabled looks up once (by reflection)

import java.lang.reflect.Method

object AndroidComposeView {
    @JvmField
    var systemPropertiesClass: Class<*>? = null

    @JvmField
    var getBooleanMethod: Method? = null
}
