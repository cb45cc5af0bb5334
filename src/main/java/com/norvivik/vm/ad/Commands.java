/*
 * Holds shared int codes for results, Pangle commands, native-ad type tags, video events,
 * express-ad load selectors and registerViewForInteraction overload selectors. The same number is
 * reused across groups, so a code means something only within its own group.
 */
package com.norvivik.vm.ad;

public interface Commands {

    int Success = 1;
    int Failed = 2;

    int Pangle_Init = 1001;
    int Pangle_GetManager = 1002;

    int Pangle_TypeTag_TTNativeAd = 256;
    int Pangle_TypeTag_TTFeedAd = 257;
    int Pangle_TypeTag_TTDrawFeedAd = 259;

    int Pangle_VideoAd_Event_Load = 1;
    int Pangle_VideoAd_Event_StartPlay = 2;
    int Pangle_VideoAd_Event_Paused = 3;
    int Pangle_VideoAd_Event_ContinuePlay = 4;
    int Pangle_VideoAd_Event_Complete = 5;

    int Pangle_loadNativeExpressAd = 1;
    int Pangle_loadExpressDrawFeedAd = 2;
    int Pangle_loadBannerExpressAd = 3;
    int Pangle_loadInteractionExpressAd = 4;

    /**
     * Each selector picks one registerViewForInteraction overload by the view arguments it takes,
     * numbered from 1 to 4.
     */
    int Pangle_registerViewForInteraction_ViewGroup_View = 1;
    int Pangle_registerViewForInteraction_ViewGroup_Views_Views = 2;
    int Pangle_registerViewForInteraction_ViewGroup_Views_Views_View = 3;
    int Pangle_registerViewForInteraction_ViewGroup_Views_Views_Views_View = 4;

}
