/*
 * Subclasses the video view without changes and offers its three framework constructors, so it can
 * be created in code or inflated from layout XML; rendering stays on the default TextureView.
 */
package library.mv.com.mssdklibrary.ui;

import android.content.Context;
import android.util.AttributeSet;

import media.IjkVideoView;

/**
 * The app's video view: an IjkVideoView rendering on a TextureView.
 */
public class MSVideoView extends IjkVideoView {

    public MSVideoView(Context context) {
        super(context);
    }

    public MSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
