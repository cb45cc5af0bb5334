/*
 * A process-wide map from package name to game, guarded by synchronizing on the map itself. A game
 * with a null package name is ignored. Adding a game whose package is already present replaces the
 * entry but keeps its original position. getGames returns a copy in insertion order, so callers
 * can iterate it without holding the lock.
 */
package app.game.model

import com.velvirio.gamecenter.ui.home.bean.GameBean

/**
 * The games the user started downloading in this run, by package name, so the screens that only
 * know a package (notifications, dialogs) can find the game.
 */
object GameModelStore {

    private val games = LinkedHashMap<String, GameBean>()

    fun addGame(game: GameBean) {
        val packageName = game.packageName ?: return
        synchronized(games) { games[packageName] = game }
    }

    fun getGame(packageName: String?): GameBean? = synchronized(games) { games[packageName] }

    fun getGames(): List<GameBean> = synchronized(games) { ArrayList(games.values) }
}
