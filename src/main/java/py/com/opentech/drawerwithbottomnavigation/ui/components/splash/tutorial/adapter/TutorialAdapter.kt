/*
 * Feeds a ViewPager2 one SlideFragment per Guide. The page count is the size of list, and each
 * page is built from the guide at its position.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.splash.tutorial.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.tutorial.Guide
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.tutorial.SlideFragment

class TutorialAdapter(
    fm: FragmentManager,
    var list: List<Guide> = mutableListOf(),
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    private val frgList: MutableList<SlideFragment> = mutableListOf<SlideFragment>()


    /**
     * Reads list at indices 0, 1 and 2, so construction throws IndexOutOfBoundsException unless
     * list holds at least three guides.
     */
    init {

        frgList.add(  SlideFragment.newInstance(list[0]))
        frgList.add(SlideFragment.newInstance(list[1]))
        frgList.add(SlideFragment.newInstance(list[2]))
    }

    /**
     * A new fragment for each request, as the pager asks again for pages it has removed.
     */
    override fun createFragment(position: Int): SlideFragment  {
     return SlideFragment.newInstance(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
