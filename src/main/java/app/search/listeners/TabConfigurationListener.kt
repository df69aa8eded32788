/*
 * Called by TabLayoutMediator for each tab position to build that tab's custom view from
 * item_tab_view, titled from fragment.tabTitles. Only position 0 starts with the selected colour
 * and a visible indicator. TabSelectionListener applies the same colours and indicator states on
 * selection changes, so the two must stay in step.
 */
package app.search.listeners

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.databinding.ItemTabViewBinding
import com.evravan.mfqbyybfq.ui.search.SearchFragment

/**
 * Tab配置监听器，用于设置自定义Tab的显示
 */
class TabConfigurationListener(private val fragment: SearchFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The layout is inflated without a parent because the tab takes its root as customView
        // below.
        val tabBinding = DataBindingUtil.inflate<ItemTabViewBinding>(
            LayoutInflater.from(fragment.requireActivity()),
            R.layout.item_tab_view,
            null,
            false
        )
        
        // position indexes tabTitles directly, so tabTitles needs at least as many entries as
        // there are tabs.
        tabBinding.titleText.text = fragment.tabTitles[position]
        
        // 设置初始选中状态
        if (position == 0) {
            // 选中文字颜色
            tabBinding.titleText.setTextColor(
                ContextCompat.getColor(fragment.requireActivity(), R.color.tab_selected)
            )
            tabBinding.indicatorView.visibility = View.VISIBLE
        } else {
            // 未选中文字颜色
            tabBinding.titleText.setTextColor(
                ContextCompat.getColor(fragment.requireActivity(), R.color.tab_unselected)
            )
            // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not
            // change size when selection moves.
            tabBinding.indicatorView.visibility = View.INVISIBLE
        }
        
        tab.customView = tabBinding.root
    }
}
