/*
 * Reads every window setting through one DialogAnnotationModel, which is created on first use and
 * then kept. onCreate applies its style with no title and its cancelability. onCreateView inflates
 * its layout id, and onStart sets the background, gravity, size and soft-input mode once the
 * dialog window exists.
 */
package com.velvirio.core.ui.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs. Layout, size, gravity, style, cancelability and soft-input mode come
 * from the class's DialogAnnotation (DialogAnnotationModel), else from the getters here.
 * Creation order: doBefore, the layout is inflated, doInitSubViews(view), doInitData, doAfter.
 */
public abstract class BaseDialogFragment extends DialogFragment implements ICreateViewInterface {
    private DialogAnnotationModel model;

    protected DialogAnnotationModel getModel() {
        if (model == null) {
            model = new DialogAnnotationModel(this);
        }
        return model;
    }

    /**
     * These getters are fallbacks. onStart reads gravity and size from the model, not from them
     * directly.
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = getModel().getDialogStyle();
        setStyle(STYLE_NO_TITLE, style);
        setCancelable(getModel().isCancelable());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        doBefore(savedInstanceState);
        ViewGroup root = doViewGroupRoot();
        // Inflates into doViewGroupRoot() when it returns a view, else into the container.
        // attachToRoot is false, so the parent only supplies layout params and DialogFragment
        // places the returned view in the dialog.
        return inflater.inflate(getModel().getLayoutId(), root != null ? root : container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doInitSubViews(view);
        doInitData();
        doAfter();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        // With no dialog or window, for example when the fragment is shown embedded rather than as
        // a dialog, nothing is styled.
        if (window == null) {
            return;
        }
        // Transparent mode also sets the dim behind the dialog to 0, so the screen beneath stays
        // fully visible.
        if (getModel().isBgTransparent()) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        // Applied in onStart after super.onStart has shown the dialog, so the window exists and
        // these values replace the theme defaults. setAttributes is what makes the window apply
        // them.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = getModel().getGravity();
        params.width = getModel().getDialogWidth();
        params.height = getModel().getDialogHeight();
        window.setAttributes(params);
        window.setSoftInputMode(getModel().getSoftInputMode());
    }

    @Override
    public void doBefore(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public int doGetContentViewId() {
        // This method gives no content view id. The layout that is actually inflated comes from
        // the model.
        return 0;
    }

    @Override
    public void doInitSubViews(@Nullable View view) {
    }

    @Nullable
    @Override
    public ViewGroup doViewGroupRoot() {
        return null;
    }

    @Override
    public void doInitData() {
    }

    @Override
    public void doAfter() {
    }
}
