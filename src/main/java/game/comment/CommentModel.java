package game.comment;

import com.velvirio.core.mvp.XContract;

/**
 * Model of CommentPresenter, which sends its requests itself.
 */
public class CommentModel implements XContract.Model {
}
