package py.com.opentech.drawerwithbottomnavigation.ui.components

import android.content.Context
import android.content.Intent
import android.os.Bundle
import py.com.opentech.drawerwithbottomnavigation.databinding.ActivityHomeLayoutBinding
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseActivity

class HomeActivity : BaseActivity() {
    private lateinit var binding: ActivityHomeLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        /** True while a push-update sheet is shown. */
        var showPopupUpdate = false

        fun start(context: Context, fromOther: Boolean = false) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("from_other", fromOther)
            context.startActivity(intent)
        }
    }
}
