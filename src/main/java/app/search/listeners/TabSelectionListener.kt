/*
 * Restyles a tab's custom view when selection changes. The selected tab gets the tab_selected
 * colour and a visible indicator; the unselected tab gets tab_unselected and an invisible
 * indicator. Reselection changes nothing.
 */
package app.search.listeners

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.ui.search.SearchFragment

/**
 * Tab选择监听器
 */
class TabSelectionListener(private val fragment: SearchFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The lookups are null-safe, so a null tab or one without this custom view is left
        // untouched.
        val title: TextView? = tab?.customView?.findViewById(R.id.title_text)
        val indicator: View? = tab?.customView?.findViewById(R.id.indicator_view)
        
        // 选中文字颜色
        title?.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.tab_selected))
        indicator?.visibility = View.VISIBLE
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val title: TextView? = tab?.customView?.findViewById(R.id.title_text)
        val indicator: View? = tab?.customView?.findViewById(R.id.indicator_view)
        
        // 未选中文字颜色
        title?.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.tab_unselected))
        // INVISIBLE keeps the indicator's space, matching how TabConfigurationListener sets up
        // unselected tabs.
        indicator?.visibility = View.INVISIBLE
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // 不做任何操作
    }
}
