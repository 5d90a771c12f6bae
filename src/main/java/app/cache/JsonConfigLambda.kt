package app.cache

import kotlinx.serialization.json.JsonBuilder as e_2

/** Builder action for the shared JSON instance. */
object JsonConfigLambda : (e_2) -> Unit {
    /**
     * Sets one flag and leaves every other builder option at its default.
     */
    override fun invoke(builder: e_2) {
        builder.ignoreUnknownKeys = true
    }
}
