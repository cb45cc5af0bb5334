/*
 * Stores one JSON string per game in a private SharedPreferences file, keyed by package name.
 * register writes the entry and replaces any earlier one for that package. The getters parse the
 * stored string on every call and fall back to 0 or false when the package is null or has no
 * entry.
 */
package app.download.dialog

import android.content.Context
import com.velvirio.core.base.BaseApplication
import com.velvirio.gamecenter.ui.home.bean.GameBean
import org.json.JSONObject

/**
 * The run settings of each game the user downloads (game id, orientation, whether its ads are
 * replaced), kept by package name for when the game is installed and started.
 */
object AppConfig {

    private fun prefs() =
        BaseApplication.getInstance().getSharedPreferences("game_app_config", Context.MODE_PRIVATE)

    fun register(game: GameBean) {
        val packageName = game.packageName ?: return
        val config = JSONObject()
            .put("id", game.id)
            .put("name", game.name)
            .put("orientation", game.orientation)
            .put("overwriteAds", game.app?.isOverwriteAds ?: false)
        // apply writes to disk in the background, but reads in this process already see the new
        // value.
        prefs().edit().putString(packageName, config.toString()).apply()
    }

    fun isRegistered(packageName: String?) = packageName != null && prefs().contains(packageName)

    fun getOrientation(packageName: String?): Int =
        packageName?.let { prefs().getString(it, null) }?.let { JSONObject(it).optInt("orientation") } ?: 0

    fun isOverwriteAds(packageName: String?): Boolean =
        packageName?.let { prefs().getString(it, null) }?.let { JSONObject(it).optBoolean("overwriteAds") } ?: false
}
