/*
 * Wraps one content view in a Dialog. The nested Builder sets the window's gravity, size and, if
 * asked, the overlay type when create() runs. Builder settings can be made in any order, and the
 * last layout or view set wins. The dialog keeps the view, so callers can look up children and
 * attach click listeners after creation. showDialog and dismissDialog can be called repeatedly
 * without showing or dismissing twice.
 */
package app.ui.dialog.annotation;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A plain dialog around one content view, built with ExitAdDialog.Factory.Builder: style, layout
 * (or a ready view), gravity and window size. Used for the exit dialogs and the privacy consent.
 */
public class ExitAdDialog extends Dialog {
    private final View contentView;

    protected ExitAdDialog(Context context, int style, View contentView) {
        super(context, style);
        this.contentView = contentView;
        setContentView(contentView);
    }

    /**
     * The cast is unchecked: asking for the wrong view type fails with a ClassCastException where
     * the caller assigns it, and an id that is not found gives null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) contentView.findViewById(id);
    }

    public View getContentView() {
        return contentView;
    }

    public void setClick(int id, View.OnClickListener listener) {
        View view = contentView.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setViewClickListener(int id, View.OnClickListener listener) {
        setClick(id, listener);
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public static final class Builder {
            private final Context context;
            /**
             * Stays 0 unless set; Dialog takes theme 0 to mean the context's default dialog theme.
             */
            private int dialogStyle;
            private View contentView;
            private int gravity = Gravity.CENTER;
            private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            /** Shows the window over other apps when the caller's context is not an activity. */
            public boolean mForceShowAdWindow;

            public Builder(Context context) {
                this.context = context;
            }

            public Builder setDialogStyle(int style) {
                dialogStyle = style;
                return this;
            }

            /**
             * Inflating with a null parent drops the root element's layout_ attributes, so the
             * window size comes only from the Builder's width and height.
             */
            public Builder setLayoutId(int layoutId) {
                contentView = LayoutInflater.from(context).inflate(layoutId, null);
                return this;
            }

            public Builder setContentView(View view) {
                contentView = view;
                return this;
            }

            public Builder setGravity(int gravity) {
                this.gravity = gravity;
                return this;
            }

            /**
             * Values are pixels or the MATCH_PARENT and WRAP_CONTENT constants; a later setWidth
             * replaces the width.
             */
            public Builder setWindowWidthAndHeight(int width, int height) {
                this.width = width;
                this.height = height;
                return this;
            }

            /** Width in dp. */
            public Builder setWidth(float widthDp) {
                // For example, 300 dp on a screen of density 2.0 gives a width of 600 px; the cast
                // drops any fraction.
                this.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp,
                        context.getResources().getDisplayMetrics());
                return this;
            }

            @SuppressWarnings("unchecked")
            public <T extends View> T getView(int id) {
                // Returns null before setLayoutId or setContentView is called; after that,
                // children can be set up before create().
                return contentView == null ? null : (T) contentView.findViewById(id);
            }

            public ExitAdDialog create() {
                if (contentView == null) {
                    throw new IllegalStateException("ExitAdDialog needs a layout or a content view");
                }
                ExitAdDialog dialog = new ExitAdDialog(context, dialogStyle, contentView);
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.gravity = gravity;
                    params.width = width;
                    params.height = height;
                    // The overlay window type needs API 26 and the draw-over-apps permission.
                    // Without either, the dialog keeps its normal window type and needs an
                    // activity context to show.
                    if (mForceShowAdWindow && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            && Settings.canDrawOverlays(context)) {
                        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    }
                    window.setAttributes(params);
                }
                return dialog;
            }
        }
    }
}
