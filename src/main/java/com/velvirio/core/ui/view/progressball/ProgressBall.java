/*
 * Draws a circular progress indicator: a ring between an outer and an inner radius, filled with a
 * background colour and overlaid with a progress sector, and then the view's drawable scaled into
 * the inner circle. setProgress clamps progress into 0..100, and each setter invalidates the view
 * so onDraw repaints using the shared Paint and Path. onDraw replaces the ImageView's own drawing
 * because super.onDraw is never called.
 */
package com.velvirio.core.ui.view.progressball;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.velvirio.core.R;

import app.util.GlideUtils;

public class ProgressBall extends AppCompatImageView {
    private float maxRadius;//最大半径
    private float minRadius;//内径
    private float centerX;//圆心位置
    private float centerY;//圆心位置

    private int maxProgress;//最大进度
    private int minProgress;//最小进度
    private int progress;//当前进度

    private int progressColor;//进度颜色
    private int progressBackColor;//进度背景颜色

    /**
     * Applied as a 0..255 alpha to the ring paint and to the image; 255 is fully opaque.
     */
    private int paintAlpha = 255;//透明度设置

    private Paint paint;
    /**
     * Reused for every clip in onDraw; after the ring is drawn it still holds the inner circle,
     * which then clips the image.
     */
    private Path clipPath;


    public ProgressBall(Context context) {
        super(context);
        readAttributes(context,null);
        init();
    }

    public ProgressBall(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
        init();
    }

    private void init() {
        maxProgress = 100;
        minProgress = 0;
        progress = 0;
        // These values are overwritten in onDraw, which always draws around (maxRadius,
        // maxRadius).
        centerX = getTranslationX() + maxRadius;
        centerY = getTranslationY() + maxRadius;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        clipPath = new Path();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ProgressBall);
        progressColor = arr.getColor(R.styleable.ProgressBall_progressColor,Color.parseColor("#FFD300"));
        progressBackColor = arr.getColor(R.styleable.ProgressBall_progressBackColor,Color.parseColor("#ffffff"));
        maxRadius = arr.getDimension(R.styleable.ProgressBall_maxRadius,30f);
        minRadius = arr.getDimension(R.styleable.ProgressBall_minRadius,22f);
        arr.recycle();
    }

    public void loadImage(Context context, String url){
        if (url == null){
            return;
        }
        GlideUtils.loadImageCentered(context,url,this,R.drawable.rect_f1f1f1_14_default_bg,R.drawable.rect_f1f1f1_14_default_bg);
    }


    /**
     * Out-of-range values are clamped rather than rejected: 150 becomes 100 and -5 becomes 0.
     */
    public void setProgress(int progress){
        if (progress < minProgress){
            progress = minProgress;
        }
        if (progress > maxProgress){
            progress = maxProgress;
        }

        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(paintAlpha);
        centerX = centerY = maxRadius;
        clipPath.reset();
        // The first clip keeps only the outer disc, and the DIFFERENCE clip then removes the inner
        // disc, so both draws below land only on the ring.
        clipPath.addCircle(centerX,centerY,maxRadius, Path.Direction.CCW);
        canvas.clipPath(clipPath);

        clipPath.reset();
        clipPath.addCircle(centerX,centerY,minRadius, Path.Direction.CCW);
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

        paint.setColor(progressBackColor);
        paint.setAlpha(paintAlpha);
        canvas.drawCircle(centerX,centerY,maxRadius,paint);

        paint.setColor(progressColor);
        paint.setAlpha(paintAlpha);
        RectF oval = new RectF(centerX - maxRadius,centerY - maxRadius,centerX + maxRadius,centerY + maxRadius);
        // The sweep starts at 270 degrees (twelve o'clock) and grows clockwise; progress 25 gives
        // 25 * 360 / 100 = 90 degrees. useCenter draws a pie wedge, which the ring clip trims to a
        // band.
        canvas.drawArc(oval,270, ((progress - minProgress) * 360f)/(maxProgress - minProgress),true,paint);
        canvas.restore();

        Drawable drawable = getDrawable();
        canvas.save();
        canvas.clipPath(clipPath);
        if (drawable != null){
            // This value is the inner diameter; radii 30 and 22 give a 44 px box offset by 8 px,
            // and an 88 px wide drawable is scaled by 0.5 to fit it.
            float radius = minRadius * 2;
            float delt = maxRadius - minRadius;
            canvas.translate(delt,delt);
            canvas.scale(radius / drawable.getIntrinsicWidth(),radius / drawable.getIntrinsicHeight());
            setImageAlpha(paintAlpha);
            drawable.draw(canvas);
        }
        canvas.restore();
    }

    public void setPaintAlpha(int paintAlpha) {
        this.paintAlpha = paintAlpha;
        invalidate();
    }
}
