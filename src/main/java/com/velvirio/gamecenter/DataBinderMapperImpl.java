/*
 * Maps Android layout resources to data binding classes for 43 layouts. getDataBinder turns a
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the matching binding,
 * while unknown ids yield null. getLayoutId runs the other way, from a tag string to the resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString names binding variables through
 * InnerBrLookup. The three tables are static and filled once in static initializers, and the class
 * has no instance fields, so its behavior never depends on which instance is used.
 */
package com.velvirio.gamecenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.databinding.ActivityAboutNewBindingImpl;
import com.velvirio.gamecenter.databinding.ActivityAccountBindingImpl;
import com.velvirio.gamecenter.databinding.ActivityElaborateBindingImpl;
import com.velvirio.gamecenter.databinding.ActivityGalleryBindingImpl;
import com.velvirio.gamecenter.databinding.ActivityGameDetailBindingImpl;
import com.velvirio.gamecenter.databinding.ActivityGameNewDetailBindingImpl;
import com.velvirio.gamecenter.databinding.ActivityGameScoreBindingImpl;
import com.velvirio.gamecenter.databinding.ActivityH5GameWebviewBindingImpl;
import com.velvirio.gamecenter.databinding.ActivityLabelBindingImpl;
import com.velvirio.gamecenter.databinding.ActivityLoginBindingImpl;
import com.velvirio.gamecenter.databinding.ActivityMainBindingImpl;
import com.velvirio.gamecenter.databinding.ActivityPrivateWebViewBindingImpl;
import com.velvirio.gamecenter.databinding.ActivityServerBindingImpl;
import com.velvirio.gamecenter.databinding.ActivitySettingBindingImpl;
import com.velvirio.gamecenter.databinding.ActivityWeeklyBindingImpl;
import com.velvirio.gamecenter.databinding.ActivityWelcomeBindingImpl;
import com.velvirio.gamecenter.databinding.FragmentDiscoveryBindingImpl;
import com.velvirio.gamecenter.databinding.FragmentFindBindingImpl;
import com.velvirio.gamecenter.databinding.FragmentGameDetailInfoBindingImpl;
import com.velvirio.gamecenter.databinding.FragmentHomeHeaderBindingImpl;
import com.velvirio.gamecenter.databinding.FragmentHotCommentBindingImpl;
import com.velvirio.gamecenter.databinding.FragmentItemRecommendBindingImpl;
import com.velvirio.gamecenter.databinding.FragmentLabelBindingImpl;
import com.velvirio.gamecenter.databinding.FragmentMainBindingImpl;
import com.velvirio.gamecenter.databinding.FragmentNewGamesBindingImpl;
import com.velvirio.gamecenter.databinding.FragmentNewHomeBindingImpl;
import com.velvirio.gamecenter.databinding.FragmentNewMainBindingImpl;
import com.velvirio.gamecenter.databinding.FragmentRankBindingImpl;
import com.velvirio.gamecenter.databinding.FragmentVideoBindingImpl;
import com.velvirio.gamecenter.databinding.FragmentWeeklyBindingImpl;
import com.velvirio.gamecenter.databinding.ItemElaborateBindingImpl;
import com.velvirio.gamecenter.databinding.ItemHeaderRankBindingImpl;
import com.velvirio.gamecenter.databinding.ItemHeaderWeeklyBindingImpl;
import com.velvirio.gamecenter.databinding.ItemMainDailyListBindingImpl;
import com.velvirio.gamecenter.databinding.ItemMainElaborateListBindingImpl;
import com.velvirio.gamecenter.databinding.ItemMainGuessLikeListBindingImpl;
import com.velvirio.gamecenter.databinding.ItemMainHotListBindingImpl;
import com.velvirio.gamecenter.databinding.ItemMainWeeklyBindingImpl;
import com.velvirio.gamecenter.databinding.ItemRankBindingImpl;
import com.velvirio.gamecenter.databinding.ItemStorageSpaceGameBindingImpl;
import com.velvirio.gamecenter.databinding.PopupWindowMoreLabelsBindingImpl;
import com.velvirio.gamecenter.databinding.TitleBarBindingImpl;
import com.velvirio.gamecenter.databinding.TitleBarTitleBackBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper that overrides its lookup methods. With
 * no instance fields, every instance answers the same way, because all answers come from the
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 43 and must stay unique and nonzero, because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown resource id. Adding a layout takes four edits
   * that must agree: a constant here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a put in
   * InnerLayoutIdLookup, and a case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYABOUTNEW = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYELABORATE = 3;

  private static final int LAYOUT_ACTIVITYGALLERY = 4;

  private static final int LAYOUT_ACTIVITYGAMEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYGAMENEWDETAIL = 6;

  private static final int LAYOUT_ACTIVITYGAMESCORE = 7;

  private static final int LAYOUT_ACTIVITYLABEL = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYPRIVATEWEBVIEW = 11;

  private static final int LAYOUT_ACTIVITYSERVER = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYWEEKLY = 14;

  private static final int LAYOUT_ACTIVITYWELCOME = 15;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 16;

  private static final int LAYOUT_FRAGMENTFIND = 17;

  private static final int LAYOUT_FRAGMENTGAMEDETAILINFO = 18;

  private static final int LAYOUT_FRAGMENTHOMEHEADER = 19;

  private static final int LAYOUT_FRAGMENTHOTCOMMENT = 20;

  private static final int LAYOUT_FRAGMENTITEMRECOMMEND = 21;

  private static final int LAYOUT_FRAGMENTLABEL = 22;

  private static final int LAYOUT_FRAGMENTMAIN = 23;

  private static final int LAYOUT_FRAGMENTNEWGAMES = 24;

  private static final int LAYOUT_FRAGMENTNEWHOME = 25;

  private static final int LAYOUT_FRAGMENTNEWMAIN = 26;

  private static final int LAYOUT_FRAGMENTRANK = 27;

  private static final int LAYOUT_FRAGMENTVIDEO = 28;

  private static final int LAYOUT_FRAGMENTWEEKLY = 29;

  private static final int LAYOUT_ITEMELABORATE = 30;

  private static final int LAYOUT_ITEMHEADERRANK = 31;

  private static final int LAYOUT_ITEMHEADERWEEKLY = 32;

  private static final int LAYOUT_ITEMMAINDAILYLIST = 33;

  private static final int LAYOUT_ITEMMAINELABORATELIST = 34;

  private static final int LAYOUT_ITEMMAINGUESSLIKELIST = 35;

  private static final int LAYOUT_ITEMMAINHOTLIST = 36;

  private static final int LAYOUT_ITEMMAINWEEKLY = 37;

  private static final int LAYOUT_ITEMRANK = 38;

  private static final int LAYOUT_ITEMSTORAGESPACEGAME = 39;

  private static final int LAYOUT_POPUPWINDOWMORELABELS = 40;

  private static final int LAYOUT_TITLEBAR = 41;

  private static final int LAYOUT_TITLEBARTITLEBACK = 42;

  /**
   * LAYOUT_ACTIVITYH5GAMEWEBVIEW takes the highest number, 43, even though its name breaks the
   * alphabetical order of the other constants. Only uniqueness matters: the numbers serve solely
   * as lookup values and switch labels, and two constants with the same value would make
   * getDataBinder's switch fail to compile.
   */
  private static final int LAYOUT_ACTIVITYH5GAMEWEBVIEW = 43;

  /**
   * 43 matches the number of puts below. SparseIntArray grows past its initial size if more are
   * added, so the value only avoids early reallocation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
    // its keys sorted and finds them by binary search, so the order of these puts has no effect.
    // Putting the same resource id twice would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_new, LAYOUT_ACTIVITYABOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elaborate, LAYOUT_ACTIVITYELABORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail, LAYOUT_ACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_new_detail, LAYOUT_ACTIVITYGAMENEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_score, LAYOUT_ACTIVITYGAMESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label, LAYOUT_ACTIVITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_web_view, LAYOUT_ACTIVITYPRIVATEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_server, LAYOUT_ACTIVITYSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weekly, LAYOUT_ACTIVITYWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail_info, LAYOUT_FRAGMENTGAMEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_header, LAYOUT_FRAGMENTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_comment, LAYOUT_FRAGMENTHOTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_recommend, LAYOUT_FRAGMENTITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_label, LAYOUT_FRAGMENTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_games, LAYOUT_FRAGMENTNEWGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_main, LAYOUT_FRAGMENTNEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly, LAYOUT_FRAGMENTWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_elaborate, LAYOUT_ITEMELABORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_rank, LAYOUT_ITEMHEADERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_weekly, LAYOUT_ITEMHEADERWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_daily_list, LAYOUT_ITEMMAINDAILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_elaborate_list, LAYOUT_ITEMMAINELABORATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_guess_like_list, LAYOUT_ITEMMAINGUESSLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_hot_list, LAYOUT_ITEMMAINHOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_weekly, LAYOUT_ITEMMAINWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank, LAYOUT_ITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_storage_space_game, LAYOUT_ITEMSTORAGESPACEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_more_labels, LAYOUT_POPUPWINDOWMORELABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar, LAYOUT_TITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_title_back, LAYOUT_TITLEBARTITLEBACK);
    // The last put maps activity_h5_game_webview to 43. Removing any put makes getDataBinder
    // return null for that layout, because its lookup then yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_game_webview, LAYOUT_ACTIVITYH5GAMEWEBVIEW);
  }

  /**
   * Returns a new list on every call, holding one mapper each from the androidx base adapters,
   * com.chad.library and com.velvirio.core. This lets the data binding runtime resolve layouts and
   * variables declared in those packages, which this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of adds below. An extra add would still work,
    // because ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each add constructs a fresh mapper object, and the list keeps them in the order they are
    // added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.velvirio.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup.sKeys, and SparseArray.get returns null for a missing key, so
   * only ids 0 to 4 produce a name. Example: 3 gives "title", while 5 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single root view. The view must be non-null and carry its layout tag
   * whenever layoutId is one of the 43 known layouts. For any other layoutId the view is never
   * touched and the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.item_rank yields 38, which selects the LAYOUT_ITEMRANK case. A resource id
    // that was never put into the table yields 0 and goes straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values are 1 to 43, so testing > 0 and testing != 0 accept the same ids.
    if(localizedLayoutId > 0) {
      // The tag is read once, only after the layout is known to be one of this class's, and each
      // case below compares against it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here, before any case runs, so a null tag
        // never reaches the string comparisons.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0", the same
      // string InnerLayoutIdLookup maps back to that layout. Example: R.layout.title_bar with tag
      // "layout/title_bar_0" builds a TitleBarBindingImpl, while the same layout with tag
      // "layout/item_rank_0" throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTNEW: {
          // equals is called on the literal rather than on the tag, so a tag of any type can be
          // compared. A tag that is not an equal String fails the check and falls to the throw
          // below.
          if ("layout/activity_about_new_0".equals(tag)) {
            return new ActivityAboutNewBindingImpl(bindingComponent, view);
          }
          // String concatenation calls the tag's toString, so the message shows the received value
          // even when the tag is not a String.
          throw new IllegalArgumentException("The tag for activity_about_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELABORATE: {
          if ("layout/activity_elaborate_0".equals(tag)) {
            return new ActivityElaborateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_elaborate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEDETAIL: {
          if ("layout/activity_game_detail_0".equals(tag)) {
            return new ActivityGameDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMENEWDETAIL: {
          if ("layout/activity_game_new_detail_0".equals(tag)) {
            return new ActivityGameNewDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_new_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMESCORE: {
          if ("layout/activity_game_score_0".equals(tag)) {
            return new ActivityGameScoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABEL: {
          if ("layout/activity_label_0".equals(tag)) {
            return new ActivityLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATEWEBVIEW: {
          if ("layout/activity_private_web_view_0".equals(tag)) {
            return new ActivityPrivateWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVER: {
          if ("layout/activity_server_0".equals(tag)) {
            return new ActivityServerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEEKLY: {
          if ("layout/activity_weekly_0".equals(tag)) {
            return new ActivityWeeklyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_weekly is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERY: {
          if ("layout/fragment_discovery_0".equals(tag)) {
            return new FragmentDiscoveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEDETAILINFO: {
          if ("layout/fragment_game_detail_info_0".equals(tag)) {
            return new FragmentGameDetailInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHEADER: {
          if ("layout/fragment_home_header_0".equals(tag)) {
            return new FragmentHomeHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTCOMMENT: {
          if ("layout/fragment_hot_comment_0".equals(tag)) {
            return new FragmentHotCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMRECOMMEND: {
          if ("layout/fragment_item_recommend_0".equals(tag)) {
            return new FragmentItemRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABEL: {
          if ("layout/fragment_label_0".equals(tag)) {
            return new FragmentLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_label is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWGAMES: {
          if ("layout/fragment_new_games_0".equals(tag)) {
            return new FragmentNewGamesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWMAIN: {
          if ("layout/fragment_new_main_0".equals(tag)) {
            return new FragmentNewMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKLY: {
          if ("layout/fragment_weekly_0".equals(tag)) {
            return new FragmentWeeklyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekly is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELABORATE: {
          if ("layout/item_elaborate_0".equals(tag)) {
            return new ItemElaborateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_elaborate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERRANK: {
          if ("layout/item_header_rank_0".equals(tag)) {
            return new ItemHeaderRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_header_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERWEEKLY: {
          if ("layout/item_header_weekly_0".equals(tag)) {
            return new ItemHeaderWeeklyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_header_weekly is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINDAILYLIST: {
          if ("layout/item_main_daily_list_0".equals(tag)) {
            return new ItemMainDailyListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_daily_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINELABORATELIST: {
          if ("layout/item_main_elaborate_list_0".equals(tag)) {
            return new ItemMainElaborateListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_elaborate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINGUESSLIKELIST: {
          if ("layout/item_main_guess_like_list_0".equals(tag)) {
            return new ItemMainGuessLikeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_guess_like_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINHOTLIST: {
          if ("layout/item_main_hot_list_0".equals(tag)) {
            return new ItemMainHotListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_hot_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINWEEKLY: {
          if ("layout/item_main_weekly_0".equals(tag)) {
            return new ItemMainWeeklyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_weekly is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANK: {
          if ("layout/item_rank_0".equals(tag)) {
            return new ItemRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORAGESPACEGAME: {
          if ("layout/item_storage_space_game_0".equals(tag)) {
            return new ItemStorageSpaceGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_storage_space_game is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWMORELABELS: {
          if ("layout/popup_window_more_labels_0".equals(tag)) {
            return new PopupWindowMoreLabelsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_more_labels is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARTITLEBACK: {
          if ("layout/title_bar_title_back_0".equals(tag)) {
            return new TitleBarTitleBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_title_back is invalid. Received: " + tag);
        }
        // The last case, like its constant and both lookup entries, sits at the end of its list. A
        // layout with a lookup entry but no case here would pass the tag check above, leave the
        // switch without a match and return null.
        case  LAYOUT_ACTIVITYH5GAMEWEBVIEW: {
          if ("layout/activity_h5_game_webview_0".equals(tag)) {
            return new ActivityH5GameWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5_game_webview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP or its number has no
    // case, because every case either returns a binding or throws.
    return null;
  }

  /**
   * Works in the reverse direction from getDataBinder's tag check, turning a root tag string into
   * its R.layout id. A null tag, or one that is not among the 43 keys, returns 0. Example:
   * "layout/item_rank_0" returns R.layout.item_rank, while "layout/item_rank_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever stored, so the map lookup would also lead to 0 here. This check only
    // skips that lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, so an unknown tag returns 0 instead of
    // raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array form of getDataBinder, which reads the tag of the first view only. Its switch lists no
   * cases. For any of the 43 layouts it therefore throws when views[0] has no tag and otherwise
   * returns null, the same result as for an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds binding variable names keyed by their integer ids, read by convertBrIdToString. Ids 0 to
   * 4 are filled, so the initial size of 5 matches the entry count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", the data binding library's name for the entry that stands for every
      // variable at once. The other names are returned exactly as stored here, including the
      // spelling "hideDiveder".
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "hideDiveder");
      sKeys.put(3, "title");
      sKeys.put(4, "titleRight");
    }

    /**
     * The private constructor leaves the class as a holder for its static map, so it cannot be
     * instantiated from outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps root tag strings to R.layout ids for getLayoutId. Its keys must match, character for
   * character, the strings tested in getDataBinder's cases; otherwise a view accepted there would
   * map to 0 here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 43 up to a table of 64 slots. With the default load factor of
     * 0.75 that gives a threshold of 48, so the 43 entries below fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is "layout/" plus a layout name plus "_0", and its value is the resource id of
      // that same name. A duplicate key would overwrite the earlier value, leaving fewer distinct
      // entries than puts.
      sKeys.put("layout/activity_about_new_0", R.layout.activity_about_new);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_elaborate_0", R.layout.activity_elaborate);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_game_detail_0", R.layout.activity_game_detail);
      sKeys.put("layout/activity_game_new_detail_0", R.layout.activity_game_new_detail);
      sKeys.put("layout/activity_game_score_0", R.layout.activity_game_score);
      sKeys.put("layout/activity_label_0", R.layout.activity_label);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_private_web_view_0", R.layout.activity_private_web_view);
      sKeys.put("layout/activity_server_0", R.layout.activity_server);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_weekly_0", R.layout.activity_weekly);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_game_detail_info_0", R.layout.fragment_game_detail_info);
      sKeys.put("layout/fragment_home_header_0", R.layout.fragment_home_header);
      sKeys.put("layout/fragment_hot_comment_0", R.layout.fragment_hot_comment);
      sKeys.put("layout/fragment_item_recommend_0", R.layout.fragment_item_recommend);
      sKeys.put("layout/fragment_label_0", R.layout.fragment_label);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_new_games_0", R.layout.fragment_new_games);
      sKeys.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      sKeys.put("layout/fragment_new_main_0", R.layout.fragment_new_main);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_weekly_0", R.layout.fragment_weekly);
      sKeys.put("layout/item_elaborate_0", R.layout.item_elaborate);
      sKeys.put("layout/item_header_rank_0", R.layout.item_header_rank);
      sKeys.put("layout/item_header_weekly_0", R.layout.item_header_weekly);
      sKeys.put("layout/item_main_daily_list_0", R.layout.item_main_daily_list);
      sKeys.put("layout/item_main_elaborate_list_0", R.layout.item_main_elaborate_list);
      sKeys.put("layout/item_main_guess_like_list_0", R.layout.item_main_guess_like_list);
      sKeys.put("layout/item_main_hot_list_0", R.layout.item_main_hot_list);
      sKeys.put("layout/item_main_weekly_0", R.layout.item_main_weekly);
      sKeys.put("layout/item_rank_0", R.layout.item_rank);
      sKeys.put("layout/item_storage_space_game_0", R.layout.item_storage_space_game);
      sKeys.put("layout/popup_window_more_labels_0", R.layout.popup_window_more_labels);
      sKeys.put("layout/title_bar_0", R.layout.title_bar);
      sKeys.put("layout/title_bar_title_back_0", R.layout.title_bar_title_back);
      // The final entry, for activity_h5_game_webview, matches the last put into
      // INTERNAL_LAYOUT_ID_LOOKUP and the last switch case, so all three lists stay aligned.
      sKeys.put("layout/activity_h5_game_webview_0", R.layout.activity_h5_game_webview);
    }

    /**
     * As in InnerBrLookup, the private constructor keeps this class a holder for its static map
     * alone.
     */
    private InnerLayoutIdLookup() {}
  }
}
