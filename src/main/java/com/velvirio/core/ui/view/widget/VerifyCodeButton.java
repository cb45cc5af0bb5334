/*
 * A button that runs a "resend in N seconds" countdown. Colours, backgrounds, text and duration
 * come from VerifyCodeButton styled attributes. On each tick the inner Countdown timer disables
 * the button and shows the remaining seconds over the clicked background. When it finishes, or
 * reset is called, the original text, colour, background and clickability come back.
 * readAttributes must run before initTimer so the timer uses the configured duration.
 */
package com.velvirio.core.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.velvirio.core.R;

public class VerifyCodeButton extends AppCompatButton {

	private Context context;

	private int backgroundRes;// 按钮背景
	private int clickedBackgroundRes;// 计时过程中 背景
	/**
	 * Measured in seconds; initTimer converts it to milliseconds.
	 */
	private int countdownTime = 60;// 默认时间 60秒
	private int countdownTextColor;// 计时过程中 文字颜色
	private int countdownTextNoColor;// 最初的文字颜色
	private String countdownText;// 最初文字内容

	private Countdown timer;// 倒计时实现类

	public VerifyCodeButton(Context context) {
		this(context, null);
	}

	public VerifyCodeButton(Context context, AttributeSet attr) {
		this(context, attr, android.R.attr.buttonStyle);
	}

	public VerifyCodeButton(Context context, AttributeSet attr, int defStyleAttr) {
		super(context, attr, defStyleAttr);
		this.context = context;
		// Attribute values must be loaded first, because initTimer reads backgroundRes and
		// countdownTime.
		readAttributes(attr);
		initTimer();
	}

	// 初始化timer对象和背景
	private void initTimer() {
		setBackgroundResource(backgroundRes);
		// The total is countdownTime seconds, ticking every second; with 60 this is 60000 ms.
		timer = new Countdown(countdownTime * 1000, 1000);
	}

	// 读取自定义属性
	private void readAttributes(AttributeSet attr) {
		TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.VerifyCodeButton);
		// Each lookup falls back to the field's current value, which is 0 for the ints and
		// resource ids when the attribute is absent.
		backgroundRes = typedArray.getResourceId(R.styleable.VerifyCodeButton_android_background, backgroundRes);
		clickedBackgroundRes = typedArray.getResourceId(R.styleable.VerifyCodeButton_clickedBackground,
				clickedBackgroundRes);
		countdownTime = typedArray.getInt(R.styleable.VerifyCodeButton_countdownTime, countdownTime);
		// Null when the attribute is absent; reset and onFinish then show an empty string.
		countdownText = typedArray.getString(R.styleable.VerifyCodeButton_countdownText);
		countdownTextColor = typedArray.getColor(R.styleable.VerifyCodeButton_countdownTextColor, countdownTextColor);
		countdownTextNoColor = typedArray.getColor(R.styleable.VerifyCodeButton_countdownTextNoColor,
				countdownTextNoColor);
		typedArray.recycle();
	}

	public void reset() {
		// Cancelling first stops any pending tick from disabling the button or rewriting its text
		// after the restore.
		timer.cancel();
		setClickable(true);
		setText(countdownText == null ? "" : countdownText);
		setTextColor(countdownTextNoColor);
		setBackgroundResource(backgroundRes);
	}

	public void startCountdown() {
		// The button itself is not disabled here; that happens at the first tick.
		setTextColor(countdownTextColor);
		timer.start();
	}

	public class Countdown extends CountDownTimer {

		public Countdown(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			setClickable(true);
			setText(countdownText != null ? countdownText : "");
			setTextColor(countdownTextNoColor);
			setBackgroundResource(backgroundRes);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			setClickable(false);
			// Integer division drops the fraction, so 1 is added: 59999 ms left gives 59 + 1,
			// shown as 60 seconds.
			setText((millisUntilFinished / 1000 + 1) + "秒后可重新发送");
			setBackgroundResource(clickedBackgroundRes);
		}

	}

}
