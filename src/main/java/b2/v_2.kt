// Short name for Compose's semantics receiver (androidx.compose.ui.semantics.SemanticsPropertyReceiver).
package b2

typealias v_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
