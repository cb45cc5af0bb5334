package com.velvirio.gamecenter.ui.teenager;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.util.PrefsHelper;
import app.util.ScreenUtils;

import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.ui.view.widget.TitleBar;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.login.bean.AccountModeBean;
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 \u000e2\u00020\u0001:\u0001\u000fB\u0007\u00a2\u0006\u0004\b\r\u0010\nJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\t\u001a\u00020\bH\u0014\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\u000b\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\u000b\u0010\nJ\u000f\u0010\f\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\f\u0010\n\u00a8\u0006\u0010"}, d2 = {"Lcom/velvirio/gamecenter/ui/teenager/TeenagerActivity;", "Lcom/velvirio/core/base/BaseActivity;", "", "r0", "()I", "", "k1", "()Z", "Lj/u1;", "onResume", "()V", "init", "x0", "<init>", "k", "a", "app_release"}, k = 1, mv = {1, 4, 2})
public final class TeenagerActivity extends BaseActivity {
    private HashMap _$_findViewCache;
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"}, d2 = {"com/velvirio/gamecenter/ui/teenager/TeenagerActivity$a", "", "Landroid/content/Context;", "context", "Lj/u1;", "a", "(Landroid/content/Context;)V", "<init>", "()V", "app_release"}, k = 1, mv = {1, 4, 2})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(@Nullable Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, TeenagerActivity.class));
            }
        }
    }

    @Override // com.velvirio.core.base.BaseActivity
    public void initListener() {
        ((TitleBar) _$_findCachedViewById(R.id.titleBar)).bindActivity(this);
        ((TextView) _$_findCachedViewById(R.id.tvOpenTeenagerModel)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                TeenagerPasswordActivity.Launcher.launch(TeenagerActivity.this, 0, "", "");
            }
        });
        ((TextView) _$_findCachedViewById(R.id.tvCloseTeenagerModel)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                TeenagerPasswordActivity.Launcher.launch(TeenagerActivity.this, 2, "", "");
            }
        });
        ((TextView) _$_findCachedViewById(R.id.tvChangeTeenagerPassword)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                TeenagerPasswordActivity.Launcher.launch(TeenagerActivity.this, 3, "", "");
            }
        });
    }

    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public void onResume() {
        AccountModeBean accountMode;
        super.onResume();
        UserInfoBean userInfoBean = PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean.class);
        if (userInfoBean != null && (accountMode = userInfoBean.getAccountMode()) != null) {
            int status = accountMode.getStatus();
            boolean isAdult = accountMode.isAdult();
            ImageView modeIcon = (ImageView) _$_findCachedViewById(R.id.ivTeenagerModel);
            modeIcon.setSelected(status == 1);
            TextView modeText = (TextView) _$_findCachedViewById(R.id.tvTeenagerModel);
            modeText.setSelected(status == 1);
            TextView modeStatusText = (TextView) _$_findCachedViewById(R.id.tvTeenagerModel);
            modeStatusText.setText(status == 0 ? "青少年模式未开启" : "青少年模式已开启");
            TextView openText = (TextView) _$_findCachedViewById(R.id.tvOpenTeenagerModel);
            boolean closeVisible = true;
            boolean openVisible = status == 0;
            if (openVisible) {
                ScreenUtils.setVisible(openText);
            } else {
                ScreenUtils.setGone(openText);
            }
            LinearLayoutCompat closeLayout = (LinearLayoutCompat) _$_findCachedViewById(R.id.llCloseTeenager);
            if (status != 1 || !isAdult) {
                closeVisible = false;
            }
            if (closeVisible) {
                ScreenUtils.setVisible(closeLayout);
            } else {
                ScreenUtils.setGone(closeLayout);
            }
            LinearLayoutCompat contentTwoLayout = (LinearLayoutCompat) _$_findCachedViewById(R.id.llTeenagerModelContentTwo);
            if (isAdult) {
                ScreenUtils.setVisible(contentTwoLayout);
            } else {
                ScreenUtils.setGone(contentTwoLayout);
            }
            LinearLayoutCompat contentFourLayout = (LinearLayoutCompat) _$_findCachedViewById(R.id.llTeenagerModelContentFour);
            if (isAdult) {
                ScreenUtils.setVisible(contentFourLayout);
            } else {
                ScreenUtils.setGone(contentFourLayout);
            }
        }
    }

    @Override // com.velvirio.core.base.BaseActivity
    public void init() {
    }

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
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override // com.velvirio.core.base.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_teenager;
    }
}
