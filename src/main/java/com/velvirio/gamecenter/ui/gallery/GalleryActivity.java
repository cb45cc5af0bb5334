/*
 * Shows a set of image URLs as swipeable pages with a "current/total" counter, and closes when an
 * image is tapped or back is pressed. The static starters pack the list, start index and count
 * into a serializable GalleryBean extra, optionally with a shared-element transition. init reads
 * the bean back, builds the pager adapter and jumps to the start page. initData registers a page
 * listener that rewrites the counter on every page change, and the static getters let that
 * anonymous listener reach the activity's fields.
 */
package com.velvirio.gamecenter.ui.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.velvirio.core.base.BaseActivity;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.ActivityGalleryBinding;

import app.util.LogUtil;
import java.util.List;

/**
 * 相册图片翻页显示
 */
public class GalleryActivity extends BaseActivity {

    /**
     * Private, so only the two starters in this class put this extra.
     */
    private static final String EXTRA_GALLERY_DATA = "GALLERY_INTENT_KEY_DATA";

    private ActivityGalleryBinding binding;

    private LinearSnapHelper snapHelper;

    private GalleryAdapter adapter;

    /**
     * Default instance, kept when the intent lacks the extra; otherwise handleIntent replaces it.
     */
    private GalleryBean bean = new GalleryBean();

    private void handleIntent() {
        Intent intent = getIntent();
        if ((intent != null) && intent.hasExtra(EXTRA_GALLERY_DATA)) {
            bean = (GalleryBean) intent.getSerializableExtra(EXTRA_GALLERY_DATA);
        }

        LogUtil.logInfo("handleIntent==" + bean);
    }

    public static void startGalleryActivity(Context context, List<String> imageList,
                                            int currentIndex, int imageCount) {
        GalleryBean galleryBean = new GalleryBean();
        galleryBean.imageList = imageList;
        galleryBean.currentIndex = currentIndex;
        galleryBean.imageCount = imageCount;
        LogUtil.logInfo("startGalleryActivity==" + "galleryBean==" + galleryBean);

        Intent imageGallery = new Intent(context, GalleryActivity.class);
        imageGallery.putExtra(EXTRA_GALLERY_DATA, galleryBean);
        context.startActivity(imageGallery);
    }


    public static void startGalleryActivityWithTransition(View view, @Nullable Bitmap bitmap, Context context,
                                                          List<String> imageList, int currentIndex, int imageCount) {
        // The cast means context must be an Activity. The shared element name must match the
        // transition name of the target view in the gallery layout, or the animation cannot pair
        // the two views.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context), view, "bannerView");

        GalleryBean galleryBean = new GalleryBean();
        galleryBean.imageList = imageList;
        galleryBean.currentIndex = currentIndex;
        galleryBean.imageCount = imageCount;
        LogUtil.logInfo("startGalleryActivity==" + "galleryBean==" + galleryBean);

        Intent imageGallery = new Intent(context, GalleryActivity.class);
        imageGallery.putExtra(EXTRA_GALLERY_DATA, galleryBean);
        ContextCompat.startActivity(context, imageGallery, options.toBundle());
    }

    public static GalleryBean getBean(GalleryActivity activity) {
        return activity.bean;
    }
    public static GalleryAdapter getAdapter(GalleryActivity activity) {
        return activity.adapter;
    }
    public static ActivityGalleryBinding getBinding(GalleryActivity activity) {
        return activity.binding;
    }

    @Override
    public void init() {
        //一定要先赋值,先拿到bean
        handleIntent();

        // The adapter takes bean.imageList, which is why handleIntent has to run first.
        adapter = new GalleryAdapter(bean.imageList, this);
        binding.viewPager.setAdapter(adapter);

        adapter.setOnItemClickListener(new GalleryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String data) {
                LogUtil.logInfo("onItemClickListener==" + "position==" + position + "==data==" + data);
                // Tapping any image closes the gallery.
                GalleryActivity.this.finish();
            }
        });

        LogUtil.logInfo("init==" + "currentIndex==" + bean.currentIndex);
        binding.viewPager.setCurrentItem(bean.currentIndex);
        // The int addition happens before the string join, so currentIndex 2 with imageCount 5
        // shows "3/5".
        binding.indicatorTv.setText(bean.currentIndex + 1 + "/" + bean.imageCount);

    }

    /**
     * 使用DataBinding设置布局
     */
    @Override
    public boolean useCustomContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        return true;
    }

    @Override
    public void onDestroy() {
        // Requests the reverse shared-element transition for screens that were opened with one.
        ActivityCompat.finishAfterTransition(this);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.logInfo("onKeyDown==" + event);

        // Back finishes the screen explicitly, and the event still goes on to the base handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtil.logInfo("onPageScrollStateChanged==" + "state==" + state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtil.logInfo("onPageScrolled==" + "position==" + position);
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.logInfo("onPageSelected==" + "position==" + position);
                // Guards against a bean or list that is null.
                if (getBean(GalleryActivity.this) != null && getBean(GalleryActivity.this).imageList != null) {
                    getAdapter(GalleryActivity.this).onPageChanged();
                    // Here the total is the list size, not imageCount, so with 4 images a swipe to
                    // position 0 reads "1/4" whatever count the starter passed.
                    getBinding(GalleryActivity.this).indicatorTv.setText((position + 1) + "/" + getBean(GalleryActivity.this).imageList.size());
                }
            }
        };
        // This setter replaces any listener set before rather than adding another.
        binding.viewPager.setOnPageChangeListener(pageChangeListener);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery;
    }


}
