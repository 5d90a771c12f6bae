/*
 * Drag callback that moves a swipe-to-dismiss view sideways and fades it. On release it settles
 * the view one full width off to a side or back to where it started. Capture stores the pointer ID
 * and the starting left edge. The position, release and clamp callbacks all measure from that
 * start. While dragging or settling, it pauses the timeout of the current SnackbarQueue entry, and
 * it resumes the timeout when the state returns to 0. Most thresholds are fractions of the view's
 * width, read from fields of the behaviour.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.e1_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.core.TaggedDelegate;
import app.snackbar.BottomBar;
import app.snackbar.QueueCallback;
import app.snackbar.SnackbarEntry;
import app.snackbar.SnackbarQueue;
import app.viewcompat.ViewAnimation;
import app.viewcompat.ViewLayout;
import app.viewcompat.ViewState;
import app.work.Navigation;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends Navigation {
	public final SwipeDismissBehavior behavior;
	/**
	 * -1 means no pointer holds the view. It is reset on every release.
	 */
	public int activePointerId = -1;
	/**
	 * Left edge at capture time. It is the baseline for the fade distance, the dismiss distance,
	 * the clamp range and the settle target.
	 */
	public int originalLeft;

	public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
		super();
		this.behavior = behavior;
	}

	@Override
	public final boolean tryCaptureView(View view, int pointerId) {
		int capturedId = this.activePointerId;
		// While one pointer holds the view, a different pointer cannot capture it. The behaviour's
		// s check must also accept the view.
		if ((capturedId == -1 || capturedId == pointerId) && this.behavior.s(view)) {
			return true;
		}
		return false;
	}

	@Override
	public final void onViewCaptured(View view, int pointerId) {
		this.activePointerId = pointerId;
		this.originalLeft = view.getLeft();
		ViewParent parent = view.getParent();
		if (parent != null) {
			SwipeDismissBehavior behavior = this.behavior;
			// behavior.d is true only while requestDisallowInterceptTouchEvent runs. This stops
			// the parent from taking over the gesture once the drag starts.
			behavior.d = true;
			parent.requestDisallowInterceptTouchEvent(true);
			behavior.d = false;
		}
	}

	@Override
	public final void onViewDragStateChanged(int state) {
		TaggedDelegate delegate = this.behavior.b;
		if (delegate != null) {
			if (state == 0) {
				SnackbarQueue queue = SnackbarQueue.getInstance();
				QueueCallback callback = ((BottomBar) delegate.target).managerCallback;
				synchronized (queue.lock) {
					if (queue.isCurrent(callback)) {
						SnackbarEntry record = queue.current;
						// The paused flag makes resuming happen only once. A repeated state 0 does
						// not schedule a second timeout.
						if (record.paused) {
							record.paused = false;
							queue.scheduleTimeout(record);
						}
					}
				}
			} else if (state == 1 || state == 2) {
				SnackbarQueue queue = SnackbarQueue.getInstance();
				QueueCallback callback = ((BottomBar) delegate.target).managerCallback;
				synchronized (queue.lock) {
					if (queue.isCurrent(callback)) {
						SnackbarEntry record = queue.current;
						if (!record.paused) {
							record.paused = true;
							// Removes handler messages tied to this record, so its timeout cannot
							// fire during the drag.
							queue.handler.removeCallbacksAndMessages(record);
						}
					}
				}
			}
		}
	}

	@Override
	public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
		// The fade starts at a width×g offset and ends at width×h. For example, with width 400, g
		// 0.1 and h 0.6, the bounds are 40 and 240. A 140 px offset gives alpha 1 − 100/200 = 0.5.
		float width = ((float) view.getWidth()) * this.behavior.g;
		float width2 = ((float) view.getWidth()) * this.behavior.h;
		float abs = (float) Math.abs(left - this.originalLeft);
		if (abs <= width) {
			view.setAlpha(1.0f);
		} else if (abs >= width2) {
			view.setAlpha(0.0f);
		} else {
			view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - width) / (width2 - width))), 1.0f));
		}
	}

	@Override
	public final void onViewReleased(View view, float xVelocity, float yVelocity) {
		boolean dismiss = false;
		int target;
		this.activePointerId = -1;
		int width = view.getWidth();
		// A fling is judged by its direction, a slow release by the distance dragged
		if (xVelocity != 0.0f) {
			WeakHashMap weakHashMap = ViewState.viewMap;
			boolean isRtl = true;
			if (ViewLayout.getLayoutDirection(view) != 1) {
				isRtl = false;
			}
			// With behavior.e at 2, any fling dismisses. At 0, only a fling toward the end side
			// dismisses: rightward in LTR, leftward in RTL. At 1, only a fling the other way
			// dismisses. Any other value never dismisses on a fling.
			int direction = this.behavior.e;
			if (direction == 2) {
				dismiss = true;
			} else if (direction == 0) {
				if (isRtl) {
					if (xVelocity < 0.0f) {
						dismiss = true;
					}
				} else if (xVelocity > 0.0f) {
					dismiss = true;
				}
			} else if (direction != 1) {
				dismiss = false;
			} else if (isRtl) {
				if (xVelocity > 0.0f) {
					dismiss = true;
				}
			} else if (xVelocity < 0.0f) {
				dismiss = true;
			}
		} else {
			// A release without velocity dismisses once the offset reaches round(width×f). For
			// example, with width 400 and f 0.5, that is 200 px.
			if (Math.abs(view.getLeft() - this.originalLeft) >= Math.round(((float) view.getWidth()) * this.behavior.f)) {
				dismiss = true;
			}
		}
		if (dismiss) {
			// A leftward fling, or a view sitting left of its start, goes a full width to the
			// left. Otherwise it goes a full width to the right.
			if (!(xVelocity < 0.0f) && view.getLeft() >= this.originalLeft) {
				target = this.originalLeft + width;
			} else {
				target = this.originalLeft - width;
			}
		} else {
			target = this.originalLeft;
			dismiss = false;
		}
		// When behavior.a.r accepts the target, the e1_2 task is posted for the next animation
		// frame. Otherwise a dismissed view is hidden and dismissed through the delegate at once.
		if (this.behavior.a.r(target, view.getTop())) {
			e1_2 settleTask = new e1_2(this.behavior, view, dismiss);
			WeakHashMap weakHashMap2 = ViewState.viewMap;
			ViewAnimation.postOnAnimation(view, settleTask);
		} else if (dismiss) {
			SwipeDismissBehavior behavior2 = this.behavior;
			TaggedDelegate delegate = behavior2.b;
			if (delegate != null) {
				delegate.hideAndDismissView(view);
			}
		}
	}

	@Override
	public final int getViewHorizontalDragRange(View view) {
		return view.getWidth();
	}

	@Override
	public final int clampViewPositionHorizontal(int left, View view) {
		int min;
		int max;
		WeakHashMap weakHashMap = ViewState.viewMap;
		boolean isRtl = true;
		if (ViewLayout.getLayoutDirection(view) != 1) {
			isRtl = false;
		}
		// At 0, the range is [start, start+width] in LTR, mirrored in RTL. At 1, the sides are
		// swapped. Any other value allows a full width either way. For example, with start 0 and
		// width 300 at 0 in LTR, left stays between 0 and 300.
		int direction = this.behavior.e;
		if (direction == 0) {
			if (isRtl) {
				min = this.originalLeft - view.getWidth();
				max = this.originalLeft;
			} else {
				min = this.originalLeft;
				max = view.getWidth() + min;
			}
		} else if (direction != 1) {
			min = this.originalLeft - view.getWidth();
			max = this.originalLeft + view.getWidth();
		} else if (isRtl) {
			min = this.originalLeft;
			max = view.getWidth() + min;
		} else {
			min = this.originalLeft - view.getWidth();
			max = this.originalLeft;
		}
		return Math.min(Math.max(min, left), max);
	}

	@Override
	public final int clampViewPositionVertical(int top, View view) {
		// Returning the current top keeps the drag horizontal.
		return view.getTop();
	}
}
