/*
 * Builds GraphQL queries and mutations for accounts, games, favourites, messages, search, comments
 * and banners, all on the Apollo client held by HttpManager. Each method either fills a generated
 * input object through its builder or passes its arguments straight to the operation's
 * constructor, and then returns the call. Input.absent() leaves a variable out of the request, and
 * Input.optional sends the wrapped value.
 */
package app.gamecenter.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.velvirio.gamecenter.AdvertisementQuery
import com.velvirio.gamecenter.AppStartMutation
import com.velvirio.gamecenter.BindAccountMutation
import com.velvirio.gamecenter.ChangePhoneCheckMutation
import com.velvirio.gamecenter.ChangePhoneMutation
import com.velvirio.gamecenter.UnbindAccountMutation
import com.velvirio.gamecenter.type.ChangePhoneInput
import com.velvirio.gamecenter.type.UnbindAccountInput
import com.velvirio.gamecenter.ChangeModeInfoMutation
import com.velvirio.gamecenter.DeleteCommentMutation
import com.velvirio.gamecenter.FavoriteCommentMutation
import com.velvirio.gamecenter.GetBannerQuery
import com.velvirio.gamecenter.GetGameCommentsQuery
import com.velvirio.gamecenter.GetGameDetailsQuery
import com.velvirio.gamecenter.IdentityAuthMutation
import com.velvirio.gamecenter.StartGameMutation
import com.velvirio.gamecenter.UnbindCheckQuery
import com.velvirio.gamecenter.UserInfoQuery
import com.velvirio.gamecenter.type.BannerArgs
import com.velvirio.gamecenter.type.BannerNumber
import com.velvirio.gamecenter.type.BindAccountInput
import com.velvirio.gamecenter.type.ChangeModeInfoInput
import com.velvirio.gamecenter.type.FavoriteCommentInput
import com.velvirio.gamecenter.type.GetCommentArgs
import com.velvirio.gamecenter.type.IdentityAuthInput
import com.velvirio.gamecenter.type.MessageTarget
import com.velvirio.gamecenter.type.StartGameInput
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

import org.json.JSONObject

/**
 * Every method only builds a call on the shared client and returns it without enqueueing; the
 * caller decides when to execute or cancel and handles the response.
 */
object GameApi {
    @JvmOverloads
    fun sendVerification(
        phone: String,
        messageTarget: MessageTarget? = null
    ): ApolloMutationCall<SendVerificationMutation.Data> {
        // A null target becomes Input.absent(), so the variable is left out of the request rather
        // than sent as null. The @JvmOverloads one-argument overload for Java takes this path.
        val target: Input<MessageTarget> =
            if (messageTarget == null) Input.absent() else Input.optional(messageTarget)
        return HttpManager.getInstance().apolloClient.mutate(
            SendVerificationMutation(phone, target)
        )
    }

    /**
     * The phone number goes into the account field and id into uniqueId; argument order differs
     * from the builder order, so callers must not swap id and phoneNumber.
     */
    @JvmOverloads
    fun login(
        type: LoginType,
        id: String,
        phoneNumber: String,
        code: String,
        name: String? = null,
        headIcon: String? = null
    ): ApolloMutationCall<LoginMutation.Data> {
        // @JvmOverloads lets Java leave out headIcon, or both name and headIcon; the missing ones
        // reach the builder as null.
        return HttpManager.getInstance().apolloClient.mutate(
            LoginMutation(
                LoginInput.builder().type(type).account(phoneNumber)
                    .code(code).uniqueId(id).name(name).headIcon(headIcon).build()
            )
        )
    }

    fun logout(): ApolloMutationCall<LogoutMutation.Data> {
        return HttpManager.getInstance().apolloClient.mutate(
            LogoutMutation()
        )
    }

    /**
     * Declared to return the general ApolloCall, unlike the other queries here, which return
     * ApolloQueryCall. All three filters are always set on GameArgs.
     */
    fun getMyGames(categoryId: Int, sortBy: Int, filterPlayed: Boolean): ApolloCall<GetMyGamesQuery.Data> {
        return HttpManager.getInstance().apolloClient.query(
            GetMyGamesQuery(
                GameArgs.builder().categoryId(categoryId)
                    .sortBy(sortBy).filterPlayed(filterPlayed).build()
            )
        )
    }

    fun updateUserInfo(
        phoneNumber: String?,
        name: String?,
        headIcon: String?,
        qq: String?,
        wechat: String?
    ): ApolloMutationCall<UpdateUserInfoMutation.Data> {
        // All five fields are nullable and reach the builder exactly as given; nothing here checks
        // that any of them is set.
        return HttpManager.getInstance().apolloClient.mutate(
            UpdateUserInfoMutation(
                UpdateUserInfoInput.builder().phoneNumber(phoneNumber)
                    .name(name).headIcon(headIcon).qq(qq).wechat(wechat).build()
            )
        )
    }

    fun favoriteGame(gamesId: Int, isCollection: Boolean): ApolloMutationCall<FavoriteGameMutation.Data> {
        // isCollection is sent as the favorite flag, so the same call sets or clears a game's
        // favourite state.
        return HttpManager.getInstance().apolloClient.mutate(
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
    fun getFavoriteGames(afterCursor: String?): ApolloQueryCall<FavoriteGamesQuery.Data> {
        return HttpManager.getInstance().apolloClient.query(
            FavoriteGamesQuery(
                Input.optional(PaginationArgs.builder().afterCursor(afterCursor).build())
            )
        )
    }

    fun getMessageCount(): ApolloQueryCall<GetMessagesCountQuery.Data> {
        // Takes no variables, so every call builds an identical query.
        return HttpManager.getInstance().apolloClient.query(
            GetMessagesCountQuery()
        )
    }

    /**
     * Marks every message of the given type as read in one call, whereas readMessageList marks a
     * single message by id.
     */
    fun readMessage(messageType: MessageType): ApolloMutationCall<ReadAllMessageMutation.Data> {
        return HttpManager.getInstance().apolloClient.mutate(
            ReadAllMessageMutation(messageType)
        )
    }

    fun readMessageList(messageId: Int): ApolloMutationCall<ReadMessageMutation.Data> {
        return HttpManager.getInstance().apolloClient.mutate(
            ReadMessageMutation(messageId)
        )
    }

    /**
     * Unlike the favorites list, the message arguments are passed directly rather than wrapped in
     * Input.optional, so they are always sent; a null afterCursor again means the first page.
     */
    fun getMessageList(afterCursor: String?, type: MessageType): ApolloQueryCall<GetMessagesQuery.Data> {
        return HttpManager.getInstance().apolloClient.query(
            GetMessagesQuery(
                MessageArgsInput.builder().afterCursor(afterCursor).type(type).build()
            )
        )
    }

    /**
     * The limit is wrapped in Input.optional, so the query always carries the args object even
     * when the server would accept it absent.
     */
    fun searchPage(limit: Int): ApolloQueryCall<SearchPageQuery.Data> {
        return HttpManager.getInstance().apolloClient.query(
            SearchPageQuery(Input.optional(SearchPageArgs.builder().limit(limit).build()))
        )
    }

    /**
     * Search goes out as a mutation rather than a query, so the result is never served from the
     * normalized cache and each call hits the server.
     */
    fun search(keyWords: String, afterCursor: String?, type: Int): ApolloMutationCall<SearchMutation.Data>{
        // The keyword, the cursor and the int type all go into SearchInput; the cursor pages
        // through results as in the other cursor lists.
        return HttpManager.getInstance().apolloClient.mutate(
            SearchMutation(SearchInput.builder().keyword(keyWords)
                .afterCursor(afterCursor).type(type).build())
        )
    }

    /**
     * The configuration is whatever MeQuery returns about the current user.
     */
    fun getMe(): ApolloQueryCall<MeQuery.Data> {
        return HttpManager.getInstance().apolloClient.query(MeQuery())
    }

    fun getAdvertisement(gamesId: Int): ApolloQueryCall<AdvertisementQuery.Data>{
        // The game id is the only variable, so each call fetches the advertisement data for one
        // game.
        return  HttpManager.getInstance().apolloClient.query(AdvertisementQuery(gamesId))
    }

    /**
     * A null map sends a null extensions field rather than the string "{}"; a non-null map, even
     * an empty one, is serialized by JSONObject into a single JSON string, so nested values must
     * be types JSONObject can wrap.
     */
    fun trackEvent(eventId: String, extensions: Map<String, Any?>?): ApolloMutationCall<TrackEventMutation.Data>{
        // Example: mapOf("page" to "home") is sent as the single string {"page":"home"} in the
        // extensions field.
        val extensionsStr = if(extensions == null) null else JSONObject(extensions).toString()
        return HttpManager.getInstance().apolloClient.mutate(TrackEventMutation(TrackInput.builder().eventId(eventId)
                        .extensions(extensionsStr).build()))
    }

    fun getRecommendGameVideo(): ApolloQueryCall<GetRecommendGameVideoQuery.Data> {
        return HttpManager.getInstance().apolloClient.query(GetRecommendGameVideoQuery())
    }

    fun getGameDetails(gameId: Int): ApolloQueryCall<GetGameDetailsQuery.Data> {
        // The game id is passed to the constructor directly, not wrapped in an input object.
        return HttpManager.getInstance().apolloClient.query(GetGameDetailsQuery(gameId))
    }

    fun startGame(gameId: Int): ApolloMutationCall<StartGameMutation.Data> {
        // StartGameInput carries only the game id.
        return HttpManager.getInstance().apolloClient.mutate(
            StartGameMutation(StartGameInput.builder().gameId(gameId).build())
        )
    }

    /**
     * type: 1 turns teen mode on, 0 off, 3 checks the password, 2 changes it to newPassword.
     */
    fun changePassword(type: Int, password: String, newPassword: String?): ApolloMutationCall<ChangeModeInfoMutation.Data> {
        // Both passwords go to the builder as given, with no check against type, and newPassword
        // may be null.
        return HttpManager.getInstance().apolloClient.mutate(
            ChangeModeInfoMutation(
                ChangeModeInfoInput.builder().type(type).pwd(password).newpwd(newPassword).build()
            )
        )
    }

    fun authenticateIdentity(realName: String, idCardNumber: String): ApolloMutationCall<IdentityAuthMutation.Data> {
        // The real name and ID card number are placed in IdentityAuthInput unchanged; no format
        // check happens here.
        return HttpManager.getInstance().apolloClient.mutate(
            IdentityAuthMutation(
                IdentityAuthInput.builder().realName(realName).idCardNumber(idCardNumber).build()
            )
        )
    }

    fun appStart(): ApolloMutationCall<AppStartMutation.Data> {
        return HttpManager.getInstance().apolloClient.mutate(AppStartMutation())
    }

    fun favoriteComment(commentId: Int, favorite: Boolean): ApolloMutationCall<FavoriteCommentMutation.Data> {
        // Same shape as favoriteGame: the favorite flag sets or clears the state for one comment
        // id.
        return HttpManager.getInstance().apolloClient.mutate(
            FavoriteCommentMutation(
                FavoriteCommentInput.builder().commentId(commentId).favorite(favorite).build()
            )
        )
    }

    fun deleteComment(commentId: Int): ApolloMutationCall<DeleteCommentMutation.Data> {
        // Only the comment id is sent.
        return HttpManager.getInstance().apolloClient.mutate(DeleteCommentMutation(commentId))
    }

    fun getGameComments(afterCursor: String?, gameId: Int, sortBy: Int): ApolloQueryCall<GetGameCommentsQuery.Data> {
        // The cursor, game id and sort order all go into GetCommentArgs; a null cursor reaches the
        // builder unchanged.
        return HttpManager.getInstance().apolloClient.query(
            GetGameCommentsQuery(
                GetCommentArgs.builder().afterCursor(afterCursor).gameId(gameId).sortBy(sortBy).build()
            )
        )
    }

    fun getBanners(bannerNumber: BannerNumber): ApolloQueryCall<GetBannerQuery.Data> {
        // The args take a list of groups, but this always sends a one-element list, so one call
        // fetches one banner group.
        return HttpManager.getInstance().apolloClient.query(
            GetBannerQuery(BannerArgs.builder().group(listOf(bannerNumber)).build())
        )
    }

    fun getUserInfo(): ApolloQueryCall<UserInfoQuery.Data> {
        return HttpManager.getInstance().apolloClient.query(UserInfoQuery())
    }

    fun unbindCheckBind(type: LoginType): ApolloQueryCall<UnbindCheckQuery.Data> {
        // The account type is the only variable.
        return HttpManager.getInstance().apolloClient.query(UnbindCheckQuery(type))
    }

    /**
     * For QQ and WeChat the account is the openid and the code the access token.
     */
    fun bindAccount(type: LoginType, account: String, code: String): ApolloMutationCall<BindAccountMutation.Data> {
        return HttpManager.getInstance().apolloClient.mutate(
            BindAccountMutation(BindAccountInput.builder().type(type).account(account).code(code).build())
        )
    }

    fun changePhoneCheck(code: String): ApolloMutationCall<ChangePhoneCheckMutation.Data> {
        // Sends only a verification code, whereas changePhone needs a checkToken along with the
        // new number and its code.
        return HttpManager.getInstance().apolloClient.mutate(ChangePhoneCheckMutation(code))
    }

    fun changePhone(checkToken: String, newPhone: String, code: String): ApolloMutationCall<ChangePhoneMutation.Data> {
        return HttpManager.getInstance().apolloClient.mutate(
            ChangePhoneMutation(ChangePhoneInput.builder().checkToken(checkToken).newPhone(newPhone).code(code).build())
        )
    }

    fun unbindAccount(type: LoginType, code: String): ApolloMutationCall<UnbindAccountMutation.Data> {
        // Only the account type and a code are sent; no account identifier is passed.
        return HttpManager.getInstance().apolloClient.mutate(
            UnbindAccountMutation(UnbindAccountInput.builder().type(type).code(code).build())
        )
    }
}
