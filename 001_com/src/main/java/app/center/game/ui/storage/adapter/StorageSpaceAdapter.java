package app.center.game.ui.storage.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;

import app.util.GlideUtils;
import app.helper.CacheUtils;
import app.game.model.InstalledGame;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0007\u00a2\u0006\u0004\b\r\u0010\u000eJ\u000f\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J+\u0010\u000b\u001a\u00020\n2\b\u0010\u0007\u001a\u0004\u0018\u00010\u00032\b\u0010\b\u001a\u0004\u0018\u00010\u00022\u0006\u0010\t\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\u000f", d2 = {"Le/s/b/i/t/a/a;", "Le/p/a/a;", "Le/s/b/i/j/a;", "Lcom/iswsc/jacenmultiadapter/BaseViewHolder;", "", "t", "()I", "holder", "data", "position", "Lj/u1;", "p0", "(Lcom/iswsc/jacenmultiadapter/BaseViewHolder;Le/s/b/i/j/a;I)V", "<init>", "()V", "app_release"}, k = 1, mv = {1, 4, 2})
public final class StorageSpaceAdapter extends e.p.a.a<InstalledGame, BaseViewHolder> {
    @Override // e.p.a.a
    public void C(@Nullable BaseViewHolder holder, @Nullable InstalledGame data, int position) {
        if (data == null) {
            return;
        }
        ImageView imageView = holder != null ? (ImageView) holder.getView(R.id.item_storage_space_icon) : null;
        Button button = holder != null ? (Button) holder.getView(R.id.item_storage_space_delete) : null;
        if (position == 0) {
            TextView textView = holder != null ? (TextView) holder.getView(R.id.item_storage_space_game_title) : null;
            Intrinsics.checkNotNull(textView);
            textView.setText("清理缓存");
            if (button != null) {
                button.setText("清理");
            }
            View view = holder.getView(R.id.item_storage_space_game_size);
            Intrinsics.checkNotNull(view);
            ((TextView) view).setText(CacheUtils.getCacheSize(a_4));
            if (imageView != null) {
                imageView.setImageResource(R.mipmap.storage_space_icon);
            }
        } else {
            TextView textView2 = holder != null ? (TextView) holder.getView(R.id.item_storage_space_game_title) : null;
            Intrinsics.checkNotNull(textView2);
            textView2.setText(data.name);
            holder.setText(R.id.item_storage_space_game_size, (data.lastOpenTime / 1024) / 1024 + "M");
            if (data.iconDrawable == null) {
                GlideUtils.loadCenterCrop(a_4, data.icon, imageView, R.drawable.rect_f1f1f1_14_default_bg, 14);
            } else {
                GlideUtils.loadDrawableRounded(a_4, data.iconDrawable, imageView, 14);
            }
        }
        if (button != null) {
            button.setOnClickListener(holder);
        }
    }

    @Override // e.p.a.a
    public int t() {
        return R.layout.item_storage_space_game;
    }
}
