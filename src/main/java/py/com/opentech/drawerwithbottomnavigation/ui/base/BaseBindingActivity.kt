/*
 * Base activity that builds its view binding and view model from subclass hooks during onCreate,
 * then sets the binding's root as the content view.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import py.com.opentech.drawerwithbottomnavigation.App

abstract class BaseBindingActivity<T : ViewBinding, V : BaseViewModel> : BaseActivity() {
    lateinit var binding: T
    lateinit var application: App
    lateinit var viewModel: V

    /**
     * The lateinit fields are usable only after this runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application = App().create(this)
        binding = getViewDataBinding()
        viewModel = getViewModels()
        setContentView(binding.root)
    }

    abstract fun getViewDataBinding(): T
    abstract fun getViewModels(): V
}
