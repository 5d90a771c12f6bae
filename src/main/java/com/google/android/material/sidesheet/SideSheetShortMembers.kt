// The short names app/tasks/TaskRunnable (the side sheet's settling step) calls on Material's SideSheetBehavior and its drag helper, each handing on to the real member.
package com.google.android.material.sidesheet

import androidx.customview.widget.ViewDragHelper

val SideSheetBehavior<*>.i: ViewDragHelper? get() = viewDragHelper
val SideSheetBehavior<*>.h: Int get() = state
fun SideSheetBehavior<*>.s(state: Int) = setStateInternal(state)
fun ViewDragHelper.h(): Boolean = continueSettling(true)
