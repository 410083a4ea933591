/*
 * Supplies the five pages of a ViewPager2 in a fixed order: all files, PDF, Word, Excel and
 * PowerPoint. Each call to createFragment builds fresh instances, and the pager's state adapter
 * keeps the one it needs.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import py.com.opentech.drawerwithbottomnavigation.ui.components.home.AllFileFragment
import py.com.opentech.drawerwithbottomnavigation.ui.components.home.ExcelFragment
import py.com.opentech.drawerwithbottomnavigation.ui.components.home.PdfFragment
import py.com.opentech.drawerwithbottomnavigation.ui.components.home.PptFragment
import py.com.opentech.drawerwithbottomnavigation.ui.components.home.WordFragment

class TabViewAdapter(fragment: FragmentManager, lifecycle: Lifecycle) :FragmentStateAdapter(fragment, lifecycle) {
    /**
     * The list is rebuilt on every call and indexed by position, so a position of 5 or more throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return mutableListOf<Fragment>(
            AllFileFragment(),
            PdfFragment(),
            WordFragment(),
            ExcelFragment(),
            PptFragment()
        )[position]
    }

    /**
     * Must match the length of the list in createFragment.
     */
    override fun getItemCount(): Int {
        return 5
    }
}
