/*
 * Modal consent dialog whose fixed text has two bracketed titles that act as links, opening the
 * user agreement and privacy policy pages in PrivacyWebviewActivity. The constructor inflates the
 * layout, finds the views and builds the spanned text, then applies the cancelable flag. Callers
 * then set the two buttons' labels, colors and click listeners, and may show the tips icon. Link
 * taps go through LinkMovementClickMethod, which MySpannableTextView also asks whether to consume
 * a touch.
 */
package com.velvirio.gamecenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.setting.user.PrivacyWebviewActivity;

public class AgreementTipDialog extends Dialog {

    private Context mContext;
    private TextView mName;
    private TextView mLeftButton;
    private TextView mRightButton;
    private MySpannableTextView mMessage;
    private LinearLayout dialog_cancel_ll;
    private ImageView iv_tips;

    public AgreementTipDialog(Context context) {
        this(context, "", "", true);
    }

    public AgreementTipDialog(Context context, String title) {
        this(context, title, "", true);
    }

    public AgreementTipDialog(Context context, boolean cancelable) {
        this(context, "", "", cancelable);
    }

    public AgreementTipDialog(Context context, String title, String message, boolean cancelable) {
        super(context, R.style.public_dialog);
        setContentView(R.layout.agreement_tip_dialog);
        // The application context is kept here. init gets the caller's context instead, and the
        // link handlers use that one to start the activity.
        mContext = context.getApplicationContext();
        init(context);
        // These calls run after init, so the cancelable argument overrides init's
        // setCanceledOnTouchOutside(false).
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    /**
     * A null title leaves the current text in place.
     */
    private void setName(String message) {
        if (message != null) {
            mName.setText(message);
        }
    }

    private void init(Context context) {
        setCanceledOnTouchOutside(false);

        mMessage = (MySpannableTextView) findViewById(R.id.content);
        mName = (TextView) findViewById(R.id.dialog_version_title);
        mLeftButton = (TextView) findViewById(R.id.dialog_cancel);
        mRightButton = (TextView) findViewById(R.id.dialog_ok);
        dialog_cancel_ll=(LinearLayout)findViewById(R.id.dialog_cancel_ll);
        iv_tips=(ImageView) findViewById(R.id.iv_tips);

        SpannableStringBuilder mBuilder=new SpannableStringBuilder();
        // The span offsets below are char indices into this exact string. Editing any text before
        // or inside the two titles shifts them and the links no longer match the brackets.
        mBuilder.append("我们一直努力在产品的各个方面为您带来更优秀的使用体验。为此我们将会不定" +
                "期的更新《用户服务协议》和《隐私协议》，请点击查看。" +
                "在得到您的授权之前，我们不会收集、使用和共享您的个人" +
                "信息。如果您同意，请点击“同意”并开始使用我们的服务。");

        // 39..47 covers 《用户服务协议》, 48..54 covers 《隐私协议》
        mBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Uses the context passed to init, not the stored application context.
                PrivacyWebviewActivity.startPrivacyWebviewActivity(context,"https://m.app.example/agreement/userAgreement.html","用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the color is set. Because super.updateDrawState is not called, the default
                // link color and underline are not applied.
                ds.setColor(Color.parseColor("#F5574B"));
            }
        }, 39, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyWebviewActivity.startPrivacyWebviewActivity(context,"https://m.app.example/agreement/privacyPolicy.html","隐私协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#F5574B"));
            }
        }, 48, 54, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // One instance must serve as both the movement method and the view's link method. The view
        // asks this same object whether a span is pressed to decide whether it consumes a touch.
        LinkMovementClickMethod linkMovementClickMethod = new LinkMovementClickMethod();
        mMessage.setMovementMethod(linkMovementClickMethod);
        mMessage.setLinkTouchMovementMethod(linkMovementClickMethod);
        mMessage.setMovementMethod(linkMovementClickMethod);
        mMessage.setText(mBuilder);
    }
    public void showTipsView(){
        iv_tips.setVisibility(View.VISIBLE);
    }
    public void setTipsOnClickListener(View.OnClickListener onClickListener) {
        iv_tips.setOnClickListener(onClickListener);
    }
    public void hideLeftBtn(){
        mLeftButton.setVisibility(View.GONE);
    }

    /**
     * An empty string hides the message view and still sets the text; null hides it and keeps the
     * old text. A plain string replaces the agreement text and its links. Neither overload makes a
     * hidden view visible again.
     */
    public void setMessage(String str) {
        if(TextUtils.isEmpty(str)){
            mMessage.setVisibility(View.GONE);
        }
        if (str != null) {
            mMessage.setText(str);
        }
    }
    public void setMessage(SpannableStringBuilder mBuilder) {
        if(TextUtils.isEmpty(mBuilder)){
            mMessage.setVisibility(View.GONE);
        }
        // Spans in the builder stay clickable because the movement method set in init is still
        // attached.
        if (mBuilder != null) {
            mMessage.setText(mBuilder);
        }
    }

    /**
     * The dialog adds no click handling of its own to these views, so a listener must call dismiss
     * if the dialog should close.
     */
    public void setLeftButtonOnClickListener(View.OnClickListener onClickListener) {
        mLeftButton.setOnClickListener(onClickListener);
    }
    public void setRightButtonOnClickListener(View.OnClickListener onClickListener) {
        mRightButton.setOnClickListener(onClickListener);
    }
    public void setLeftMsg(String message) {
        mLeftButton.setText(message);
    }
    public void setRightMsg(String message) {
        mRightButton.setText(message);
    }

    public void setLeftMsgTextColor(int color) {
        mLeftButton.setTextColor(color);
    }
    public void setRightMsgTextColor(int color) {
        mRightButton.setTextColor(color);
    }

}
