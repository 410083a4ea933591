/*
 * Runs a three-page onboarding flow. It builds three Guide slides from string resources and pages
 * them through TutorialAdapter in a ViewPager2. The page indicators and an ad container follow the
 * selected page. Ads come from SplashActivity.list, indexed by page, and this activity clears them
 * on destroy. On the last page, Next records first open, broadcasts ACTION_FINISH, opens
 * HomeActivity and finishes.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.splash.tutorial

import android.content.Intent
import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.databinding.ActivityTutorialBinding
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.SplashActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.tutorial.adapter.TutorialAdapter
import py.com.opentech.drawerwithbottomnavigation.utils.AppUtils
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils
import py.com.opentech.drawerwithbottomnavigation.utils.setOnSingleClickListener

class TutorialActivity : BaseActivity() {
    private lateinit var binding : ActivityTutorialBinding
    /**
     * Slides in page order; each index matches both the pager position and the SplashActivity.list
     * slot.
     */
    private val list = mutableListOf<Guide>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)

        setContentView(binding.root)

        list.add(Guide("slide/intro1.png", getString(R.string.tutorial_title1), getString(R.string.tutorial_content1)))
        list.add(Guide("slide/intro2.png", getString(R.string.tutorial_title2), getString(R.string.tutorial_content2)))
        list.add(Guide("slide/intro3.png", getString(R.string.tutorial_title3), getString(R.string.tutorial_content3)))
        val adapter = TutorialAdapter(supportFragmentManager, list, lifecycle)
        binding.viewPager.adapter = adapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Sets every indicator to disabled first, so only the one set below ends up
                // active.
                resetIndicator()
                // Show the preloaded native ad for this page, if any
                binding.adsContainer.removeAllViews()
                // The position indexes SplashActivity.list directly; a null entry leaves the
                // just-cleared container empty.
                SplashActivity.list[position]?.showAds(binding.adsContainer)
                when (position) {
                    0 -> {
                        binding.ivIndicator1.setImageResource(R.drawable.ic_indicator_active_onboard)
                    }
                    1 -> {
                        binding.ivIndicator2.setImageResource(R.drawable.ic_indicator_active_onboard)
                    }
                    else -> {
                        // Any position past 1, which here is the third slide, lights the third
                        // indicator.
                        binding.ivIndicator3.setImageResource(R.drawable.ic_indicator_active_onboard)
                    }
                }
            }
        })

        // Shows the first page's ad at startup from slot 0 of SplashActivity.list.
        SplashActivity.list[0]?.showAds(binding.adsContainer)

        binding.tvNext.setOnSingleClickListener {
            CommonUtils.trackingEvent("Onboard_click_next")
            // Index 2 is the last of the three slides, so Next there leaves onboarding instead of
            // paging.
            if (binding.viewPager.currentItem == 2) {
                nextMain()
            } else {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }
    }

    private fun nextMain() {
        CommonUtils.trackingEvent("Onboard_click_next")
        // Sends ACTION_FINISH so any receiver registered for that action can react before
        // HomeActivity starts.
        sendBroadcast(Intent("ACTION_FINISH"))
        AppUtils.setFirstOpenApp(this@TutorialActivity)
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    private fun resetIndicator() {
        binding.ivIndicator1.setImageResource(R.drawable.ic_indicator_disable)
        binding.ivIndicator2.setImageResource(R.drawable.ic_indicator_disable)
        binding.ivIndicator3.setImageResource(R.drawable.ic_indicator_disable)
        binding.ivIndicator4.setImageResource(R.drawable.ic_indicator_disable)
    }

    // Back navigation is disabled during onboarding
    override fun onBackPressed() {}

    override fun onDestroy() {
        super.onDestroy()
        // Release the preloaded onboarding ads
        for (i in 0 until 3){
            SplashActivity.list[i] = null
        }
        SplashActivity.nativeOnboard = null
    }
}
