/*
 * Shows a tabbed file browser whose five pages (All, PDF, Word, Excel, PPT) live in a ViewPager2
 * filled by TabViewAdapter and linked to a TabLayout by TabLayoutMediator. The stored onboarding
 * mode picks the page opened first and its accent colour. Tab and page listeners then recolour the
 * selected tab's label and indicator, choosing the colour from the tab's text in getTabColor.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.hawk.Hawk

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.TabViewAdapter
import py.com.opentech.drawerwithbottomnavigation.ui.base.MyBaseFragment
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.OnBoardMode
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils

class HomeFragment : MyBaseFragment() {
    /**
     * Read once when the fragment is constructed, defaulting to All when nothing is stored under
     * onBoardMode; a later change to the stored value shows only in a new instance.
     */
    private var mode = Hawk.get<OnBoardMode>("onBoardMode", OnBoardMode.All)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager2 = view.findViewById<ViewPager2>(R.id.view_pager_home)
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout_home)

        viewPager2.adapter = TabViewAdapter(childFragmentManager, lifecycle)

        val tabName = arrayOf("All", "PDF", "Word", "Excel", "PPT")
        val tabMediator = TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = tabName[position]
        }
        tabMediator.attach()
        // Smooth scrolling is off, so the pager opens directly on the mode's page rather than
        // animating across from the first one.
        viewPager2.setCurrentItem(getDefaultScreen(), false)

        // Registered after the initial jump, so neither this listener nor the page callback sees
        // the first selection; the block at the end of this method colours that tab by hand.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    tabLayout.setSelectedTabIndicatorColor(
                        CommonUtils
                            .getColor(requireContext(), R.color.colorTabbarDefault))
                    val tabView = it.view
                    // Assumes the tab's view holds its label as the child at index 1; any other
                    // tab layout makes this cast throw.
                    val tv: TextView = tabView[1] as TextView
                    tv.setTextColor(
                        CommonUtils
                            .getColor(requireContext(), R.color.colorTabbarDefault))
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    CommonUtils.trackingEvent("Home_swipe")
                    tabLayout.setSelectedTabIndicatorColor(getTabColor(it))
                    val tabView = it.view
                    val tv: TextView = tabView[1] as TextView
                    tv.setTextColor(getTabColor(it))
                }
            }
        })
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                context?.let {
                    val colorTabbarDefault =
                        CommonUtils.getColor(it, R.color.colorTabbarDefault)
                    tabLayout.getTabAt(position)
                        ?.let { tab -> tabLayout.setTabTextColors(colorTabbarDefault, getTabColor(tab)) }
                }
                // The normal and selected label colours are set first, then the tab is selected so
                // the strip follows the page, which reaches onTabSelected whenever the tab
                // actually changes.
                tabLayout.selectTab(tabLayout.getTabAt(position), true)
            }
        })
        // Default CONFIG
        val tabView = tabLayout.getTabAt(getDefaultScreen())?.view
        // If no tab exists at the default index, the view is null and this cast to a non-null
        // TextView throws.
        val tv: TextView = tabView?.get(1) as TextView
        tv.setTextColor(getDefaultColor())
        tabLayout.setSelectedTabIndicatorColor(getDefaultColor())
    }

    private fun getDefaultColor() = when (mode) {
        OnBoardMode.Pdf -> ContextCompat.getColor(requireContext(), R.color.pdf_color)
        OnBoardMode.Word -> ContextCompat.getColor(requireContext(), R.color.word_color)
        OnBoardMode.Excel -> ContextCompat.getColor(requireContext(), R.color.excel_color)
        OnBoardMode.Ppt -> ContextCompat.getColor(requireContext(), R.color.ppt_color)
        else -> ContextCompat.getColor(requireContext(), R.color.all_file_color)
    }

    /**
     * With no else branch, this expression must cover every OnBoardMode value; each index follows
     * the tabName order, e.g. Word gives 2, the third tab.
     */
    private fun getDefaultScreen() = when (mode) {
        OnBoardMode.All -> 0
        OnBoardMode.Pdf -> 1
        OnBoardMode.Word -> 2
        OnBoardMode.Excel -> 3
        OnBoardMode.Ppt -> 4
    }

    /**
     * Keyed on the label text, so it must match tabName exactly: "Word" yields word_color, while
     * "All" or any renamed label falls to all_file_color.
     */
    private fun getTabColor(tab: TabLayout.Tab) =
        when (tab.text) {
            "PDF" ->
                ContextCompat.getColor(requireContext(), R.color.pdf_color)
            "Word" ->
                ContextCompat.getColor(requireContext(), R.color.word_color)
            "Excel" ->
                ContextCompat.getColor(requireContext(), R.color.excel_color)
            "PPT" ->
                ContextCompat.getColor(requireContext(), R.color.ppt_color)
            else ->
                ContextCompat.getColor(requireContext(), R.color.all_file_color)
        }
}
