/*
 * Binds rows of the storage-space list. The row at position 0 is a fixed cache-cleanup entry whose
 * size comes from CacheUtils. Every other row shows an installed game's name, its size in
 * megabytes and its icon. Both kinds of row send button clicks to the holder.
 */
package app.center.game.ui.storage.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;

import base.adapter.BaseRecyclerAdapter;
import app.util.GlideUtils;
import app.helper.CacheUtils;
import app.game.model.InstalledGame;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class StorageSpaceAdapter extends BaseRecyclerAdapter<InstalledGame, BaseViewHolder> {
    @Override
    public void onBindViewHolder(@Nullable BaseViewHolder holder, @Nullable InstalledGame data, int position) {
        // A null item returns at once, so the recycled row keeps its old texts, icon and click
        // listener.
        if (data == null) {
            return;
        }
        ImageView imageView = holder != null ? (ImageView) holder.getView(R.id.item_storage_space_icon) : null;
        Button button = holder != null ? (Button) holder.getView(R.id.item_storage_space_delete) : null;
        // Only the position decides the row type, so the list must keep index 0 for the cache row;
        // that item's fields are never read.
        if (position == 0) {
            TextView textView = holder != null ? (TextView) holder.getView(R.id.item_storage_space_game_title) : null;
            // Throws if the holder is null, because the title view can only be reached through it.
            Intrinsics.checkNotNull(textView);
            textView.setText("清理缓存");
            if (button != null) {
                button.setText("清理");
            }
            View view = holder.getView(R.id.item_storage_space_game_size);
            Intrinsics.checkNotNull(view);
            // Any failure while reading the cache size shows "0K" instead of failing the bind.
            try {
                ((TextView) view).setText(CacheUtils.getCacheSize(context));
            } catch (Exception e) {
                ((TextView) view).setText("0K");
            }
            if (imageView != null) {
                imageView.setImageResource(R.mipmap.storage_space_icon);
            }
        } else {
            TextView textView = holder != null ? (TextView) holder.getView(R.id.item_storage_space_game_title) : null;
            Intrinsics.checkNotNull(textView);
            textView.setText(data.name);
            // Bytes are divided by 1024 twice; for example, 10485760 is shown as "10M".
            holder.setText(R.id.item_storage_space_game_size, (data.size / 1024) / 1024 + "M");
            // A drawable the item already holds is used directly with corner radius 14. Otherwise
            // the icon reference is loaded through GlideUtils with a placeholder background.
            if (data.iconDrawable == null) {
                GlideUtils.loadCenterCrop(context, data.icon, imageView, R.drawable.rect_f1f1f1_14_default_bg, 14);
            } else {
                GlideUtils.loadDrawableRounded(context, data.iconDrawable, imageView, 14);
            }
        }
        // Set on both row types, so the holder decides what a click does for each position.
        if (button != null) {
            button.setOnClickListener(holder);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_storage_space_game;
    }
}
