/*
 * Opens a screen that hosts a label fragment under a title bar. A caller starts it through one of
 * the two static starters and may attach a category bean to the intent. init then binds the title
 * bar and adds a fragment built from that same intent, so any extras the starter put there reach
 * the fragment.
 */
package com.velvirio.gamecenter.ui.discover.label;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velvirio.core.base.BaseActivity;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.ActivityLabelBinding;
import com.velvirio.gamecenter.ui.discover.LabelFragment;
import com.velvirio.gamecenter.ui.home.bean.CategoryBean;

import app.util.LogUtil;
/**
 * 标签Activity
 */
public class MoreLabelActivity extends BaseActivity {

    /**
     * Set in useCustomContentView; init reads it, so that method must run first.
     */
    private ActivityLabelBinding binding;

    private void addLabelFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The whole intent goes to the fragment, so the bean extra from startLabelActivityWithBean
        // is visible to it.
        transaction.add(R.id.activity_more_labels, LabelFragment.newInstanceFromIntent(getIntent()));
        transaction.commit();
    }

    public static void startLabelActivity(Context context) {
        LogUtil.logInfo("LabelActivity==");

        Intent intent = new Intent(context, MoreLabelActivity.class);
        context.startActivity(intent);
    }

    /**
     * 将bean传递过去
     * @param context Context
     * @param categoryBean CategoryBean
     */
    public static void startLabelActivityWithBean(Context context, CategoryBean categoryBean) {
        LogUtil.logInfo("LabelActivity==" + categoryBean);

        Intent intent = new Intent(context, MoreLabelActivity.class);
        // A null bean just leaves the extra out, which gives the same intent as
        // startLabelActivity.
        if (categoryBean != null) {
            intent.putExtra("LABEL_FRAGMENT_BUNDLE_LABEL_BEAN", categoryBean);
        }
        context.startActivity(intent);

    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        binding.titleBar.bindActivity(this);
        binding.titleBar.setTitle("\u6807\u7b7e");

        addLabelFragment();
    }

    /**
     * 使用DataBinding设置布局
     */
    @Override
    public boolean useCustomContentView(){
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_label;
    }


}
