/*
 * Draws a circular progress indicator: a filled center disc, a background ring hugging it, and an
 * arc over the ring for the current progress. Sizes and colors are read from the
 * TasksCompletedView styleable when the view is built, and the paints are made once from them.
 * onDraw recomputes the center from the current size on each pass, and setProgress stores the
 * value and requests a redraw through postInvalidate, which may be called off the UI thread.
 */
package com.velvirio.gamecenter.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.velvirio.gamecenter.R;

public class CompletedView extends View {

    private int centerX;
    private int centerY;
    private float radius;
    private float strokeWidth;
    private int centerColor;
    private int backgroundColor;
    private int progressColor;

    private Paint centerPaint;
    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint textPaint;

    private float ringRadius;
    private float textHeight;
    private float unusedValue;
    private int progress;
    private int maxProgress = 100;

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
        this.initPaints();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        @SuppressLint("Recycle") TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);
        // Styleable index 1 gives the disc radius (default 80px) and index 4 the stroke width
        // (default 10px); the colors at 0, 3 and 2 default to -1, which as an ARGB int is opaque
        // white.
        this.radius = typedArray.getDimension(1, 80f);
        this.strokeWidth = typedArray.getDimension(4, 10f);
        this.centerColor = typedArray.getColor(0, -1);
        this.progressColor = typedArray.getColor(3, -1);
        this.backgroundColor = typedArray.getColor(2, -1);
        // A stroke is centered on its path, so a path half a stroke outside the disc puts the
        // ring's inner edge on the disc: radius 80 and stroke 10 give ringRadius 85 and a ring
        // spanning 80 to 90.
        this.ringRadius = this.radius + this.strokeWidth / 2;
    }

    private void initPaints() {
        this.centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setColor(centerColor);
        centerPaint.setStyle(Paint.Style.FILL);

        this.backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        this.progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        this.textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(progressColor);
        textPaint.setTextSize(this.radius / 2);
        float fontHeight = textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent;
        this.textHeight = (int) Math.ceil(fontHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.centerX = getWidth() / 2;
        this.centerY = getHeight() / 2;
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.centerPaint);

        RectF rectF = new RectF();
        rectF.left = centerX - ringRadius;
        rectF.top = centerY - ringRadius;
        rectF.right = centerX - ringRadius + ringRadius * 2;
        rectF.bottom = centerY - ringRadius + ringRadius * 2;
        canvas.drawArc(rectF, 0, 360, false, backgroundPaint);

        // Zero or negative progress draws no arc; otherwise the sweep starts at -90 degrees
        // (twelve o'clock) and turns clockwise by progress/maxProgress of a circle, so 25 of 100
        // sweeps 90 degrees to three o'clock.
        if (progress > 0) {
            RectF oval2 = new RectF();
            oval2.left = centerX - ringRadius;
            oval2.top = centerY - ringRadius;
            oval2.right = centerX - ringRadius + ringRadius * 2;
            oval2.bottom = centerY - ringRadius + ringRadius * 2;
            canvas.drawArc(oval2, -90, (float) progress / maxProgress * 360, false, progressPaint);
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }
}
