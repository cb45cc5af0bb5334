/*
 * A fragment whose view hook is empty; it only supplies the fragment_layout resource to its base
 * class.
 */
package com.velvirio.gamecenter.ui.elaborate;

import android.os.Bundle;
import android.view.View;

import com.velvirio.core.base.AbsBaseFragment;
import com.velvirio.gamecenter.R;

public class ElaborateFragment extends AbsBaseFragment {


    @Override
    public void onInitView(Bundle bundle, View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout;
    }

}
