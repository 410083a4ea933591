package py.com.opentech.drawerwithbottomnavigation.ui.home

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.pdfreader.scanner.pdfviewer.R
import ads.AdsManager
import nativeads.NativeAdListener
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.TabViewAdapter

class HomeFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        // Retrieves the appropriate color based on the selected tab title
        private fun HomeFragment.getTabColor(tab: TabLayout.Tab): Int {
            // The literal titles must match the entries of tabTitles in onViewCreated. "All" and
            // any unmatched title fall through to all_file_color.
            return when (tab.text) {
                "PDF" -> ContextCompat.getColor(requireContext(), R.color.pdf_color)
                "Word" -> ContextCompat.getColor(requireContext(), R.color.word_color)
                "Excel" -> ContextCompat.getColor(requireContext(), R.color.excel_color)
                "PPT" -> ContextCompat.getColor(requireContext(), R.color.ppt_color)
                else -> ContextCompat.getColor(requireContext(), R.color.all_file_color)

            }
        }

        // Reads a color resource with the context's theme, falling back to black on failure
        private fun getColorForTheme(context: Context, colorRes: Int): Int {
            // Black is returned if the color lookup throws.
            var color = Color.BLACK
            try {
                // From API 23 the color is resolved against the context's theme; older versions go
                // through ContextCompat.
                color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    context.resources.getColor(colorRes, context.theme)
                } else {
                    ContextCompat.getColor(context, colorRes)
                }
            } catch (e: Exception) {
            }
            return color
        }
    }

    // Inflates the fragment layout
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    // Lifecycle Methods
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lấy hoạt động hiện tại
        val activity = requireActivity()
        val adsContainer: FrameLayout = view.findViewById(R.id.ads_container_home_fix)

        // Tải và hiển thị quảng cáo native
        if (AdsManager.instance == null) {
            // Double-checked creation of the shared AdsManager. The second null check inside the
            // lock keeps two racing threads from each creating an instance.
            synchronized(AdsManager::class.java) {
                if (AdsManager.instance == null) {
                    AdsManager.instance = AdsManager()
                }
            }
        }
        AdsManager.instance!!.loadNativeAd(
            activity,
            adsContainer,
            "ID_Native_Home_fix",
            NativeAdListener(adsContainer),
            6,
            true
        )

        // Ánh xạ ViewPager2 và TabLayout từ layout XML.
        val viewPager: ViewPager2 = view.findViewById(R.id.view_pager_home)
        val tabLayout: TabLayout = view.findViewById(R.id.tab_layout_home)

        // childFragmentManager and the fragment's lifecycle tie the pages to this fragment rather
        // than to the activity.
        viewPager.adapter = TabViewAdapter(childFragmentManager, lifecycle)
        val tabTitles = arrayOf("All", "PDF", "Word", "Excel", "PPT")

        // Tabs are titled by position from tabTitles, so the adapter must not report more than
        // five pages. The mediator has to be attached before getTabAt(0) can return a tab.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Tô màu mặc định cho tab đầu tiên ("All")
        val firstTab = tabLayout.getTabAt(0)
        // Child index 1 of the tab view is taken as the title TextView. If there is no first tab,
        // the null cast throws.
        val firstTabView = firstTab?.view?.get(1) as TextView // Lấy TextView của tab đầu tiên
        firstTabView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.all_file_color
            )
        )

        // Đặt màu ban đầu cho chỉ báo tab
        tabLayout.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.all_file_color
            )
        )

        // Định nghĩa hành vi khi tab được chọn
        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            // Xử lý sự kiện chọn tab, gửi analytics và cập nhật màu chỉ báo tab và màu tiêu đề tab
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { selectedTab ->
                    Firebase.analytics.logEvent("Home_swipe", null)
                    // The indicator and the title both take the color that belongs to the selected
                    // tab's title.
                    tabLayout.setSelectedTabIndicatorColor(getTabColor(selectedTab))

                    // Đặt màu cho tiêu đề tab
                    val selectedTabView = selectedTab.view[1] as TextView
                    selectedTabView.setTextColor(getTabColor(selectedTab))
                }
            }

            // Xử lý sự kiện bỏ chọn tab, đặt màu cho chỉ báo tab và tiêu đề tab về màu mặc định
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // TabLayout dispatches the unselect of the old tab before the select of the
                    // new one. The default color set here is therefore overwritten by the new
                    // tab's color.
                    tabLayout.setSelectedTabIndicatorColor(
                        getColorForTheme(
                            requireContext(),
                            R.color.colorTabbarDefault
                        )
                    )

                    // Đặt màu cho tiêu đề tab
                    val unselectedTabView = tab.view[1] as TextView
                    unselectedTabView.setTextColor(
                        getColorForTheme(
                            requireContext(),
                            R.color.colorTabbarDefault
                        )
                    )
                }
            }

            // Reselecting keeps the current colors and logs no analytics event.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }

        // Gán listener cho sự kiện chọn tab của TabLayout
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }
}
