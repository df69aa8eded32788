/*
 * When run, attaches a new PanelDragTouchListener to controlBar so that the bar becomes draggable.
 */
package app.ui.main.listeners

import com.evravan.mfqbyybfq.ui.MainActivity

class TouchListenerInstaller(private val activity: MainActivity) : Runnable {

    override fun run() {
        activity.mViewDataBinding.controlBar.setOnTouchListener(PanelDragTouchListener(activity))
    }
}
