// Stand-in for the com.svkj.basemvvm MVVM library (not served by any registry): an activity that binds its layout,
// hands the view model to the binding, then runs initView, initData and initListener in that order.
package com.svkj.basemvvm.base;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public V mViewDataBinding;
    public VM mViewModel;

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract VM createViewModel();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewModel = createViewModel();
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.executePendingBindings();
        initView();
        initData();
        initListener();
    }

    protected <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
    }

    public Context getContext() {
        return this;
    }

    public boolean isFullScreen() {
        return false;
    }

    /** Called when an ad was clicked; the base does nothing. */
    public void onAdClicked() {
    }
}
