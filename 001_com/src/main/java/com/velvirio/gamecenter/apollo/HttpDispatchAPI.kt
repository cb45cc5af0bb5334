package com.velvirio.gamecenter.apollo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.velvirio.gamecenter.AdvertisementQuery
import com.velvirio.gamecenter.FavoriteGameMutation
import com.velvirio.gamecenter.FavoriteGamesQuery
import com.velvirio.gamecenter.GetMessagesCountQuery
import com.velvirio.gamecenter.GetMessagesQuery
import com.velvirio.gamecenter.GetMyGamesQuery
import com.velvirio.gamecenter.GetRecommendGameVideoQuery
import com.velvirio.gamecenter.LoginMutation
import com.velvirio.gamecenter.LogoutMutation
import com.velvirio.gamecenter.MeQuery
import com.velvirio.gamecenter.ReadAllMessageMutation
import com.velvirio.gamecenter.ReadMessageMutation
import com.velvirio.gamecenter.SearchMutation
import com.velvirio.gamecenter.SearchPageQuery
import com.velvirio.gamecenter.SendVerificationMutation
import com.velvirio.gamecenter.TrackEventMutation
import com.velvirio.gamecenter.UpdateUserInfoMutation
import com.velvirio.gamecenter.type.FavoriteGameInput
import com.velvirio.gamecenter.type.GameArgs
import com.velvirio.gamecenter.type.LoginInput
import com.velvirio.gamecenter.type.LoginType
import com.velvirio.gamecenter.type.MessageArgsInput
import com.velvirio.gamecenter.type.MessageType
import com.velvirio.gamecenter.type.PaginationArgs
import com.velvirio.gamecenter.type.SearchInput
import com.velvirio.gamecenter.type.SearchPageArgs
import com.velvirio.gamecenter.type.TrackInput
import com.velvirio.gamecenter.type.UpdateUserInfoInput

import java.util.HashMap

import org.json.JSONObject

/**
 * Every method only builds a call on the shared client and returns it without enqueueing; the
 * caller decides when to execute or cancel and handles the response.
 */
object HttpDispatchAPI {
    fun getVerificationCode(phoneNumber: String): ApolloMutationCall<SendVerificationMutation.Data> {
        return ApolloManager.getInstance().apolloClient.mutate(
            SendVerificationMutation(phoneNumber)
        )
    }

    /**
     * The phone number goes into the account field and id into uniqueId; argument order differs
     * from the builder order, so callers must not swap id and phoneNumber.
     */
    fun verificationCodeLogin(
        type: LoginType,
        id: String,
        phoneNumber: String,
        code: String
    ): ApolloMutationCall<LoginMutation.Data> {
        return ApolloManager.getInstance().apolloClient.mutate(
            LoginMutation(
                LoginInput.builder().type(type).account(phoneNumber)
                    .code(code).uniqueId(id).build()
            )
        )
    }

    fun loginOut(): ApolloMutationCall<LogoutMutation.Data> {
        return ApolloManager.getInstance().apolloClient.mutate(
            LogoutMutation()
        )
    }

    fun getGameList(categoryId: Int, sortBy: Int, filterPlayed: Boolean): ApolloCall<GetMyGamesQuery.Data> {
        return ApolloManager.getInstance().apolloClient.query(
            GetMyGamesQuery(
                GameArgs.builder().categoryId(categoryId)
                    .sortBy(sortBy).filterPlayed(filterPlayed).build()
            )
        )
    }

    fun updateUserInfo(
        phoneNumber: String,
        name: String,
        headIcon: String,
        qq: String,
        wechat: String
    ): ApolloMutationCall<UpdateUserInfoMutation.Data> {
        return ApolloManager.getInstance().apolloClient.mutate(
            UpdateUserInfoMutation(
                UpdateUserInfoInput.builder().phoneNumber(phoneNumber)
                    .name(name).headIcon(headIcon).qq(qq).wechat(wechat).build()
            )
        )
    }

    fun collection(gamesId: Int, isCollection: Boolean): ApolloMutationCall<FavoriteGameMutation.Data> {
        return ApolloManager.getInstance().apolloClient.mutate(
            FavoriteGameMutation(
                FavoriteGameInput.builder().gameId(gamesId).favorite(isCollection)
                    .build()
            )
        )
    }

    /**
     * A null afterCursor still sends a PaginationArgs object with the cursor unset, which asks for
     * the first page; pass the cursor from the previous page's result to get the next one.
     */
    fun getCollectionList(afterCursor: String?): ApolloQueryCall<FavoriteGamesQuery.Data> {
        return ApolloManager.getInstance().apolloClient.query(
            FavoriteGamesQuery(
                Input.optional(PaginationArgs.builder().afterCursor(afterCursor).build())
            )
        )
    }

    fun getMessageCount(): ApolloQueryCall<GetMessagesCountQuery.Data> {
        return ApolloManager.getInstance().apolloClient.query(
            GetMessagesCountQuery()
        )
    }

    /**
     * Marks every message of the given type as read in one call, whereas readMessageList marks a
     * single message by id.
     */
    fun readMessage(messageType: MessageType): ApolloMutationCall<ReadAllMessageMutation.Data> {
        return ApolloManager.getInstance().apolloClient.mutate(
            ReadAllMessageMutation(messageType)
        )
    }

    fun readMessageList(messageId: Int): ApolloMutationCall<ReadMessageMutation.Data> {
        return ApolloManager.getInstance().apolloClient.mutate(
            ReadMessageMutation(messageId)
        )
    }

    /**
     * Unlike the favorites list, the message arguments are passed directly rather than wrapped in
     * Input.optional, so they are always sent; a null afterCursor again means the first page.
     */
    fun getMessageList(afterCursor: String?, type: MessageType): ApolloQueryCall<GetMessagesQuery.Data> {
        return ApolloManager.getInstance().apolloClient.query(
            GetMessagesQuery(
                MessageArgsInput.builder().afterCursor(afterCursor).type(type).build()
            )
        )
    }

    /**
     * The limit is wrapped in Input.optional, so the query always carries the args object even
     * when the server would accept it absent.
     */
    fun getSearchPageData(limit: Int): ApolloQueryCall<SearchPageQuery.Data> {
        return ApolloManager.getInstance().apolloClient.query(
            SearchPageQuery(Input.optional(SearchPageArgs.builder().limit(limit).build()))
        )
    }

    /**
     * Search goes out as a mutation rather than a query, so the result is never served from the
     * normalized cache and each call hits the server.
     */
    fun getSearchResult(keyWords: String, afterCursor: String?, type: Int): ApolloMutationCall<SearchMutation.Data>{
        return ApolloManager.getInstance().apolloClient.mutate(
            SearchMutation(SearchInput.builder().keyword(keyWords)
                .afterCursor(afterCursor).type(type).build())
        )
    }

    /**
     * The configuration is whatever MeQuery returns about the current user.
     */
    fun getConfiguration(): ApolloQueryCall<MeQuery.Data> {
        return ApolloManager.getInstance().apolloClient.query(MeQuery())
    }

    fun getAdvertisementResult(gamesId: Int): ApolloQueryCall<AdvertisementQuery.Data>{
        return  ApolloManager.getInstance().apolloClient.query(AdvertisementQuery(gamesId))
    }

    /**
     * A null map sends a null extensions field rather than the string "{}"; a non-null map, even
     * an empty one, is serialized by JSONObject into a single JSON string, so nested values must
     * be types JSONObject can wrap.
     */
    fun trackEvent(eventId: String, extensions: HashMap<String,Any>?): ApolloMutationCall<TrackEventMutation.Data>{
        val extensionsStr = if(extensions == null) null else JSONObject(extensions).toString()
        return ApolloManager.getInstance().apolloClient.mutate(TrackEventMutation(TrackInput.builder().eventId(eventId)
                        .extensions(extensionsStr).build()))
    }

    fun getVideoResult(): ApolloQueryCall<GetRecommendGameVideoQuery.Data> {
        return ApolloManager.getInstance().apolloClient.query(GetRecommendGameVideoQuery())
    }

}
