/*
 * Wraps Glide so callers can load an image into an ImageView, a custom target or a notification
 * target with one static call each. The overloads differ only in the options they set: placeholder
 * and error resources, a size override, blur, a circle crop or rounded corners. Many string-URL
 * entry points first pass the URL through checkUrl, which turns a URL ending in "/null" into a
 * null model. loadImageInto returns its target so the caller can cancel it later through
 * clearRequest, and loadIntoUseFitWidth resizes the view from a request listener once the image
 * arrives. No state is shared between calls; each request starts at once through Glide.with.
 */
package com.velvirio.core.utils;

import app.util.ScreenUtils;

import app.util.LogUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideUtils {

    //标记宽度 27dp
    public static final int MARK_WEIGHT = 27;
    //标记宽度 32dp
    public static final int MARK_MACHINE_WEIGHT = 32;
    public static final int MARK_HIGHT = 15;
    public static final int MARK_MACHINE_HEIGHT = 18;

    /**
     * Callback for loadImageInto, fired after a drawable is set, whether the load succeeded or
     * fell back to the error drawable.
     */
    public interface OnResourceReady {
        void onResourceReady();
    }

    /**
     * 加载图片
     *
     * @param url       图片路径
     * @param imageView 目标View
     */
    public static void loadImage(String url, ImageView imageView) {
        // The URL is cleaned before the context check, so a "/null" URL reaches Glide as a null
        // model instead of as a request for that path.
        url = checkUrl(url);
        if (imageView.getContext() == null) return;
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        if (imageView.getContext() == null) return;
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    public static void loadImageRoundCorner(Context context, Drawable drawable, ImageView imageView, int round) {
        if (imageView.getContext() == null) return;

        // The radius is given in dp and converted to pixels, so round = 8 becomes 8 dp worth of
        // pixels on the current screen.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dpToPx(round)));

        Glide.with(imageView.getContext())
                .load(drawable)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param imageFile
     * @param imageView
     */
    public static void loadImage(Context context, File imageFile, ImageView imageView) {
        // Uri.fromFile gives a file-scheme URI, so Glide reads the image from local storage.
        Glide.with(context)
                .load(Uri.fromFile(imageFile))
                .into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int error) {
        url = checkUrl(url);
        // The view's current width and height set the decode size, and fitCenter scales the image
        // to fit inside that size while keeping its aspect ratio. Only positive resource ids are
        // applied, so passing 0 for placeholder or error means none.
        RequestOptions requestOptions = new RequestOptions().override(imageView.getWidth(), imageView.getHeight()).fitCenter();
        if (placeholder > 0) {
            requestOptions = requestOptions.placeholder(placeholder);
        }
        if (error > 0) {
            requestOptions = requestOptions.error(error);
        }
        if (imageView.getContext() == null) return;
        Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);

    }

    public static void loadProgressImage(Context context, String url, ImageView imageView, int placeholder, int error) {
        url = checkUrl(url);
        RequestOptions requestOptions = new RequestOptions().override(imageView.getWidth(), imageView.getHeight()).fitCenter();
        if (placeholder > 0) {
            requestOptions = requestOptions.placeholder(placeholder);
        }
        if (error > 0) {
            requestOptions = requestOptions.error(error);
        }
        // Unlike the sibling overloads, this checks the passed context rather than the view's, and
        // loads through it.
        if (context == null) return;
        Glide.with(context).load(url).apply(requestOptions).into(imageView);

    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        url = checkUrl(url);
        RequestOptions requestOptions = new RequestOptions().override(imageView.getWidth(), imageView.getHeight()).fitCenter();
        if (placeholder > 0) {
            requestOptions = requestOptions.placeholder(placeholder);
        }
        if (imageView.getContext() == null) return;
        Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // A plain load with no URL cleaning and no options.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadBlurImage(Context context, String url, ImageView imageView) {
        // BlurTransformation's argument is the blur radius: 90 here and 80 in loadImages, which is
        // otherwise the same pipeline.
        MultiTransformation multi = new MultiTransformation<>(new BlurTransformation(90));
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(multi))
                .into(imageView);
    }

    public static void loadImages(Context context, String url, ImageView imageView) {
        MultiTransformation multi = new MultiTransformation<>(new BlurTransformation(80));
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(multi))
                .into(imageView);
    }

    public static void loadImageRoundCorner(Context context, String url, ImageView imageView, int placeholder, int error, int round) {
        url = checkUrl(url);
        RequestOptions requestOptions = new RequestOptions().error(error).placeholder(placeholder);
        if (placeholder > 0) {
            requestOptions = requestOptions.placeholder(placeholder);
        }
        if (error > 0) {
            requestOptions = requestOptions.error(error);
        }
        // The rounded-corner options are applied as a second set after the placeholder and error
        // set, so the merged request keeps all three.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dpToPx(round)));
        Glide.with(context).load(url).apply(requestOptions).apply(options).into(imageView);
    }

    public static void loadImageCircle(Context context, String url, ImageView imageView, int placeholder, int error) {
        url = checkUrl(url);
        RequestOptions requestOptions = new RequestOptions();
        if (placeholder > 0) {
            requestOptions.placeholder(placeholder);
        }
        if (error > 0) {
            requestOptions.error(error);
        }
        // The circle crop is applied last, so the loaded bitmap is cropped to a circle inscribed
        // in it.
        Glide.with(context).load(url).apply(requestOptions).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    public static void loadImageRoundCorner(Context context, String url, ImageView imageView, int res, int round) {
        url = checkUrl(url);
        RequestOptions requestOptions = new RequestOptions().error(res).placeholder(res);
        // Center crop runs before rounding, so the corners are cut on the edges that actually show
        // rather than on the uncropped image. The same res serves as both placeholder and error
        // image.
        requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(round)));
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static SimpleTarget loadImageInto(Context context, String url, final ImageView imageView, int width, int height, final OnResourceReady listener) {
        url = checkUrl(url);
        // A size of 0 selects a default of 40 by 22 dp. Any other value is read as dp and
        // converted; for example, width 30 becomes dpToPx(30).
        width = width == 0 ? ScreenUtils.dpToPx(40.0F) : ScreenUtils.dpToPx(width);
        height = height == 0 ? ScreenUtils.dpToPx(22.0F) : ScreenUtils.dpToPx(height);
        final int finalWidth = width;
        final int finalHeight = height;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams == null) {
            // When the view has no params yet, a fresh set is created so that the fixed size below
            // can still be applied.
            layoutParams = new ViewPager.LayoutParams();
        }
        // The view itself is always made 40 dp square, whatever size was requested. CENTER_INSIDE
        // then keeps a smaller loaded image whole and centred inside it.
        layoutParams.width = ScreenUtils.dpToPx(40.0F);
        layoutParams.height = ScreenUtils.dpToPx(40.0F);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The size passed to the target tells Glide what dimensions to decode to, instead of
        // measuring the view.
        SimpleTarget simpleTarget = new SimpleTarget<Drawable>(finalWidth, finalHeight) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
                if (listener != null) {
                    listener.onResourceReady();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                imageView.setImageDrawable(errorDrawable);
                if (listener != null) {
                    listener.onResourceReady();
                }
            }
        };

        RequestOptions requestOptions = new RequestOptions();
        // The default mark icon is shown when the load fails, including when checkUrl turned the
        // URL into null.
        requestOptions = requestOptions.error(com.velvirio.core.R.mipmap.icon_mark_default);

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(simpleTarget);
        // The target is returned so the caller can cancel it with clearRequest before reusing the
        // view.
        return simpleTarget;
    }

    public static void clearRequest(Context context, Target target) {
        // Cancels any pending load on the target and releases the resource it holds, for example a
        // target returned by loadImageInto.
        Glide.with(context).clear(target);
    }

    public static void clearRequest(Context context, View view) {
        // Does the same for a view that was passed to into.
        Glide.with(context).clear(view);
    }

    public static void loadIntoUseFitWidth(final Context context, String url, final ImageView imageView, int placeholder, int error, final int round) {
        RequestOptions requestOptions = new RequestOptions();
        if (placeholder > 0) {
            requestOptions = requestOptions.placeholder(placeholder);
        }
        if (error > 0) {
            requestOptions = requestOptions.error(error);
        }
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide hand the error drawable to the view as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageView == null) {
                            return false;
                        }
                        // FIT_XY stretches the image to fill the resized view, ignoring the
                        // image's own aspect ratio.
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // This is the content width, excluding horizontal padding.
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        float scale = 1.78F;
                        // The height follows a fixed 1.78 ratio. A content width of 720 px with no
                        // padding gives 720 / 1.78 = 404.49, which is truncated to 404.
                        params.height = (int) (vw / scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        imageView.setLayoutParams(params);
                        // Returning false means the drawable is still delivered to the view after
                        // this resize.
                        return false;

                    }
                })
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(imageView);
    }

    private static String checkUrl(String url) {
        // A URL whose text ends in "/null" is logged and replaced by a null model, and a null
        // input passes through unchanged.
        if (url != null && url.endsWith("/null")) {
            LogUtil.i("GlideUtils", "url = " + url);
            url = null;
        }
        return url;
    }

    public interface LoadCallback<T> {
        void onResourceLoad(T resource);
    }

    public static void loadBitmap(Context context, String url, int placeholder, NotificationTarget notificationTarget) {
        RequestOptions requestOptions = new RequestOptions().error(placeholder).placeholder(placeholder);
        // asBitmap is needed because a NotificationTarget takes a Bitmap for the notification's
        // RemoteViews. The placeholder resource also serves as the error image.
        Glide.with(context).asBitmap().load(url).apply(requestOptions).into(notificationTarget);
    }
}
