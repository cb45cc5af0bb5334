/*
 * Supplies the text for each tag label in a LabelsView by returning the tag's name. The static
 * initializer builds one shared instance, and HotSearchRankAdapter passes it to its label view.
 */
package app.search.item;

import android.widget.TextView;

import com.velvirio.core.ui.view.flowLayout.labels.LabelsView;
import com.velvirio.gamecenter.ui.home.bean.GameBean;

public final class TagTextFormatter implements LabelsView.LabelTextProvider<GameBean.Tag> {

  public static final TagTextFormatter INSTANCE;

  @Override
  public final CharSequence getLabelText(TextView view, int position, GameBean.Tag data) {
    return data.getName();
  }

  static {
    TagTextFormatter formatter = new TagTextFormatter();
    INSTANCE = formatter;
  }
}
