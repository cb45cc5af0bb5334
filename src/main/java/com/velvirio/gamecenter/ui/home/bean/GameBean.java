/*
 * Holds the data for one game together with its tags, comments, comment authors, image and video
 * assets and installable package. The static converters turn generated query result types into
 * GameBean objects by passing them to GsonUtils. The Tag and Comment helpers instead copy ids,
 * names and comment fields one element at a time. Each bean is also a list row through IViewItem,
 * whose view type is the itemType field; changeRankGameToGameBeanList uses this to fold the top
 * three ranked games into one header row of type 1. The asset and package types resolve relative
 * URLs on every read by prefixing the CDN root from the current UserManager features.
 */
package com.velvirio.gamecenter.ui.home.bean;

import com.velvirio.gamecenter.FavoriteGamesQuery;
import com.velvirio.gamecenter.GetElaborateGamesQuery;
import com.velvirio.gamecenter.GetGameCommentsQuery;
import com.velvirio.gamecenter.GetGameDetailQuery;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.GetGamesByTagsQuery;
import com.velvirio.gamecenter.GetGuessDataQuery;
import com.velvirio.gamecenter.GetHomePageDataQuery;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.GetRecommendGameVideoQuery;
import com.velvirio.gamecenter.GetTagsPageQuery;
import com.velvirio.gamecenter.RankListQuery;
import com.velvirio.gamecenter.SearchPageQuery;
import com.velvirio.gamecenter.TopCategoryGamesQuery;
import com.velvirio.gamecenter.ui.login.bean.Features;

import app.util.GsonUtils;
import app.util.LogUtil;
import app.util.ThemeUtils;
import com.velvirio.gamecenter.manager.UserManager;
import com.iswsc.jacenmultiadapter.IViewItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Most fields are public and are read or written directly as well as through the accessors, so an
 * accessor is not the only path to a value. The nested types implement Serializable so that a bean
 * holding them can be serialized as a whole. That also requires whatever objects sit in
 * lastPlayTime and trend to be serializable.
 */
public class GameBean implements Serializable, IViewItem {
    public int id;//游戏Id
    public String description;
    /**
     * Plain image address strings kept as given; unlike screenshots, no CDN root is added to them
     * on read.
     */
    public List<String> imagesUrl;
    public String subtitle;
    public String name;
    public String icon;//图标
    public int playersCount;
    public int totalPlayTime;
    /**
     * Declared as Object, so whatever value a constructor or setter receives is stored as is, and
     * readers must check its type before casting.
     */
    public Object lastPlayTime;
    public int score;
    public String videoUrl;
    public int commentsCount;
    /**
     * Size as display text; the numeric size of the package is AppApk.size, reached through the
     * app field.
     */
    public String appSize;//大小
    public String downloadUrl;
    public String packageName;
    public String videoCoverImgUrl;//app视频封面
    public int orientation;
    public String md5;
    public String label;
    public int cornerImgType;
    /**
     * Boxed so it can be null when no rank is given, which rankInCategory, a plain int, cannot
     * express; unboxing a null rank into an int throws.
     */
    public Integer rank;
    public List<Tag> tags;
    public Comments comments;//评论
    /**
     * reSetGameBeanList sets this to true on exactly one bean of a list, the one at the chosen
     * position, and to false on the rest.
     */
    public boolean show;
    public String info;
    public String appVersion;
    public String developerName;

    public String videoTone;
    /**
     * Set by the constructor that takes categoryBean or by setCategory; every other constructor
     * leaves it null.
     */
    public CategoryBean category;
    public int rankInCategory;
    /**
     * Returned as the list view type by getIViewItemType. No constructor sets it, so it stays 0
     * unless a setter or the conversion fills it; 1 marks the ranking header built in
     * changeRankGameToGameBeanList.
     */
    public int itemType;
    /**
     * Stored apart from formattedUpdateDate, and nothing here derives the text from this number,
     * so whoever fills the bean must set both.
     */
    public long updateDate;//更新时间
    public String formattedUpdateDate;
    /**
     * Filled only by changeRankGameToGameBeanList, where it holds the top three games in the order
     * second, first, third.
     */
    public List<GameBean> childList;//榜单多余数据
    public int index;
    /**
     * myComment and hasMyComment are set independently; no code here keeps the flag in step with
     * whether myComment is null.
     */
    public Comment myComment;

    public int sortBy;
    public boolean hasMyComment;//是否有评论
    public boolean isAdvertisementGone;//广告适用
    /**
     * Asset form of the icon, whose getUrl adds the CDN root; the icon string above is returned
     * unchanged.
     */
    public ImageAssetBean gameIcon;
    /**
     * The one field typed directly by a generated query class rather than by a bean of this file.
     */
    public SearchPageQuery.Trend trend;
    public boolean favorite;
    public String landingPageUrl;
    /**
     * Asset form of the images; each entry resolves its url against the CDN root when read.
     */
    public List<ImageAssetBean> screenshots;
    public List<Comment> topComments;

    /**
     * Its getTone turns any tone not judged dark into white, and its url getters add the CDN root.
     */
    public VideoAssetBean video;
    /**
     * Package download data. Its getUrl resolves against the CDN root, whereas downloadUrl on this
     * bean is returned as stored.
     */
    public AppApk app;
    public String miniVideoUrl;
    /**
     * Has no accessor and is reached only as a public field.
     */
    public String color;

    public int getSortBy() {
        return sortBy;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public List<Comment> getTopComments() {
        return topComments;
    }

    public void setTopComments(List<Comment> topComments) {
        this.topComments = topComments;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    public void setLandingPageUrl(String landingPageUrl) {
        this.landingPageUrl = landingPageUrl;
    }

    public List<ImageAssetBean> getScreenshots() {
        return screenshots;
    }

    public void setScreenshots(List<ImageAssetBean> screenshots) {
        this.screenshots = screenshots;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public SearchPageQuery.Trend getTrend() {
        return trend;
    }

    public void setTrend(SearchPageQuery.Trend trend) {
        this.trend = trend;
    }

    public AppApk getApp() {
        return app;
    }

    public void setApp(AppApk app) {
        this.app = app;
    }

    public VideoAssetBean getVideo() {
        return video;
    }

    public void setVideo(VideoAssetBean video) {
        this.video = video;
    }

    public String getMiniVideoUrl() {
        return miniVideoUrl;
    }

    public void setMiniVideoUrl(String miniVideoUrl) {
        this.miniVideoUrl = miniVideoUrl;
    }

    /**
     * Fills the core fields plus comments and miniVideoUrl. Left at 0, false or null are category,
     * rankInCategory, updateDate, index, myComment, hasMyComment, itemType and info. No
     * constructor in this class sets gameIcon, screenshots, video, app, trend or the other later
     * fields; they start null or false.
     */
    public GameBean(int id, String description, List<String> imagesUrl, String subtitle, String name, String icon, int playersCount, int totalPlayTime, Object lastPlayTime, int score, String videoUrl, int commentsCount, String appSize, String downloadUrl, String packageName, String videoCoverImgUrl, int orientation, String md5, String label, int cornerImgType, Integer rank, List<Tag> tags, Comments comments, boolean show, String appVersion, String developerName, String videoTone, String miniVideoUrl) {
        this.id = id;
        this.description = description;
        this.imagesUrl = imagesUrl;
        this.subtitle = subtitle;
        this.name = name;
        this.icon = icon;
        this.playersCount = playersCount;
        this.totalPlayTime = totalPlayTime;
        this.lastPlayTime = lastPlayTime;
        this.score = score;
        this.videoUrl = videoUrl;
        this.commentsCount = commentsCount;
        this.appSize = appSize;
        this.downloadUrl = downloadUrl;
        this.packageName = packageName;
        this.videoCoverImgUrl = videoCoverImgUrl;
        this.orientation = orientation;
        this.md5 = md5;
        this.label = label;
        this.cornerImgType = cornerImgType;
        this.rank = rank;
        this.tags = tags;
        this.comments = comments;
        this.show = show;

        this.appVersion = appVersion;
        this.developerName = developerName;
        this.videoTone = videoTone;
        this.miniVideoUrl = miniVideoUrl;
    }

    /**
     * Same as the constructor above with category and rankInCategory added; the parameter named
     * categoryBean is stored in the category field.
     */
    public GameBean(int id, String description, List<String> imagesUrl, String subtitle, String name, String icon, int playersCount, int totalPlayTime, Object lastPlayTime, int score, String videoUrl, int commentsCount, String appSize, String downloadUrl, String packageName, String videoCoverImgUrl, int orientation, String md5, String label, int cornerImgType, Integer rank, List<Tag> tags, Comments comments, boolean show, String appVersion, String developerName, String videoTone, CategoryBean categoryBean, int rankInCategory, String miniVideoUrl) {
        this.id = id;
        this.description = description;
        this.imagesUrl = imagesUrl;
        this.subtitle = subtitle;
        this.name = name;
        this.icon = icon;
        this.playersCount = playersCount;
        this.totalPlayTime = totalPlayTime;
        this.lastPlayTime = lastPlayTime;
        this.score = score;
        this.videoUrl = videoUrl;
        this.commentsCount = commentsCount;
        this.appSize = appSize;
        this.downloadUrl = downloadUrl;
        this.packageName = packageName;
        this.videoCoverImgUrl = videoCoverImgUrl;
        this.orientation = orientation;
        this.md5 = md5;
        this.label = label;
        this.cornerImgType = cornerImgType;
        this.rank = rank;
        this.tags = tags;
        this.comments = comments;
        this.show = show;
        this.appVersion = appVersion;
        this.developerName = developerName;
        this.videoTone = videoTone;
        this.category = categoryBean;
        this.rankInCategory = rankInCategory;
        this.miniVideoUrl = miniVideoUrl;
    }

    /**
     * Takes no Comments, so comments stays null; otherwise it sets the same fields as the first
     * constructor, miniVideoUrl included.
     */
    public GameBean(int id, String description, List<String> imagesUrl, String subtitle, String name, String icon, int playersCount, int totalPlayTime, Object lastPlayTime, int score, String videoUrl, int commentsCount, String appSize, String downloadUrl, String packageName, String videoCoverImgUrl, int orientation, String md5, String label, int cornerImgType, Integer rank, List<Tag> tags, boolean show, String appVersion, String developerName, String videoTone, String miniVideoUrl) {
        this.id = id;
        this.description = description;
        this.imagesUrl = imagesUrl;
        this.subtitle = subtitle;
        this.name = name;
        this.icon = icon;
        this.playersCount = playersCount;
        this.totalPlayTime = totalPlayTime;
        this.lastPlayTime = lastPlayTime;
        this.score = score;
        this.videoUrl = videoUrl;
        this.commentsCount = commentsCount;
        this.appSize = appSize;
        this.downloadUrl = downloadUrl;
        this.packageName = packageName;
        this.videoCoverImgUrl = videoCoverImgUrl;
        this.orientation = orientation;
        this.md5 = md5;
        this.label = label;
        this.cornerImgType = cornerImgType;
        this.rank = rank;
        this.tags = tags;
        this.show = show;

        this.appVersion = appVersion;
        this.developerName = developerName;
        this.videoTone = videoTone;
        this.miniVideoUrl = miniVideoUrl;
    }

    /**
     * Like the constructor without comments, with updateDate added; index stays 0 and comments
     * stays null.
     */
    public GameBean(int id, String description, List<String> imagesUrl, String subtitle, String name, String icon, int playersCount, int totalPlayTime, Object lastPlayTime, int score, String videoUrl, int commentsCount, String appSize, String downloadUrl, String packageName, String videoCoverImgUrl, int orientation, String md5, String label, int cornerImgType, Integer rank, List<Tag> tags, boolean show, String appVersion, String developerName, String videoTone, long updateDate, String miniVideoUrl) {
        this.id = id;
        this.description = description;
        this.imagesUrl = imagesUrl;
        this.subtitle = subtitle;
        this.name = name;
        this.icon = icon;
        this.playersCount = playersCount;
        this.totalPlayTime = totalPlayTime;
        this.lastPlayTime = lastPlayTime;
        this.score = score;
        this.videoUrl = videoUrl;
        this.commentsCount = commentsCount;
        this.appSize = appSize;
        this.downloadUrl = downloadUrl;
        this.packageName = packageName;
        this.videoCoverImgUrl = videoCoverImgUrl;
        this.orientation = orientation;
        this.md5 = md5;
        this.label = label;
        this.cornerImgType = cornerImgType;
        this.rank = rank;
        this.tags = tags;
        this.show = show;

        this.appVersion = appVersion;
        this.developerName = developerName;
        this.videoTone = videoTone;
        this.updateDate = updateDate;
        this.miniVideoUrl = miniVideoUrl;
    }

    /**
     * Sets comments, updateDate and index but takes no miniVideoUrl, which stays null here.
     */
    public GameBean(int id, String description, List<String> imagesUrl, String subtitle, String name, String icon, int playersCount, int totalPlayTime, Object lastPlayTime, int score, String videoUrl, int commentsCount, String appSize, String downloadUrl, String packageName, String videoCoverImgUrl, int orientation, String md5, String label, int cornerImgType, Integer rank, List<Tag> tags, Comments comments, boolean show, String appVersion, String developerName, String videoTone, long updateDate, int index) {
        this.id = id;
        this.description = description;
        this.imagesUrl = imagesUrl;
        this.subtitle = subtitle;
        this.name = name;
        this.icon = icon;
        this.playersCount = playersCount;
        this.totalPlayTime = totalPlayTime;
        this.lastPlayTime = lastPlayTime;
        this.score = score;
        this.videoUrl = videoUrl;
        this.commentsCount = commentsCount;
        this.appSize = appSize;
        this.downloadUrl = downloadUrl;
        this.packageName = packageName;
        this.videoCoverImgUrl = videoCoverImgUrl;
        this.orientation = orientation;
        this.md5 = md5;
        this.label = label;
        this.cornerImgType = cornerImgType;
        this.rank = rank;
        this.tags = tags;
        this.comments = comments;
        this.show = show;
        this.appVersion = appVersion;
        this.developerName = developerName;
        this.videoTone = videoTone;
        this.updateDate = updateDate;
        this.index = index;
    }

    /**
     * Extends the previous constructor with myComment; hasMyComment is not derived from it and
     * stays false.
     */
    public GameBean(int id, String description, List<String> imagesUrl, String subtitle, String name, String icon, int playersCount, int totalPlayTime, Object lastPlayTime, int score, String videoUrl, int commentsCount, String appSize, String downloadUrl, String packageName, String videoCoverImgUrl, int orientation, String md5, String label, int cornerImgType, Integer rank, List<Tag> tags, Comments comments, boolean show, String appVersion, String developerName, String videoTone, long updateDate, int index, Comment myComment) {
        this.id = id;
        this.description = description;
        this.imagesUrl = imagesUrl;
        this.subtitle = subtitle;
        this.name = name;
        this.icon = icon;
        this.playersCount = playersCount;
        this.totalPlayTime = totalPlayTime;
        this.lastPlayTime = lastPlayTime;
        this.score = score;
        this.videoUrl = videoUrl;
        this.commentsCount = commentsCount;
        this.appSize = appSize;
        this.downloadUrl = downloadUrl;
        this.packageName = packageName;
        this.videoCoverImgUrl = videoCoverImgUrl;
        this.orientation = orientation;
        this.md5 = md5;
        this.label = label;
        this.cornerImgType = cornerImgType;
        this.rank = rank;
        this.tags = tags;
        this.comments = comments;
        this.show = show;
        this.appVersion = appVersion;
        this.developerName = developerName;
        this.videoTone = videoTone;
        this.updateDate = updateDate;
        this.index = index;
        this.myComment = myComment;
    }

    /**
     * The widest constructor of the family that takes comments: everything of the previous one
     * plus the hasMyComment flag, still without miniVideoUrl.
     */
    public GameBean(int id, String description, List<String> imagesUrl, String subtitle, String name, String icon, int playersCount, int totalPlayTime, Object lastPlayTime, int score, String videoUrl, int commentsCount, String appSize, String downloadUrl, String packageName, String videoCoverImgUrl, int orientation, String md5, String label, int cornerImgType, Integer rank, List<Tag> tags, Comments comments, boolean show, String appVersion, String developerName, String videoTone, long updateDate, int index, Comment myComment, boolean hasMyComment) {
        this.id = id;
        this.description = description;
        this.imagesUrl = imagesUrl;
        this.subtitle = subtitle;
        this.name = name;
        this.icon = icon;
        this.playersCount = playersCount;
        this.totalPlayTime = totalPlayTime;
        this.lastPlayTime = lastPlayTime;
        this.score = score;
        this.videoUrl = videoUrl;
        this.commentsCount = commentsCount;
        this.appSize = appSize;
        this.downloadUrl = downloadUrl;
        this.packageName = packageName;
        this.videoCoverImgUrl = videoCoverImgUrl;
        this.orientation = orientation;
        this.md5 = md5;
        this.label = label;
        this.cornerImgType = cornerImgType;
        this.rank = rank;
        this.tags = tags;
        this.comments = comments;
        this.show = show;
        this.appVersion = appVersion;
        this.developerName = developerName;
        this.videoTone = videoTone;
        this.updateDate = updateDate;
        this.index = index;
        this.myComment = myComment;
        this.hasMyComment = hasMyComment;
    }

    /**
     * Sets updateDate, index and miniVideoUrl but no comments. The three constructors that take
     * index together with comments leave miniVideoUrl null, while this one sets it.
     */
    public GameBean(int id, String description, List<String> imagesUrl, String subtitle, String name, String icon, int playersCount, int totalPlayTime, Object lastPlayTime, int score, String videoUrl, int commentsCount, String appSize, String downloadUrl, String packageName, String videoCoverImgUrl, int orientation, String md5, String label, int cornerImgType, Integer rank, List<Tag> tags, boolean show, String appVersion, String developerName, String videoTone, long updateDate, int index, String miniVideoUrl) {
        this.id = id;
        this.description = description;
        this.imagesUrl = imagesUrl;
        this.subtitle = subtitle;
        this.name = name;
        this.icon = icon;
        this.playersCount = playersCount;
        this.totalPlayTime = totalPlayTime;
        this.lastPlayTime = lastPlayTime;
        this.score = score;
        this.videoUrl = videoUrl;
        this.commentsCount = commentsCount;
        this.appSize = appSize;
        this.downloadUrl = downloadUrl;
        this.packageName = packageName;
        this.videoCoverImgUrl = videoCoverImgUrl;
        this.orientation = orientation;
        this.md5 = md5;
        this.label = label;
        this.cornerImgType = cornerImgType;
        this.rank = rank;
        this.tags = tags;
        this.show = show;
        this.appVersion = appVersion;
        this.developerName = developerName;
        this.videoTone = videoTone;
        this.updateDate = updateDate;
        this.index = index;
        this.miniVideoUrl = miniVideoUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getVideoCoverImgUrl() {
        return videoCoverImgUrl;
    }

    public void setVideoCoverImgUrl(String videoCoverImgUrl) {
        this.videoCoverImgUrl = videoCoverImgUrl;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCornerImgType() {
        return cornerImgType;
    }

    public void setCornerImgType(int cornerImgType) {
        this.cornerImgType = cornerImgType;
    }

    public int getTotalPlayTime() {
        return totalPlayTime;
    }

    public void setTotalPlayTime(int totalPlayTime) {
        this.totalPlayTime = totalPlayTime;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tag) {
        this.tags = tag;
    }

    public Comments getComments() {
        return comments;
    }

    public void setComments(Comments comments) {
        this.comments = comments;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    /**
     * Leaves every field at its default of 0, false or null, with itemType 0.
     * changeRankGameToGameBeanList builds its header row through this constructor and then sets
     * only itemType and childList.
     */
    public GameBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getPlayersCount() {
        return playersCount;
    }

    public void setPlayersCount(int playersCount) {
        this.playersCount = playersCount;
    }

    public Object getLastPlayTime() {
        return lastPlayTime;
    }

    public void setLastPlayTime(Object lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public List<String> getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(List<String> imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public String getVideoTone() {
        return videoTone;
    }

    public void setVideoTone(String videoTone) {
        this.videoTone = videoTone;
    }

    public CategoryBean getCategory() {
        return category;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    public int getRankInCategory() {
        return rankInCategory;
    }

    public void setRankInCategory(int rankInCategory) {
        this.rankInCategory = rankInCategory;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public List<GameBean> getChildList() {
        return childList;
    }

    public void setChildList(List<GameBean> childList) {
        this.childList = childList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Comment getMyComment() {
        return myComment;
    }

    public void setMyComment(Comment myComment) {
        this.myComment = myComment;
    }

    public boolean isHasMyComment() {
        return hasMyComment;
    }

    public void setHasMyComment(boolean hasMyComment) {
        this.hasMyComment = hasMyComment;
    }


    public String getFormattedUpdateDate() {
        return formattedUpdateDate;
    }

    public void setFormattedUpdateDate(String formattedUpdateDate) {
        this.formattedUpdateDate = formattedUpdateDate;
    }

    public boolean isAdvertisementGone() {
        return isAdvertisementGone;
    }

    /**
     * The field keeps its is prefix while the accessors drop it from the setter, so the pair is
     * isAdvertisementGone and setAdvertisementGone.
     */
    public void setAdvertisementGone(boolean advertisementGone) {
        isAdvertisementGone = advertisementGone;
    }

    public ImageAssetBean getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(ImageAssetBean gameIcon) {
        this.gameIcon = gameIcon;
    }

    /**
     * Covers only the fields up to hasMyComment; description, formattedUpdateDate,
     * isAdvertisementGone and the later fields from gameIcon through color do not appear.
     * updateDate is printed under the label updateTime and category under categoryBean. childList
     * prints each child bean in full through this same method.
     */
    @Override
    public String toString() {
        return "GameBean{" +
                "id=" + id +
                ", imagesUrl=" + imagesUrl +
                ", subtitle='" + subtitle + '\'' +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", playersCount=" + playersCount +
                ", totalPlayTime=" + totalPlayTime +
                ", lastPlayTime=" + lastPlayTime +
                ", score=" + score +
                ", videoUrl='" + videoUrl + '\'' +
                ", commentsCount=" + commentsCount +
                ", appSize='" + appSize + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", packageName='" + packageName + '\'' +
                ", videoCoverImgUrl='" + videoCoverImgUrl + '\'' +
                ", orientation=" + orientation +
                ", md5='" + md5 + '\'' +
                ", label='" + label + '\'' +
                ", cornerImgType=" + cornerImgType +
                ", rank=" + rank +
                ", tags=" + tags +
                ", comments=" + comments +
                ", show=" + show +
                ", info='" + info + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", developerName='" + developerName + '\'' +
                ", videoTone='" + videoTone + '\'' +
                ", categoryBean=" + category +
                ", rankInCategory=" + rankInCategory +
                ", itemType=" + itemType +
                ", updateTime='" + updateDate + '\'' +
                ", childList=" + childList +
                ", index=" + index +
                ", myComment=" + myComment +
                ", sortBy=" + sortBy +
                ", hasMyComment=" + hasMyComment +
                '}';
    }

    /**
     * Gives the adapter the view type straight from itemType: 1 for the ranking header, otherwise
     * whatever the bean was filled with, 0 by default.
     */
    @Override
    public int getIViewItemType() {
        return itemType;
    }

    /**
     * Id and name pair into which the tag types of the different queries are copied; the static
     * helpers below differ only in the source type they accept.
     */
    public static class Tag implements Serializable {
        private int id;
        private String name;

        public Tag(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Copies each source tag's id and name into a new Tag, keeping order and duplicates. A
         * null list gives an empty list, never null. Example: source tags (3, x) and (7, y) give
         * [Tag{id=3, name='x'}, Tag{id=7, name='y'}].
         */
        public static List<Tag> changeToTags(List<GetGameDetailQuery.Tag> tags) {
            List<Tag> tagLists = new ArrayList<>();
            if (tags != null) {
                for (int i = 0; i < tags.size(); i++) {
                    tagLists.add(new Tag(tags.get(i).id(), tags.get(i).name()));
                }
            }
            return tagLists;
        }

        /**
         * Same copy for the tag type of the tags page query, with the same empty result on null.
         */
        public static List<Tag> changeLabelTagToTags(List<GetTagsPageQuery.Tag1> tags) {
            List<Tag> tagLists = new ArrayList<>();
            if (tags != null) {
                for (int i = 0; i < tags.size(); i++) {
                    tagLists.add(new Tag(tags.get(i).id(), tags.get(i).name()));
                }
            }
            return tagLists;
        }

        /**
         * Logs the incoming list before copying it; a null list is logged as null and still yields
         * an empty result.
         */
        public static List<Tag> changeDiscoverLabelTagToTags(List<GetGamesByCategoryQuery.Tag> tags) {
            LogUtil.logInfo("changeDiscoverLabelTagToTags==tags==" + tags);
            List<Tag> tagLists = new ArrayList<>();
            if (tags != null) {
                for (int i = 0; i < tags.size(); i++) {
                    tagLists.add(new Tag(tags.get(i).id(), tags.get(i).name()));
                }
            }
            return tagLists;
        }

        /**
         * name appears only in the log line and has no effect on the returned tags, which match
         * those of the single-argument overload.
         */
        public static List<Tag> changeDiscoverLabelTagToTags(String name, List<GetGamesByCategoryQuery.Tag> tags) {
            LogUtil.logInfo("changeDiscoverLabelTagToTags==name==" + name + "==tags==" + tags);
            List<Tag> tagLists = new ArrayList<>();
            if (tags != null) {
                for (int i = 0; i < tags.size(); i++) {
                    tagLists.add(new Tag(tags.get(i).id(), tags.get(i).name()));
                }
            }
            return tagLists;
        }

        /**
         * Same copy and null handling for the tags of the elaborate games query.
         */
        public static List<Tag> changeElaborateTagToTags(List<GetElaborateGamesQuery.Tag> tags) {
            List<Tag> tagLists = new ArrayList<>();
            if (tags != null) {
                for (int i = 0; i < tags.size(); i++) {
                    tagLists.add(new Tag(tags.get(i).id(), tags.get(i).name()));
                }
            }
            return tagLists;
        }

        /**
         * Copies tags of GetGamesByTagsQuery; copy and null handling match the other helpers.
         */
        public static List<Tag> changeByCategoryTagToTags(List<GetGamesByTagsQuery.Tag> tags) {
            List<Tag> tagLists = new ArrayList<>();
            if (tags != null) {
                for (int i = 0; i < tags.size(); i++) {
                    tagLists.add(new Tag(tags.get(i).id(), tags.get(i).name()));
                }
            }
            return tagLists;
        }

        /**
         * Same copy and null handling for tags of the favorite games query.
         */
        public static List<Tag> changeCollectionTagToTags(List<FavoriteGamesQuery.Tag> tags) {
            List<Tag> tagLists = new ArrayList<>();
            if (tags != null) {
                for (int i = 0; i < tags.size(); i++) {
                    tagLists.add(new Tag(tags.get(i).id(), tags.get(i).name()));
                }
            }
            return tagLists;
        }

        @Override
        public String toString() {
            return "Tag{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }

    }

    /**
     * Holds a set of comments. total is stored as given and is not checked against items.size(),
     * and afterCursor is kept as an uninterpreted string.
     */
    public static class Comments implements Serializable {
        private int total;
        private String afterCursor;
        private List<Comment> items;

        public Comments(int total, String afterCursor, List<Comment> items) {
            this.total = total;
            this.afterCursor = afterCursor;
            this.items = items;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getAfterCursor() {
            return afterCursor;
        }

        public void setAfterCursor(String afterCursor) {
            this.afterCursor = afterCursor;
        }

        public List<Comment> getItems() {
            return items;
        }

        public void setItems(List<Comment> items) {
            this.items = items;
        }

        @Override
        public String toString() {
            return "Comments{" +
                    "total=" + total +
                    ", afterCursor='" + afterCursor + '\'' +
                    ", items=" + items +
                    '}';
        }
    }

    /**
     * creationDate is a double, so every constructor and setter that takes a long widens the
     * value; magnitudes up to 2^53 convert exactly.
     */
    public static class Comment implements Serializable {
        private int id;
        private String message;
        private int score;
        private int favorCount;
        private boolean favorite;
        private double creationDate;
        private User user;
        private String formattedTime;

        /**
         * Leaves favorCount at 0, favorite false, creationDate 0.0, and user and formattedTime
         * null.
         */
        public Comment(int id, String message, int score) {
            this.id = id;
            this.message = message;
            this.score = score;
        }

        /**
         * The long creationDate is widened to double on assignment; user, favorite and
         * formattedTime keep their defaults.
         */
        public Comment(int id, String message, int score, int favorCount, long creationDate) {
            this.id = id;
            this.message = message;
            this.score = score;
            this.favorCount = favorCount;
            this.creationDate = creationDate;
        }

        /**
         * Sets everything except formattedTime, which stays null.
         */
        public Comment(int id, String message, int score, int favorCount, boolean favorite, double creationDate, User user) {
            this.id = id;
            this.message = message;
            this.score = score;
            this.favorCount = favorCount;
            this.favorite = favorite;
            this.creationDate = creationDate;
            this.user = user;
        }

        /**
         * formattedTime comes before user in the parameter list, the reverse of the field order
         * above.
         */
        public Comment(int id, String message, int score, int favorCount, boolean favorite, double creationDate, String formattedTime, User user) {
            this.id = id;
            this.message = message;
            this.score = score;
            this.favorCount = favorCount;
            this.favorite = favorite;
            this.creationDate = creationDate;
            this.formattedTime = formattedTime;
            this.user = user;
        }

        public Comment() {
        }

        /**
         * Builds one Comment per item with all eight fields, wrapping the item's user in a new
         * User made from its id, name, headIcon and totalPlayTime. A null list gives an empty
         * list. Each item must carry a non-null user, because its accessors are called without a
         * check.
         */
        public static List<Comment> changeCommentList(List<GetGameCommentsQuery.Item> items) {
            List<Comment> comments = new ArrayList<>();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    comments.add(new Comment(items.get(i).id(), items.get(i).message(), items.get(i).score(), items.get(i).favorCount(), items.get(i).favorite(), items.get(i).creationDate(), items.get(i).formattedTime(), new User(items.get(i).user().id(), items.get(i).user().name(), items.get(i).user().headIcon(), items.get(i).user().totalPlayTime())));

                }
            }
            return comments;
        }


        /**
         * Same mapping as changeCommentList for the comment items of the game detail query, with
         * the same null handling and the same need for a user on every item.
         */
        public static List<Comment> changeDetailToComments(List<GetGameDetailQuery.Item> items) {
            List<Comment> comments = new ArrayList<>();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    comments.add(new Comment(items.get(i).id(), items.get(i).message(), items.get(i).score(), items.get(i).favorCount(), items.get(i).favorite(), items.get(i).creationDate(), items.get(i).formattedTime(), new User(items.get(i).user().id(), items.get(i).user().name(), items.get(i).user().headIcon(), items.get(i).user().totalPlayTime())));

                }
            }
            return comments;
        }

        public String getFormattedTime() {
            return formattedTime;
        }

        public void setFormattedTime(String formattedTime) {
            this.formattedTime = formattedTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public int getFavorCount() {
            return favorCount;
        }

        public void setFavorCount(int favorCount) {
            this.favorCount = favorCount;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public double getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(double creationDate) {
            this.creationDate = creationDate;
        }

        /**
         * Overload for long values. Java picks it for both int and long arguments, and the value
         * is widened to double on storage, just as the double overload would store it.
         */
        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        /**
         * Leaves out formattedTime.
         */
        @Override
        public String toString() {
            return "Comment{" +
                    "id=" + id +
                    ", message='" + message + '\'' +
                    ", score=" + score +
                    ", favorCount=" + favorCount +
                    ", favorite=" + favorite +
                    ", creationDate=" + creationDate +
                    ", user=" + user +
                    '}';
        }
    }

    /**
     * totalPlayTime here is a double while GameBean.totalPlayTime is an int, so moving a value
     * between them needs a conversion.
     */
    public static class User implements Serializable {
        private int id;
        private String name;
        private String headIcon;
        private double totalPlayTime;

        public User(int id, String name, String headIcon, double totalPlayTime) {
            this.id = id;
            this.name = name;
            this.headIcon = headIcon;
            this.totalPlayTime = totalPlayTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadIcon() {
            return headIcon;
        }

        public void setHeadIcon(String headIcon) {
            this.headIcon = headIcon;
        }

        /**
         * Writes a log line each time it is read, before returning the stored value unchanged.
         */
        public double getTotalPlayTime() {
            LogUtil.logInfo("getTotalPlayTime==" + totalPlayTime);
            return totalPlayTime;
        }

        public void setTotalPlayTime(double totalPlayTime) {
            this.totalPlayTime = totalPlayTime;
        }

        @Override
        public String toString() {
            // totalPlayTime is printed inside quotes even though it is numeric.
            return "User{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", headIcon='" + headIcon + '\'' +
                    ", totalPlayTime='" + totalPlayTime + '\'' +
                    '}';
        }
    }

    /**
     * Has only the implicit constructor, so its fields are filled through setters or by whatever
     * builds it from data. The tone and url getters transform the stored values on every read and
     * never store the result.
     */
    public static class ImageAssetBean implements Serializable {
        private int width;
        private int height;
        private String tone;
        private String url;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        /**
         * Passes the raw tone through ThemeUtils.normalizeColor on each call; the stored value is
         * never replaced by the normalized one.
         */
        public String getTone() {
            return ThemeUtils.INSTANCE.normalizeColor(tone);
        }

        public void setTone(String tone) {
            this.tone = tone;
        }

        /**
         * Adds the CDN root from the current user features to a relative url. Example with root R:
         * a stored img/a.png is returned as Rimg/a.png, while Rimg/a.png comes back unchanged
         * because it already starts with R. No separator is inserted, so root and path must join
         * as they stand. When features are null, the stored url is returned as is.
         */
        public String getUrl() {
            Features mUserFeatures = UserManager.INSTANCE.getFeatures();
            if (mUserFeatures != null) {
                // This startsWith call needs both url and the CDN root to be non-null whenever
                // features exist.
                if (!url.startsWith(mUserFeatures.getCdnRoot())) {
                    return mUserFeatures.getCdnRoot() + url;
                }
            }
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Strictly taller than wide: a square image, or the default 0 by 0, counts as not
         * vertical.
         */
        public boolean isVertical() {
            return height > width;
        }
    }

    /**
     * preview is an ImageAssetBean, so its url gets the same CDN prefixing through its own getter.
     */
    public static class VideoAssetBean implements Serializable {
        private ImageAssetBean preview;
        private String tone;
        private String url;
        private String miniUrl;

        public ImageAssetBean getPreview() {
            return preview;
        }

        public void setPreview(ImageAssetBean preview) {
            this.preview = preview;
        }

        /**
         * Returns the normalized tone only when ThemeUtils judges it dark; any other tone is
         * replaced by white, #ffffff. normalizeColor runs twice on the same input, once for the
         * test and once for the returned value.
         */
        public String getTone() {
            ThemeUtils themeUtils = ThemeUtils.INSTANCE;
            return themeUtils.isDarkColor(themeUtils.normalizeColor(tone)) ? themeUtils.normalizeColor(tone) : "#ffffff";
        }

        public void setTone(String tone) {
            this.tone = tone;
        }

        /**
         * Same CDN prefixing as ImageAssetBean.getUrl, with the same need for url to be non-null
         * once features exist.
         */
        public String getUrl() {
            Features mUserFeatures = UserManager.INSTANCE.getFeatures();
            if (mUserFeatures != null) {
                if (!url.startsWith(mUserFeatures.getCdnRoot())) {
                    return mUserFeatures.getCdnRoot() + url;
                }
            }
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Applies the same CDN prefixing to miniUrl, which must then be non-null as well; it is
         * resolved independently of url.
         */
        public String getMiniUrl() {
            Features mUserFeatures = UserManager.INSTANCE.getFeatures();
            if (mUserFeatures != null) {
                if (!miniUrl.startsWith(mUserFeatures.getCdnRoot())) {
                    return mUserFeatures.getCdnRoot() + miniUrl;
                }
            }
            return miniUrl;
        }

        public void setMiniUrl(String miniUrl) {
            this.miniUrl = miniUrl;
        }
    }

    /**
     * overwriteAds starts false explicitly. equals and hashCode use only size, md5 and the raw
     * url, so two packages that differ just in versionName, versionCode or overwriteAds compare
     * equal.
     */
    public static class AppApk implements Serializable {
        private double size;
        private String md5;
        private String url;
        private String versionName;
        private int versionCode;
        private boolean overwriteAds = false;

        public double getSize() {
            return size;
        }

        public void setSize(double size) {
            this.size = size;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public boolean isOverwriteAds() {
            return overwriteAds;
        }

        public void setOverwriteAds(boolean overwriteAds) {
            this.overwriteAds = overwriteAds;
        }

        /**
         * Resolves url against the CDN root like the asset beans do; equals, hashCode and toString
         * use the stored field, not this resolved value.
         */
        public String getUrl() {
            Features mUserFeatures = UserManager.INSTANCE.getFeatures();
            if (mUserFeatures != null) {
                if (!url.startsWith(mUserFeatures.getCdnRoot())) {
                    return mUserFeatures.getCdnRoot() + url;
                }
            }
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        /**
         * Prints only size, md5 and the stored url, without the CDN root.
         */
        @Override
        public String toString() {
            return "AppApk{" +
                    "size=" + size +
                    ", md5='" + md5 + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses getClass rather than instanceof, so an instance of a subclass never equals a
            // plain AppApk.
            if (o == null || getClass() != o.getClass()) return false;

            AppApk appApk = (AppApk) o;

            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
            // the doubleToLongBits used in hashCode.
            if (Double.compare(appApk.size, size) != 0) return false;
            // Null-tolerant comparison: two null md5 values are equal, while a null and a non-null
            // value are not.
            if (md5 != null ? !md5.equals(appApk.md5) : appApk.md5 != null)
                return false;
            return url != null ? url.equals(appApk.url) : appApk.url == null;
        }

        @Override
        public int hashCode() {
            int result;
            long temp;
            // Folds the 64 bits of size into an int by xoring the high half onto the low half.
            // Example: size 1.0 has bits 0x3FF0000000000000, the shift gives 0x3FF00000, and the
            // xor truncated to int is 0x3FF00000, or 1072693248.
            temp = Double.doubleToLongBits(size);
            result = (int) (temp ^ (temp >>> 32));
            // Each further field is mixed in as 31 times the running result plus its hash, with 0
            // for null, and int overflow simply wraps. Example: size 0.0 with md5 and url both
            // null gives 0.
            result = 31 * result + (md5 != null ? md5.hashCode() : 0);
            result = 31 * result + (url != null ? url.hashCode() : 0);
            return result;
        }
    }

    /**
     * Delegates entirely to GsonUtils.convert and adjusts no field afterwards, so itemType and the
     * other fields hold whatever the conversion produced.
     */
    public static GameBean changeDetailGame(GetGameDetailQuery.Game game) {
        return GsonUtils.convert(game, GameBean.class);
    }

    /**
     * Converts the home page games in one call to GsonUtils.convertList and returns the result
     * without any regrouping.
     */
    public static List<GameBean> changeElaborateGameToGameBeanList(List<GetHomePageDataQuery.Game1> list, int type) {
        return GsonUtils.convertList(list, GameBean.class);
    }

    public static List<GameBean> changeElaborateGameToGameBeans(List<GetElaborateGamesQuery.Game> list, int type) {
        return GsonUtils.convertList(list, GameBean.class);
    }

    /**
     * Turns each recommended video item into one bean through GsonUtils.convertList, with no
     * further changes.
     */
    public static List<GameBean> changeVideoData(List<GetRecommendGameVideoQuery.Item> list, int type) {
        return GsonUtils.convertList(list, GameBean.class);
    }

    public static List<GameBean> changeGuessGamesToGameBeanList(List<GetGuessDataQuery.Game> list, int type) {
        return GsonUtils.convertList(list, GameBean.class);
    }

    public static List<GameBean> changeGuessLikeToGameBeanList(List<GetHomePageDataQuery.Game4> listBeans, int type) {
        return GsonUtils.convertList(listBeans, GameBean.class);
    }

    /**
     * When category is 0 and at least three games came back, the top three are moved into one
     * header bean of itemType 1 whose childList is ordered second, first, third. Example: a
     * converted [A, B, C, D, E] becomes [H, D, E] with H.childList = [B, A, C]. Otherwise the
     * converted list is returned unchanged, which includes category 0 with only two games.
     */
    public static List<GameBean> changeRankGameToGameBeanList(List<RankListQuery.RankList> listBeans, int type, int category) {
        List<GameBean> list = GsonUtils.convertList(listBeans, GameBean.class);
        // Requires the list returned by convertList to be non-null.
        if (category == 0 && list.size() >= 3) {
            GameBean gameBean = new GameBean();
            List<GameBean> orderList = new ArrayList<>();
            orderList.add(list.get(1));
            orderList.add(list.get(0));
            orderList.add(list.get(2));
            // Type 1 is what getIViewItemType reports for this header, setting it apart from the
            // converted rows.
            gameBean.setItemType(1);
            gameBean.setChildList(orderList);
            // GameBean does not override equals, so removeAll matches by identity and drops
            // exactly the three moved beans. The list from convertList must support removal and
            // insertion.
            list.removeAll(orderList);
            // Inserting at index 0 after the removal puts the header first, with the remaining
            // games following in their original order.
            list.add(0, gameBean);
        }
        return list;
    }

    public static List<GameBean> changeCategoryGameToGameBeanList(List<GetGamesByCategoryQuery.Item> list, int type) {
        return GsonUtils.convertList(list, GameBean.class);
    }

    public static List<GameBean> changeLabelGameToGameBeanList(List<GetTagsPageQuery.Item1> item1s, int type) {
        return GsonUtils.convertList(item1s, GameBean.class);
    }

    public static List<GameBean> changeTopCategoryToGameBeanList(List<GetHomePageDataQuery.Game3> game3s, int type) {
        return GsonUtils.convertList(game3s, GameBean.class);
    }

    public static List<GameBean> changeTopCategoryGameToGameBeanList(List<TopCategoryGamesQuery.TopCategoryGame> topCategoryGames, int type) {
        return GsonUtils.convertList(topCategoryGames, GameBean.class);
    }

    public static List<GameBean> changePinnedGameToGameBeanList(List<GetTagsPageQuery.Item> items, int type) {
        return GsonUtils.convertList(items, GameBean.class);
    }

    public static List<GameBean> changeLabelTagGameToGameBeanList(List<GetGamesByTagsQuery.Item> items, int type) {
        return GsonUtils.convertList(items, GameBean.class);
    }

    public static List<GameBean> setCollectionList(List<FavoriteGamesQuery.Item> list, int type) {
        return GsonUtils.convertList(list, GameBean.class);
    }

    public static List<GameBean> changeToGameBeanList(List<GetHomePageDataQuery.Game> listBeans, int type) {
        return GsonUtils.convertList(listBeans, GameBean.class);
    }

    /**
     * Single-item counterpart of the list converters, for one entry of the my games query.
     */
    public static GameBean changeMyGame(GetMyGamesQuery.Item item) {
        return GsonUtils.convert(item, GameBean.class);
    }

    /**
     * Marks only the bean at position as shown and clears the flag on all others, changing the
     * beans in place and returning the same list. Example: position 2 on four beans gives false,
     * false, true, false. A position outside 0 to size minus 1 clears every flag. The list must be
     * non-null.
     */
    public static List<GameBean> reSetGameBeanList(List<GameBean> list, int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setShow(position == i);
        }
        return list;
    }

    /**
     * Same copy as Tag.changeToTags but without its null check, so tags must be non-null here.
     */
    public static List<Tag> changeToTags(List<GetGameDetailQuery.Tag> tags) {
        List<Tag> tagLists = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            tagLists.add(new Tag(tags.get(i).id(), tags.get(i).name()));

        }
        return tagLists;
    }

}
