/*
 * Reacts to assignments of a delegated property according to kind: for kind 9 it diffs the old and
 * new lists and dispatches the resulting changes to the adapter held in target, while other kinds
 * do nothing.
 */
package peltedor

import androidx.recyclerview.widget.DiffUtil

import app.presentation.views.ItemDiffCallback

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import ui.carousel.CarouselAdapter as PickerAdapter

class BindingObserver : ObservableProperty<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) : super(null) {
        this.kind = kind
        this.target = target
    }

    /**
     * Unlike the first constructor, this one starts from a given value instead of null, and takes
     * target last.
     */
    constructor(initial: Any?, kind: Int, target: Any?) : super(initial) {
        this.kind = kind
        this.target = target
    }

    /**
     * Every assignment is accepted, since no kind vetoes a change.
     */
    override fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        return when (kind) {
            else -> true
        }
    }

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        when (kind) {
            9 -> {
                // Both values must be lists and target the adapter, or these casts throw.
                val (newItems, oldItems, li) = Triple(newValue as List<Any?>, oldValue as List<Any?>, target as PickerAdapter)
                DiffUtil.calculateDiff(ItemDiffCallback(oldItems, newItems, li, 3)).dispatchUpdatesTo(li)
            }
            else -> {}
        }
    }
}
