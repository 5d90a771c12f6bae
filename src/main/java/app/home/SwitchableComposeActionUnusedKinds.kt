// The mode of SwitchableComposeAction that nothing in the app constructs (not built; the app constructs mode 0):
// written against g4_2.y(Boolean, (() -> Unit)?, Composer, Int, Int), a composable the tree does not hold. Lines
// moved verbatim from SwitchableComposeAction.kt: the else branch of renderContent. See the README.
package app.home

import com.google.android.gms.internal.measurement.g4_2
// ---- moved imports end ----

        // Only mode 0 shows the notification bell; every other mode value takes the second branch.
            else -> g4_2.y(enabled, onClickAction, composer, flags, defaultMask)
