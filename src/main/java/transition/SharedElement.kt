// A view and its transition name, shared with the screen a transition opens (android.util.Pair under the callers' name).
package transition

typealias SharedElement = android.util.Pair<android.view.View, String>
