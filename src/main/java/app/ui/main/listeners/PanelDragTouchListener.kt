/*
 * Lets the user drag controlBar up and down inside rlControlContent. ACTION_DOWN stores the touch
 * offset in the activity's dragOffsetY. Each ACTION_MOVE then places the bar at the finger
 * position minus that offset, clamped so the bar stays within its parent's height.
 */
package app.ui.main.listeners

import android.view.MotionEvent
import android.view.View
import com.evravan.mfqbyybfq.ui.MainActivity

class PanelDragTouchListener(private val activity: MainActivity) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps the finger's offset from the bar top in dragOffsetY, so the bar does not
                // jump on the first move.
                activity.dragOffsetY = motionEvent.rawY -
                        activity.mViewDataBinding.controlBar.y
            }

            MotionEvent.ACTION_MOVE -> {
                val newY: Float = motionEvent.rawY - activity.dragOffsetY

                val minY: Float = 0f
                // The highest allowed y is the parent height minus the bar height. For example,
                // heights of 1000 and 120 give 880, which puts the bar's bottom edge on the
                // parent's bottom edge.
                val maxY: Float = (activity.mViewDataBinding.rlControlContent.height -
                        activity.mViewDataBinding.controlBar.height).toFloat()

                // If the bar is taller than its parent, the range is empty and the move throws
                // instead of clamping.
                if (minY > maxY) {
                    throw IllegalArgumentException(
                        "Cannot coerce value to an empty range: maximum $maxY is less than minimum $minY."
                    )
                }

                val adjustedY: Float = when {
                    newY < minY -> minY
                    newY > maxY -> maxY
                    else -> newY
                }

                activity.mViewDataBinding.controlBar.y = adjustedY
            }

            else -> return false
        }
        // Only down and move events are consumed; every other action returns false above.
        return true
    }
}
