/*
 * The presenter is created in init and asked for the counts on every onResume, so the dots refresh
 * after returning from a list. onSuccess writes each count into its RedDotView. A read-all request
 * that succeeds fetches the counts again, while a failure only shows a toast. Each row opens
 * MessageListActivity with its MessageType and its title string.
 */
package com.velvirio.gamecenter.ui.message;

import android.content.Context;
import android.content.Intent;

import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.ui.view.dotview.RedDotView;
import com.velvirio.core.ui.view.widget.TitleBar;
import com.velvirio.gamecenter.GetMessagesCountQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.type.MessageType;
import com.velvirio.gamecenter.ui.message.mvp.MessageContract;
import com.velvirio.gamecenter.ui.message.mvp.MessagePresenter;

import app.util.ToastUtils2;

/**
 * Message centre: unread counts of replies, likes and notifications (GetMessagesCount); a row opens
 * that type's list, and "read all" marks every message read.
 */
public class MessageActivity extends BaseActivity implements MessageContract.MessageView {

    /**
     * A static launcher, so callers can start the screen without building the Intent.
     */
    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }

        public void launch(Context context) {
            if (context != null) {
                // A null context is ignored.
                context.startActivity(new Intent(context, MessageActivity.class));
            }
        }
    }

    private MessagePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void init() {
        ((TitleBar) findViewById(R.id.title_bar)).bindActivity(this).setTitle(getString(R.string.message_center));
        presenter = new MessagePresenter(this);
    }

    @Override
    public void initListener() {
        findViewById(R.id.message_reply_ll).setOnClickListener(v -> openList(MessageType.REPLY, R.string.message_reply));
        findViewById(R.id.message_like_ll).setOnClickListener(v -> openList(MessageType.LIKE, R.string.message_like));
        findViewById(R.id.message_notification_ll).setOnClickListener(v -> openList(MessageType.NOTIFICATION, R.string.message_notification));
        findViewById(R.id.message_read_all_tv).setOnClickListener(v -> presenter.onReadMessage(MessageType.ALL));
    }

    private void openList(MessageType type, int titleRes) {
        // The title is resolved here from its string resource and passed on as text.
        MessageListActivity.launcher.start(this, type, getString(titleRes));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first resume, so it is the screen's first load as well.
        presenter.getMessageData();
    }

    @Override
    public void onSuccess(GetMessagesCountQuery.Data data) {
        // No data, or no messagesCount, leaves the current dots untouched.
        if (data == null || data.messagesCount() == null) {
            return;
        }
        GetMessagesCountQuery.MessagesCount count = data.messagesCount();
        ((RedDotView) findViewById(R.id.message_reply_count_view)).setUnreadCount(count.reply());
        ((RedDotView) findViewById(R.id.message_like_count_view)).setUnreadCount(count.like());
        ((RedDotView) findViewById(R.id.message_notification_count_view)).setUnreadCount(count.notification());
    }

    @Override
    public void onReadMessageSuccess() {
        // After marking all read, the counts are fetched again rather than zeroed locally, so the
        // dots show what the server reports.
        presenter.getMessageData();
    }

    @Override
    public void onReadMessageError(String errorMessage) {
        ToastUtils2.showTransparentGrayToast(errorMessage);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onError(String message) {
        ToastUtils2.showTransparentGrayToast(message);
    }
}
