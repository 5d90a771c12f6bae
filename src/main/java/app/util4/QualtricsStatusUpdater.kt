/*
 * Writes the given member status to the Qualtrics property PreferMemberStatus, or Guest when the
 * input is null.
 */
package app.util4

import com.qualtrics.digital.Qualtrics

class QualtricsStatusUpdater(private val receiver: ActivityContextHolder) : (String?) -> Unit {
    override fun invoke(input: String?) {
        Qualtrics.instance().properties.setString("PreferMemberStatus", input ?: "Guest")
    }
}
