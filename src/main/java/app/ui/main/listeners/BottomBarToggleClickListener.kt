/*
 * Toggles the bottom area clBottom between shown and gone on each click, and sets collapsedBar and
 * the arrowView rotation to match. When the area opens, it moves controlBar up by the area's
 * height so that the draggable bar stays clear of it.
 */
package app.ui.main.listeners

import android.view.View
import com.evravan.mfqbyybfq.ui.MainActivity

class BottomBarToggleClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // The new state is the opposite of the current one: VISIBLE becomes GONE, and both GONE
        // and INVISIBLE become VISIBLE.
        val layoutVisibility: Int = if (activity.mViewDataBinding.clBottom.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        activity.mViewDataBinding.clBottom.visibility = layoutVisibility

        val toggleImageView = activity.mViewDataBinding.arrowView

        if (layoutVisibility == View.VISIBLE) {
            activity.mViewDataBinding.collapsedBar.visibility = View.GONE
            toggleImageView.rotation = 0f

            // Adjust panel position to keep it visible
            val currentPositionY: Float = activity.mViewDataBinding.controlBar.y
            val bottomBarHeight: Float = activity.mViewDataBinding.clBottom.height.toFloat()

            // The bar is shifted only when it sits lower than one area height. For example, a y of
            // 900 with a height of 300 moves the bar to 600, while a y of 200 leaves it where it
            // is.
            if (currentPositionY > bottomBarHeight) {
                activity.mViewDataBinding.controlBar.y = currentPositionY - bottomBarHeight
            }
        } else {
            activity.mViewDataBinding.collapsedBar.visibility = View.VISIBLE
            toggleImageView.rotation = 180f
        }
    }
}
