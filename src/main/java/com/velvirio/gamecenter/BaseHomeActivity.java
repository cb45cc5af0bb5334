/*
 * Keeps one fragment visible at a time inside a container. setNowShowFragment adds the target on
 * first use, hides the previous one, shows the target and records it in mNowShowFragment.
 * changeFragVisible then marks the current fragment visible and every other AbsBaseFragment in the
 * manager not visible. Subclasses decide which fragment to pass.
 */
package com.velvirio.gamecenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velvirio.core.base.AbsBaseFragment;
import com.velvirio.core.base.BaseActivity;

import java.util.List;

public abstract class BaseHomeActivity extends BaseActivity {
    
    protected Fragment mNowShowFragment;
    
    /**
     * A null fragment or the one already current is ignored, so repeated calls for the same
     * fragment do nothing.
     */
    public void setNowShowFragment(int viewContentId , Fragment fragment){
        if(fragment == null){
            return;
        }
        if(fragment == mNowShowFragment){
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if(!fragment.isAdded()){
            transaction.add(viewContentId, fragment);
        }
        if(mNowShowFragment != null){
            transaction.hide(mNowShowFragment);
        }
        transaction.show(fragment);
        // commitAllowingStateLoss lets the switch run even after the activity state has been
        // saved, though the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        mNowShowFragment = fragment;
        changeFragVisible();
    }

    protected void changeFragVisible() {
        if (mNowShowFragment == null) {
            return;
        }
        // The current fragment is set visible directly because the commit above is applied later,
        // so getFragments may not yet list a fragment that was just added.
        if (mNowShowFragment instanceof AbsBaseFragment) {
            ((AbsBaseFragment) mNowShowFragment).setVisibleOrGone(true);
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        //除当前显示的fragment外，其它设置为不可见
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof AbsBaseFragment) {
                if (fragment != mNowShowFragment) {
                    ((AbsBaseFragment) fragment).setVisibleOrGone(false);
                }
            }
        }
    }

}
