package com.velvirio.gamecenter.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.velvirio.core.ui.view.dialog.BaseDialogFragment;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.teenager.TeenagerActivity;

import com.velvirio.core.ui.view.dialog.DialogAnnotation;

import kotlin.Metadata;

import java.util.HashMap;

@DialogAnnotation(gravity = Gravity.CENTER, dialogStyle = R.style.public_dialog, layoutName = R.layout.dialog_teenager)
@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0006"}, d2 = {"Lcom/velvirio/gamecenter/dialog/TeenagerDialog;", "Lcom/velvirio/core/ui/view/dialog/BaseDialogFragment;", "Lj/u1;", "q0", "()V", "<init>", "app_release"}, k = 1, mv = {1, 4, 2})
public final class TeenagerDialog extends BaseDialogFragment {
    private HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        HashMap hashMap = this._$_findViewCache;
        View view = (View) hashMap.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            hashMap.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void doInitSubViews(View view) {
        super.doInitSubViews(view);
        ((TextView) _$_findCachedViewById(R.id.tvOpenTeenagerModel)).setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                TeenagerActivity.Companion.start(TeenagerDialog.this.getContext());
                TeenagerDialog.this.dismiss();
            }
        });
        ((TextView) _$_findCachedViewById(R.id.tvUnderstood)).setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                TeenagerDialog.this.dismiss();
            }
        });
    }
}
