/*
 * A text view that paints itself as a rounded download button whose fill and label follow four
 * states: open, downloading, loading and continue. bindSource ties the button to one package's
 * DownloadStream, turning control codes into states through handleState and passing progress
 * values to a ProgressConsumer; subscriptions are dropped on detach and rebuilt on attach.
 * setProgressText starts a ValueAnimator that moves progress toward targetProgress, and each
 * onDraw runs drawButton then drawText over the shared progress fields. Calls to setState or
 * setProgressText made off the constructing thread's looper are posted back to it.
 */
package com.velvirio.gamecenter.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.velvirio.gamecenter.R;

import com.velvirio.gamecenter.downloader.DownloadStream;
import app.helper.DownloadUtils;
import app.ui.widget.ProgressConsumer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class ProgressButton extends AppCompatTextView {
    private static final String TAG = "ProgressButton";

    private int maxProgress, minProgress;

    private CharSequence openText;
    private String textPrefix = "";

    private float buttonRadius;

    private int backgroundColor;
    private int progressColor;
    private int textColor;
    private int textCoverColor;
    private float textSize;

    private Paint buttonPaint;
    private volatile Paint textPaint;


    /**
     * progress starts at -1 but initPaints sets it to 0; progressFraction is written by drawButton
     * and read by drawText in the same pass.
     */
    private float progress = -1, progressFraction, targetProgress;
    private CharSequence currentText;
    private ValueAnimator animator;

    /**
     * Parcelable snapshot of progress (as an int), state and label; the Parcel constructor must
     * read the fields in the order writeToParcel writes them.
     */
    public static class SavedState extends BaseSavedState {
        private final int savedProgress;
        private final int savedState;
        private final String savedText;
        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        public static int getSavedState(SavedState savedState) {
            return savedState.savedState;
        }

        public static int getSavedProgress(SavedState savedState) {
            return savedState.savedProgress;
        }

        public static String getSavedText(SavedState savedState) {
            return savedState.savedText;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(savedProgress);
            out.writeInt(savedState);
            out.writeString(savedText);
        }

        public SavedState(Parcelable superState, int progress, int state, String text) {
            super(superState);
            savedProgress = progress;
            savedState = state;
            savedText = text;
        }

        private SavedState(Parcel in) {
            super(in);
            savedProgress = in.readInt();
            savedState = in.readInt();
            savedText = in.readString();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    private CharSequence waitingText = "等待", continueText = "继续",
            progressText = "0%", parsingText = "解析中";


    /**
     * The state field starts at -1, which matches none of these codes, so the first setState with
     * one of them takes effect.
     */
    public final static int STATE_OPEN = 0, STATE_DOWNLOADING = 1, STATE_LOADING = 2, STATE_CONTINUE = 3;
    private int state = -1;

    private ArrayList<Disposable> subscriptions = new ArrayList<>();
    private String boundPackage;

    /**
     * 按钮内容被绘制到画布的方法
     *
     * @param canvas 画布
     */
    private void drawContent(Canvas canvas) {
        // drawButton must run first because it computes progressFraction, which drawText uses to
        // split the label's colors.
        drawButton(canvas);
        drawText(canvas);
    }

    /**
     * 根据按钮状态绘制按钮
     *
     * @param canvas 画布
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void drawButton(Canvas canvas) {
        RectF rentAngle = new RectF();
        rentAngle.left = 0;
        rentAngle.top = 0;
        rentAngle.right = getMeasuredWidth();
        rentAngle.bottom = getMeasuredHeight();
        switch (state) {
            case STATE_OPEN:
                if (buttonPaint.getShader() != null) {
                    buttonPaint.setShader(null);
                }
                buttonPaint.setColor(backgroundColor);
                canvas.drawRoundRect(rentAngle, buttonRadius, buttonRadius, buttonPaint);
                break;
            case STATE_CONTINUE:
            case STATE_DOWNLOADING:
                // The two gradient stops sit 0.001 apart, so with CLAMP the fill switches sharply:
                // for progress 40 of 100 on a 200px button, x below 80 gets backgroundColor and x
                // above 80.2 progressColor; the shader masks the plain color set next.
                progressFraction = progress / (0f + maxProgress);
                final float extra = 0.001f;
                LinearGradient linearGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                        new int[]{backgroundColor, progressColor},
                        new float[]{progressFraction, progressFraction + extra}, Shader.TileMode.CLAMP);
                buttonPaint.setColor(backgroundColor);
                buttonPaint.setShader(linearGradient);
                canvas.drawRoundRect(rentAngle, buttonRadius, buttonRadius, buttonPaint);
                break;
            case STATE_LOADING:
                if (buttonPaint.getShader() != null) {
                    buttonPaint.setShader(null);
                }
                buttonPaint.setColor(progressColor);
                canvas.drawRoundRect(rentAngle, buttonRadius, buttonRadius, buttonPaint);
                // The loading resource must decode to a BitmapDrawable, or the cast below throws.
                @SuppressLint("UseCompatLoadingForDrawables")
                Drawable drawable = getResources().getDrawable(R.mipmap.loading);
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Matrix matrixD = new Matrix();
                // The angle advances 360 degrees per 1000 ms, one turn a second; a time remainder
                // of 250 ms gives 90 degrees.
                matrixD.setRotate((System.currentTimeMillis() % 9000) * 360f / 1000f);
                Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrixD, true);
                Drawable rotateDrawable = new BitmapDrawable(rotateBitmap);
                int corePadding = 3;
                // A rotated bitmap's bounding box grows, so the drawn square is three fifths of
                // the canvas height times that growth: height 100 and a 45-degree turn of a square
                // image give about 60 × 1.414 ≈ 84px, which the translate then centers.
                int centerX = (int) (canvas.getHeight() * corePadding * (rotateBitmap.getWidth() / (float) bitmap.getWidth()) / 5);
                int centerY = (int) (canvas.getHeight() * corePadding * (rotateBitmap.getWidth() / (float) bitmap.getWidth()) / 5);
                canvas.translate((canvas.getWidth() - centerX) / 2.0f, (canvas.getHeight() - centerY) / 2.0f);
                rotateDrawable.setBounds(0, 0, centerX, centerY);
                rotateDrawable.draw(canvas);
                // Invalidating inside onDraw schedules another frame, which keeps the spinner
                // turning for as long as the state is loading.
                invalidate();
                break;
            default:
                break;
        }
    }

    /**
     * 根据按钮状态绘制标题
     *
     * @param canvas 画布
     */
    private void drawText(Canvas canvas) {
        float offset = 2f;
        // Centers the glyph box vertically: ascent is negative, so height 100, ascent -28 and
        // descent 8 put the baseline at 50 - (-10) = 60.
        final float textY = canvas.getHeight() / offset - (textPaint.descent() / offset + textPaint.ascent() / offset);
        if (currentText == null) {
            currentText = openText;
        }
        float textWidth = textPaint.measureText(currentText.toString());
        switch (state) {
            case STATE_OPEN:
                textPaint.setShader(null);
                textPaint.setColor(textCoverColor);
                canvas.drawText(currentText.toString(), (getMeasuredWidth() - textWidth) / 2, textY, textPaint);
                break;
            case STATE_DOWNLOADING: {
                float progressTextWidth = textPaint.measureText(progressText.toString());
                // The label is centered, so it spans leftTextEnd to rightTextBegin; leftTextLength
                // is the x where the button fill switches colors, and progress1 is that x's place
                // within the label, 0 at its left edge and 1 at its right.
                float leftTextLength = progressFraction * getMeasuredWidth();
                float firstOffset = getMeasuredWidth() / offset;
                float secondOffset = progressTextWidth / offset;
                float leftTextEnd = firstOffset - secondOffset;
                float rightTextBegin = getMeasuredWidth() / offset + secondOffset;
                float progress1 = (secondOffset - getMeasuredWidth() / offset + leftTextLength) / progressTextWidth;
                LinearGradient textGradient;
                // Before the label the whole label uses textColor, past it textCoverColor, and in
                // between the part left of the switch gets textCoverColor: a 200px button, 40px
                // label and fraction 0.5 give progress1 = (20 - 100 + 100) / 40 = 0.5.
                if (leftTextLength <= leftTextEnd) {
                    textPaint.setShader(null);
                    textPaint.setColor(textColor);
                } else if (leftTextEnd < leftTextLength && leftTextLength <= rightTextBegin) {
                    float textSpace = getMeasuredWidth() - progressTextWidth;
                    textGradient = new LinearGradient(textSpace / offset, 0, (progressTextWidth + getMeasuredWidth()) / offset, 0,
                            new int[]{textCoverColor, textColor}, new float[]{progress1, progress1 + 0.001f},
                            Shader.TileMode.CLAMP);
                    textPaint.setColor(textColor);
                    textPaint.setShader(textGradient);
                } else {
                    textPaint.setShader(null);
                    textPaint.setColor(textCoverColor);
                }

                // At exactly full progress parsingText replaces the percentage; the switch then
                // lies past the label, so it is drawn in textCoverColor.
                if (progressFraction == 1.0) {
                    float textWidthN = textPaint.measureText(parsingText.toString());
                    canvas.drawText(parsingText.toString(),
                            (getMeasuredWidth() - textWidthN) / offset, textY, textPaint
                    );
                } else {
                    canvas.drawText(
                            progressText.toString(), (getMeasuredWidth() - progressTextWidth) / offset, textY,
                            textPaint
                    );
                }

            }
            break;
            case STATE_LOADING:
                break;
            case STATE_CONTINUE:
                textPaint.setColor(textCoverColor);
                canvas.drawText(currentText.toString(), (getMeasuredWidth() - textWidth) / offset, textY, textPaint
                );
                break;
            default:
                break;
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private void initPaints() {
        // Resets the range to 0..100 and progress to 0; the setState call at the end gives
        // currentText the openText label, so it is non-null once construction ends.
        maxProgress = 100;
        minProgress = 0;
        progress = 0;


        buttonPaint = new Paint();
        buttonPaint.setAntiAlias(true);
        buttonPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        if (Build.VERSION.SDK_INT >= 11) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, textPaint);
        }
        setState(STATE_OPEN);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);

        // Indices into the ProgressButton styleable: 7 and 6 give the fill colors, 2 the corner
        // radius, 9 and 10 the text colors (textColor defaulting to the background), 11 the text
        // size in px, and 1 the open label.
        backgroundColor = typedArray.getColor(
                7, Color.parseColor("#f5f5f5")
        );
        progressColor = typedArray.getColor(
                6, Color.parseColor("#ffd300")
        );
        // Before any measure pass the measured height is 0, so without the attribute the corner
        // radius is 0 until setButtonRadius changes it.
        buttonRadius = typedArray.getDimension(2, getMeasuredHeight() / 2.0f);
        textColor = typedArray.getColor(9, backgroundColor);
        textCoverColor = typedArray.getColor(10, Color.WHITE);
        textSize = typedArray.getDimension(11, 36f);
        openText = typedArray.getString(1);
        if (openText == null) {
            openText = getResources().getString(R.string.button_open);
        }
        typedArray.recycle();
    }

    /**
     * Rebinding disposes every earlier subscription and resets to the open state, so an earlier
     * package's events stop reaching the button. If DownloadUtils has no stream for the package,
     * the button stays open with nothing subscribed, and onAttachedToWindow will try binding
     * again.
     */
    public void bindSource(String packageName) {
        boundPackage = packageName;
        while (!subscriptions.isEmpty()) {
            Disposable subscription = subscriptions.remove(0);
            if (subscription != null) {
                subscription.dispose();
            }
        }
        setState(STATE_OPEN);
        DownloadStream subjects = DownloadUtils.getProgressSubjects(packageName);
        if (null != subjects) {
            // distinctUntilChanged drops a value equal to the previous one, so an unchanged code
            // or progress triggers no work.
            Disposable subscription1 =
                    subjects.controlSubject.distinctUntilChanged().subscribe(this::handleState);
            subscriptions.add(subscription1);

            Disposable subscription2 = subjects.progressSubject.distinctUntilChanged()
                    .subscribe(new ProgressConsumer(this));
            subscriptions.add(subscription2);
        }

    }

    private void handleState(Integer controlStatus) throws Throwable {
        // Codes other than 1, 2 and 3, including 0, fall back to the open state.
        switch (controlStatus) {
            case 1:
                setState(STATE_LOADING);
                break;
            case 2:
                setState(STATE_DOWNLOADING);
                break;
            case 3:
                setState(STATE_CONTINUE);
                break;
            default:
                setState(STATE_OPEN);
                break;
        }
    }

    public float getButtonRadius() {
        return buttonRadius;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getMinProgress() {
        return minProgress;
    }

    public float getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextCoverColor() {
        return textCoverColor;
    }

    /**
     * Looper of the thread that built the view and a handler on it; setState and setProgressText
     * compare against it and post their work there when called from another thread.
     */
    private Looper creationLooper = Looper.myLooper();
    private Handler handler = new Handler(Looper.myLooper());

    /**
     * This and setCurrentText request a redraw; the other setters take effect only at the next
     * redraw.
     */
    public void setColorScheme(int backgroundColor, int progressColor, int textColor,
                               int textCoverColor, String textPrefix) {
        this.backgroundColor = backgroundColor;
        this.progressColor = progressColor;
        this.textColor = textColor;
        this.textCoverColor = textCoverColor;
        this.textPrefix = textPrefix;
        invalidate();
    }

    public void setButtonRadius(float buttonRadius) {
        this.buttonRadius = buttonRadius;
    }

    public void setCurrentText(CharSequence text) {
        currentText = text;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(int progress) {
        this.minProgress = progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        setProgressText(progress);
    }

    public void setState(int state) {
        // Off the creation looper the call is reposted through applyState and returns at once, so
        // the field and label change only on that thread.
        if (Looper.myLooper() != creationLooper) {
            handler.post(() -> applyState(state));
            return;
        }

        // Setting the current state again changes nothing and skips the redraw; for downloading
        // drawText draws progressText itself, so later percentages still show.
        if (this.state != state) {
            this.state = state;
            switch (state) {
                case STATE_OPEN:
                    currentText = openText;
                    break;
                case STATE_CONTINUE:
                    currentText = continueText;
                    break;
                case STATE_DOWNLOADING:
                    currentText = progressText;
                    break;
                case STATE_LOADING:
                    currentText = waitingText;
                    break;
                default:
                    break;
            }
            invalidate();
        }
    }

    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextCoverColor(int textCoverColor) {
        this.textCoverColor = textCoverColor;
    }

    @SuppressLint("DefaultLocale")
    @TargetApi(19)
    public void setProgressText(float progress) {
        if (Looper.myLooper() != creationLooper) {
            handler.post(() -> updateProgressText(progress));
            return;
        }
        // In range, targetProgress is set and the animator restarts from 0 over 500 ms; below
        // minProgress progress becomes 0 and above maxProgress 100, whatever the bounds are.
        if (progress >= minProgress && progress <= maxProgress) {
            targetProgress = progress;
            if (animator.isRunning()) {
                animator.resume();
            }
            animator.start();
        } else if (progress < minProgress) {
            this.progress = 0f;
        } else if (progress > maxProgress) {
            this.progress = 100f;
        }
        // The label uses the passed value truncated to an int, clamped or not: 42.7 gives
        // textPrefix + "42%", and 150 gives "150%".
        progressText = textPrefix + String.format("%d%%", (int) progress);
    }

    private void initAnimator() {

        animator = ValueAnimator.ofFloat(0, 1).setDuration(500);
        animator.addUpdateListener(animation -> updateProgressAnimation(animation));
    }


    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // readAttributes must come first because it supplies textSize and openText to initPaints,
        // and initAnimator must run before any setProgressText call.
        this.readAttributes(context, attrs);
        this.initPaints();
        this.initAnimator();
    }

    private void updateProgressText(float progress) {
        setProgressText(progress);
    }

    private void applyState(int state) {
        setState(state);
    }

    private void updateProgressAnimation(ValueAnimator animator) {
        float animatorValue = (float) animator.getAnimatedValue();
        // Each frame closes fraction v of the remaining gap: from 20 toward 60, v = 0.25 gives 30
        // and then v = 0.5 gives 45; the last frame, with v = 1, lands exactly on the target.
        progress = (targetProgress - progress) * animatorValue + progress;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing on detach stops stream callbacks into a view that is off screen; boundPackage
        // is kept so attaching again can resubscribe.
        while (!subscriptions.isEmpty()) {
            Disposable subscription = subscriptions.remove(0);
            if (subscription != null) {
                subscription.dispose();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds only when a package was bound and nothing is subscribed, so repeated attach
        // calls do not stack subscriptions; rebinding shows the open state until the control
        // stream emits.
        if (boundPackage != null && subscriptions.isEmpty()) {
            bindSource(boundPackage);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the object built by onSaveInstanceState; state and text are assigned directly,
        // bypassing setState, so the saved label is kept and no redraw is requested.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.state = SavedState.getSavedState(savedState);
        progress = SavedState.getSavedProgress(savedState);
        currentText = SavedState.getSavedText(savedState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Progress is saved truncated to an int, so 42.7 restores as 42; currentText must be
        // non-null here.
        return new SavedState(superState, (int) progress, state, currentText.toString());
    }
}
