/*
 * Pairs a comment with a change code. post builds the event and publishes it in one step, and
 * @JvmStatic lets Java call CommentEvent.post without going through Companion.
 */
package app.common.main.ui.game.event

import com.velvirio.gamecenter.ui.home.bean.GameBean
import org.greenrobot.eventbus.EventBus

/**
 * A change to a game comment, posted on the default EventBus.
 * type: 0 favourite changed, 1 updated, 2 posted, 3 deleted.
 */
class CommentEvent(val comment: GameBean.Comment, val type: Int) {

    fun eventType(): Int = type

    companion object {
        @JvmStatic
        fun post(comment: GameBean.Comment, type: Int) {
            EventBus.getDefault().post(CommentEvent(comment, type))
        }
    }
}
