package com.velvirio.gamecenter.ui.message.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.velvirio.gamecenter.ui.message.bean.MessageBean;

import com.velvirio.gamecenter.ui.message.item.MessageFabulousItem;
import com.velvirio.gamecenter.ui.message.item.MessageNotificationItem;
import com.velvirio.gamecenter.ui.message.item.MessageReplyItem;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

/**
 * getItemType can only return 0, 1 or 2, so each of these types needs a provider among the three registered
 * in the constructor.
 */
public final class MessageAdapter extends BaseProviderMultiAdapter<MessageBean> implements LoadMoreModule {

   public MessageAdapter() {
      super(null);
      addItemProvider(new MessageReplyItem());
      addItemProvider(new MessageFabulousItem());
      addItemProvider(new MessageNotificationItem());
   }

   //按消息的 viewType 返回条目类型，未知类型按 0 处理
   @Override
   protected int getItemType(List<? extends MessageBean> data, int position) {
      int viewType = data.get(position).getViewType();
      if (viewType == 1) {
         return 1;
      }
      if (viewType != 2) {
         return 0;
      }
      return 2;
   }
}
