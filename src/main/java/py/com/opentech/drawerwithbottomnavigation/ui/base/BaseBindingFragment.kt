/*
 * Base fragment that gets its view binding from the subclass, calls initEvent once the view
 * exists, and ties the optional banner and native ad fields to the view lifecycle.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds

abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {
    lateinit var binding: T
    var banner: BannerAds<*>? = null
    var native: NativeAds<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The inflater and container are not passed on, so getViewBinding must inflate the binding
        // by itself.
        binding = getViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
    }

    fun navigate(id: Int, direction: NavDirections) {
        // Navigates only while the current destination is the given one, so a second trigger after
        // the first navigation has already moved away is ignored.
        if (findNavController().currentDestination?.id == id) {
            findNavController().navigate(direction)
        }
    }

    override fun onResume() {
        super.onResume()
        banner?.resumeAds()
    }

    override fun onPause() {
        banner?.pauseAds()
        super.onPause()
    }

    override fun onDestroyView() {
        banner?.destroyAds()
        native?.destroyAds()
        super.onDestroyView()
    }

    abstract fun initEvent()
    abstract fun getViewBinding(): T
}
