/*
 * Link movement method that consumes ACTION_MOVE touches unless the static dragEnabled flag is
 * set, and passes all other touch actions to LinkMovementMethod. One lazily created instance is
 * shared by every caller of getInstance.
 */
package app.text.movement;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class NoDragLinkMovementMethod extends LinkMovementMethod {

  private static NoDragLinkMovementMethod instance;
  private static Object noCopySpan = new NoCopySpan.Concrete();

  /**
   * Global across all TextViews using this method. It defaults to false, so moves are consumed.
   */
  public static boolean dragEnabled;

  /** @return singleton instance */
  public static MovementMethod getInstance() {
    if (instance == null) {
      instance = new NoDragLinkMovementMethod();
    }
    return instance;
  }

  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_MOVE) {
      if (dragEnabled) {
        return super.onTouchEvent(widget, buffer, event);
      } else {
        // Returning true reports the move as handled without calling the superclass, so
        // LinkMovementMethod never sees it.
        return true;
      }
    } else {
      return super.onTouchEvent(widget, buffer, event);
    }
  }
}
