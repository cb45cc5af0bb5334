/*
 * Supplies a ViewPager with one inflated image page per URL, loading each image with Glide and
 * reporting taps through an optional listener. instantiateItem creates the pages and destroyItem
 * removes them, with the page view itself as the key object. A nested transformer shrinks pages
 * vertically as they move off center.
 */
package com.velvirio.gamecenter.ui.gallery;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velvirio.gamecenter.R;

import app.util.GlideUtils;

import java.util.List;

/**
 * 相册图片翻页的Adapter
 */
public class GalleryAdapter extends PagerAdapter {

    /**
     * getCount calls size on it, so it must not be null.
     */
    private List<String> imageList;

    /**
     * Overwritten by each instantiateItem call, so it only refers to the most recently created
     * page.
     */
    private ImageView imageView;

    private Context context;

    private Activity activity;

    public GalleryAdapter(List<String> imageList, Context context) {
        this.imageList = imageList;
        this.context = context;
        this.activity = activity;
    }

    private OnItemClickListener itemClickListener;

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    private void releaseResources() {

    }

    public void onPageChanged() {
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return imageList.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = View.inflate(context, R.layout.item_gallery, null);

        imageView = view.findViewById(R.id.item_gallery_iv);
        GlideUtils.loadUrl(imageList.get(position), imageView);
        // The listener is read at click time, so one set after the pages exist still applies.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, imageList.get(position));
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String data);
    }

    //创建ViewPager.PageTransformer接口
    public static class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.9f;
        private static final float MAX_SCALE = 1.0f;

        @Override
        public void transformPage(@NonNull View page, float position) {
            // position is the page's offset from center: 0 is centered, and -1 or 1 is one full
            // page away. Outside that range pages stay at the minimum scale.
            if (position < -1) {
                page.setScaleY(MIN_SCALE);
            } else if (position <= 1) {
                //新的scaleY是一个从0.9 变到 1.0（最后又变回0.9）的值
                float scaleY = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
                // At position 0.5, scaleY is 0.9 + 0.5 × 0.1 = 0.95 and the page shifts left by
                // 0.095 pixels; at -0.5 it shifts right by the same amount.
                if (position > 0) {
                    page.setTranslationX(-scaleY * 0.1f);
                } else if (position < 0) {
                    page.setTranslationX(0.1f * scaleY);
                }

                page.setScaleY(scaleY);

            } else {
                page.setScaleY(MIN_SCALE);
            }
        }
    }

}
