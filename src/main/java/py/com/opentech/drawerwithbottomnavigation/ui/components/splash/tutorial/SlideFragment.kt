/*
 * Shows one tutorial slide. newInstance stores a Guide in the fragment's arguments under "data",
 * and initEvent reads it back. It then loads the image from the app's assets folder with Glide and
 * fills in the title and subtitle.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.splash.tutorial

import android.os.Bundle

import com.bumptech.glide.Glide

import py.com.opentech.drawerwithbottomnavigation.databinding.FragmentTutorialBinding
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseBindingFragment

class SlideFragment : BaseBindingFragment<FragmentTutorialBinding>() {
    companion object {
        fun newInstance(guide: Guide): SlideFragment {
            val args = Bundle().apply {
                putSerializable("data", guide)
            }
            return SlideFragment().apply {
                arguments = args
            }
        }
    }

    override fun getViewBinding(): FragmentTutorialBinding {
        return FragmentTutorialBinding.inflate(layoutInflater)
    }

    override fun initEvent() {
        // Requires creation through newInstance; without the "data" argument the cast fails.
        val data = arguments?.getSerializable("data") as Guide
        Glide.with(this).load("file:///android_asset/" + data.image)
            .into(binding.imgTutorial)
        binding.tvContent.text = data.sub
        binding.tvTitle.text = data.title
    }

}
