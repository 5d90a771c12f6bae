package flightstatus // The hidden View members AppHelpers.invalidateDisplayList looks up once (by reflection) to rebuild a view's display list

import java.lang.reflect.Field
import java.lang.reflect.Method

object ViewDisplayList {
    @JvmField
    var reflectionDone = false

    @JvmField
    var reflectionFailed = false

    @JvmField
    var updateDisplayListMethod: Method? = null

    @JvmField
    var recreateDisplayListField: Field? = null
}
