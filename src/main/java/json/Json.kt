package json

import app.util4.JsonHelper

/** Typed form of JsonHelper.fromJson: null where the value holds no such object. */
fun <T> fromJson(type: Class<T>, value: String?): T? = type.cast(JsonHelper.fromJson(type, value))
