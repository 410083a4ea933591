package base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseViewModel;
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils;

/**
 * The older screens' base: it sets the screen's data-binding layout (getLayoutId) as content, makes
 * the screen's view model (createViewModel) and binds it as the layout's variable getVariableId.
 * cameraImagePath holds the last camera output; awaitingReturn and returnType mark a trip to the
 * system settings that onResume of the screen answers.
 */
public abstract class BaseActivity extends py.com.opentech.drawerwithbottomnavigation.ui.base.BaseActivity {
    public ViewDataBinding viewDataBinding;
    public BaseViewModel viewModel;
    public String cameraImagePath;
    public boolean awaitingReturn = false;
    public int returnType = 0;

    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();

    public int getVariableId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel();
        viewDataBinding.setVariable(getVariableId(), viewModel);
        viewDataBinding.setLifecycleOwner(this);
    }

    public boolean isStoragePermissionDenied() {
        return !CommonUtils.INSTANCE.checkPermission(this);
    }
}
