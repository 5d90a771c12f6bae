// A remembered no-argument action under the short name the compiled composables build it with (kind 19: the
// add-reminder screen's dismiss, ReminderContentLambda kind 0); invoking it runs the wrapped action.
package app.compose.lambdas2

class h1_2(val action: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
