/*
 * Static helpers that start Glide image loads into ImageViews, custom targets or callbacks, each
 * building a RequestOptions from optional placeholder and error resource ids plus fit, crop,
 * rounding, circle or blur transforms. Most string-URL loaders first pass the URL through
 * sanitizeUrl, which turns a URL ending in "/null" into null before Glide sees it. In the loaders
 * that check them, resource ids of zero or less mean no drawable. Most corner radii are converted
 * from dp with ScreenUtils.dpToPx. Requests started with loadWithCallback or loadIntoTarget can be
 * released through clearTarget, and view requests through clearView.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.velvirio.core.R;

import java.io.File;

public class GlideUtils {

    public static final int SIZE_15 = 15;
    public static final int SIZE_18 = 18;
    public static final int SIZE_27 = 27;
    public static final int SIZE_32 = 32;

    /**
     * Maps a URL whose text ends with "/null", such as a path built as ".../null", to null and
     * logs the original. Any other value, including null, is returned unchanged.
     */
    private static String sanitizeUrl(String url) {
        if (url != null && url.endsWith("/null")) {
            LogUtil.logInfoWithTag("GlideUtils","url = "+url);
            url = null;
        }
        return url;
    }

    /**
     * 清理 View 的 Glide 请求，释放资源
     * @param context 上下文
     * @param view 需要清理请求的 View
     */
    public static void clearView(Context context, View view) {
        Glide.with(context).clear(view);
    }
    
    /**
     * 清理通过回调加载图片时使用的 Target
     * @param context 上下文
     * @param target Glide 目标对象
     */
    public static void clearTarget(Context context, com.bumptech.glide.request.target.Target<?> target) {
        Glide.with(context).clear(target);
    }
    
    /**
     * 提供一个方便的方式来加载图片到自定义的 Target
     * @param context 应用程序或 Activity 上下文
     * @param imageUrl 图片 URL
     * @param customTarget 自定义 Target
     */
    public static void loadIntoTarget(Context context, String imageUrl, int size, com.bumptech.glide.request.target.CustomTarget customTarget) {
        // The single int is applied as both the error and the placeholder drawable resource. The
        // image is decoded as a Bitmap, so the CustomTarget must accept Bitmap resources, and the
        // URL skips sanitizeUrl.
        RequestOptions options = new RequestOptions().error(size).placeholder(size);

        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .into(customTarget);
    }
    public static void loadRounded(Context context, String url, ImageView imageView) {
        // The only transform is a blur of radius 90 wrapped in a MultiTransformation, which
        // bitmapTransform applies to the decoded bitmap. The URL is loaded without sanitizeUrl.
        MultiTransformation multiTransformation = new MultiTransformation(
                new jp.wasabeef.glide.transformations.BlurTransformation(90));
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .into(imageView);
    }

    public static void loadResource(int resId, ImageView imageView) {
        // The view's own context picks the Glide request manager, and the load is skipped when the
        // view has no context. No sizing or placeholder options are set.
        if (imageView.getContext() != null) {
            Glide.with(imageView.getContext()).load(resId).into(imageView);
        }
    }

    public static void loadFile(Context context, File pathFile, ImageView imageView) {
        Glide.with(context).load(Uri.fromFile(pathFile)).into(imageView);
    }

    public static void loadImageScaled(Context context, String url, ImageView imageView, int placeholderResId) {
        String sanitizedUrl = sanitizeUrl(url);
        // The target size is the view's width and height at the moment of the call, so the view
        // should already be laid out. fitCenter then scales the image to fit inside that box while
        // keeping its aspect ratio.
        RequestOptions requestOptions = new RequestOptions()
                .override(
                        imageView.getWidth(),
                        imageView.getHeight())
                .fitCenter();
        // A placeholder id of zero or less means no placeholder. The options object returned by
        // the setter is reassigned here.
        if (placeholderResId > 0) {
            requestOptions = requestOptions.placeholder(placeholderResId);
        }
        if (imageView.getContext() != null)
            Glide.with(imageView.getContext()).load(sanitizedUrl).apply(requestOptions).into(imageView);
    }

    /**
     * Uses the same sizing as loadImageScaled and adds an error drawable when errorResId is
     * positive. The load runs on the view's context.
     */
    public static void loadImageWithError(Context context, String url, ImageView imageView, int placeholderResId, int errorResId) {
        String sanitizedUrl = sanitizeUrl(url);
        RequestOptions requestOptions = new RequestOptions()
                .override(
                        imageView.getWidth(),
                        imageView.getHeight()).fitCenter();
        if (placeholderResId > 0) {
            requestOptions = requestOptions.placeholder(placeholderResId);
        }
        if (errorResId > 0) {
            requestOptions = requestOptions.error(errorResId);
        }
        if (imageView.getContext() != null)
            Glide.with(imageView.getContext()).load(sanitizedUrl).apply(requestOptions).into(imageView);
    }

    /**
     * A plain load with no options, skipped when the view reports no context.
     */
    public static void loadUrl(String url,ImageView imageView) {
        String sanitizedUrl = sanitizeUrl(url);
        if (imageView.getContext() != null)
            Glide.with(imageView.getContext()).load(sanitizedUrl).into(imageView);
    }

    /**
     * The placeholder and error drawables are set only for positive ids, and CircleCrop then crops
     * the bitmap to a circle.
     */
    public static void loadCircle(Context context, String url,ImageView imageView, int placeholderResId,int errorResId){
        String sanitizedUrl = sanitizeUrl(url);
        RequestOptions requestOptions = new RequestOptions();
        if (placeholderResId > 0) {
            requestOptions.placeholder(placeholderResId);
        }
        if (errorResId > 0) {
            requestOptions.error(errorResId);
        }
        // Each later apply merges its options into the request, so the circle transform is added
        // on top of the placeholder and error settings instead of replacing them.
        Glide.with(context).load(sanitizedUrl).apply(requestOptions).apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(imageView);
    }

    public static void loadRoundedPlaceholder(Context context, String url, ImageView imageView, int placeholderResId, int round) {
        ThemeUtils themeUtils = ThemeUtils.INSTANCE;
        // The placeholder is built as a rounded Drawable from the resource id and the same round
        // value. That one Drawable serves as both the placeholder and the error image, so the
        // empty state matches the rounded result.
        Drawable placeholderDrawable = themeUtils.createRoundedDrawable(placeholderResId, round);
        String sanitizedUrl = sanitizeUrl(url);
        // Center crop runs before rounding, so the corners are cut on the already cropped image.
        // round is in dp: round 8 at density 3 gives a 24 px corner radius.
        Transformation[] transformations = new Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ScreenUtils.dpToPx(round))};
        RequestOptions requestOptions = new RequestOptions()
                .error(placeholderDrawable)
                .placeholder(placeholderDrawable)
                .transform(transformations);
        Glide.with(context).load(sanitizedUrl).apply(requestOptions).into(imageView);
    }

    /**
     * Loads into a SimpleTarget sized from width and height in dp, then sets the resulting
     * Drawable on the view directly and notifies the callback. The returned target can be passed
     * to clearTarget to cancel the load.
     */
    public static com.bumptech.glide.request.target.SimpleTarget<Drawable> loadWithCallback(Context context,String url,ImageView imageView,int width,int height,CompleteCallback callback){
        String sanitizedUrl = sanitizeUrl(url);
        // A zero width or height falls back to 40 dp or 22 dp. At density 2, width 0 and height 30
        // give an 80 by 60 px target.
        int widthInPx = width == 0 ? ScreenUtils.dpToPx(40) :ScreenUtils.dpToPx(width) ;
        int heightInPx = height == 0 ? ScreenUtils.dpToPx(22) :ScreenUtils.dpToPx(height) ;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams == null) {
            // A view without layout params gets a fresh ViewPager.LayoutParams so that the fixed
            // size below can still be set.
            layoutParams = new ViewPager.LayoutParams();
        }
        // In this method the view is always set to 40 dp square, whatever width and height are.
        // CENTER_INSIDE shrinks a larger image to fit but never enlarges a smaller one.
        layoutParams.width = ScreenUtils.dpToPx(40);
        layoutParams.height = ScreenUtils.dpToPx(40);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        com.bumptech.glide.request.target.SimpleTarget<Drawable> target = new com.bumptech.glide.request.target.SimpleTarget<Drawable>(widthInPx,heightInPx) {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable placeholder) {
                // Glide passes the error drawable here, which with the option set below is
                // icon_mark_default. The callback runs on both outcomes, so it signals completion,
                // not success.
                imageView.setImageDrawable(placeholder);
                if (callback != null) {
                    callback.onComplete();
                }
            }
        };
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.icon_mark_default);
        Glide.with(context)
                .load(sanitizedUrl)
                .apply(requestOptions)
                .into(target);
        return target;
    }

    /**
     * Loads an in-memory Drawable through Glide only to round its corners by round dp.
     */
    public static void loadDrawableRounded(Context context, Drawable drawable, ImageView imageView, int round) {
        if (imageView.getContext() != null) {
            RequestOptions requestOptions = RequestOptions
                    .bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ScreenUtils.dpToPx(round)));
            Glide.with(imageView.getContext()).load(drawable).apply(requestOptions).into(imageView);
        }
    }

    /**
     * Uses the same crop-then-round pipeline as loadRoundedPlaceholder, but the plain, unrounded
     * placeholder resource serves as both placeholder and error.
     */
    public static void loadCenterCrop(Context context, String url,ImageView imageView, int placeholderResId,int round){
        String sanitizedUrl = sanitizeUrl(url);
        Transformation[] transformations = new Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ScreenUtils.dpToPx(round))};
        RequestOptions requestOptions = new RequestOptions()
                .error(placeholderResId)
                .placeholder(placeholderResId)
                .transform(transformations);
        Glide.with(context).load(sanitizedUrl).apply(requestOptions).into(imageView);
    }

    /**
     * widthResId acts as the placeholder resource and heightResId as the error resource.
     * cornerRadius is in dp and rounds the corners through a second apply.
     */
    public static void loadTransformed(Context context, String url, ImageView imageView, int widthResId, int heightResId, int cornerRadius) {
        String sanitizedUrl = sanitizeUrl(url);
        RequestOptions requestOptions = new RequestOptions()
                .error(heightResId).placeholder(widthResId);
        if (widthResId > 0) {
            requestOptions = requestOptions.placeholder(widthResId);
        }
        if (heightResId > 0) {
            requestOptions = requestOptions.error(heightResId);
        }
        RequestOptions roundedCornerOptions = RequestOptions
                .bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ScreenUtils.dpToPx(cornerRadius)));
        Glide.with(context).load(sanitizedUrl).apply(requestOptions).apply(roundedCornerOptions).into(imageView);
    }

    /**
     * Applies only a blur of radius 80 to the image loaded from the URL, which skips sanitizeUrl.
     */
    public static void loadRoundedTop(Context context, String url, ImageView imageView) {
        MultiTransformation multiTransformation = new MultiTransformation(
                new jp.wasabeef.glide.transformations.BlurTransformation(80));
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .into(imageView);
    }

    /**
     * The URL is loaded without sanitizeUrl. When the image arrives, the listener switches the
     * view to FIT_XY and resizes its height to a 1.78 aspect ratio.
     */
    public static void loadAspectRatio(Context context, String url, ImageView imageView, int placeholderResId,int errorResId,int round){
        RequestOptions requestOptions = new RequestOptions();
        if (placeholderResId > 0) {
            requestOptions.placeholder(placeholderResId);
        }
        if (errorResId > 0) {
            requestOptions.error(errorResId);
        }
        // Both listener callbacks return false, so Glide still delivers the resource or the error
        // drawable to the ImageView afterwards. The RoundedCorners radius of 20 is in raw pixels,
        // not dp.
        Glide.with(context).load(url).apply(requestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (null == imageView) return false;
                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // 按宽高比 1.78 重新计算高度
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // The height comes from the content width. A width of 376 with 8 px padding on
                // each side gives vw 360, and 360 / 1.78 = 202.2 is truncated to 202; adding 8 top
                // and 8 bottom padding gives 218 px. Before layout getWidth returns 0, so the
                // height becomes just the vertical padding.
                int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                float scale = 1.78f;
                float vh = vw / scale;
                params.height = (int) vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                imageView.setLayoutParams(params);
                return false;
            }
        }).apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(20))).into(imageView);
    }

    /**
     * Works like loadImageWithError, except that the load runs on the passed context and is
     * skipped only when that context is null.
     */
    public static void loadImageCentered(Context context, String url, ImageView imageView, int placeholderResId,int errorResId) {
        String sanitizedUrl = sanitizeUrl(url);
        RequestOptions requestOptions = new RequestOptions()
                .override(
                        imageView.getWidth(),
                        imageView.getHeight()).fitCenter();
        if (placeholderResId > 0) {
            requestOptions = requestOptions.placeholder(placeholderResId);
        }
        if (errorResId> 0) {
            requestOptions = requestOptions.error(errorResId);
        }
        if (context != null)
            Glide.with(context).load(sanitizedUrl)
                    .apply(requestOptions).into(imageView);
    }

    /**
     * Signals that loadWithCallback has finished, whether the image loaded or failed.
     */
    public interface CompleteCallback {
        void onComplete();
    }

    public interface ResultCallback<T> {
        void onResult(T result);
    }
}
