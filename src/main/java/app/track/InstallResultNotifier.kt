/*
 * Records each installed app id and passes it to every registered listener.
 */
package app.track

/**
 * Tells the listeners that a game finished installing, by its app id (null when the app has no
 * recorded id for the package).
 */
object InstallResultNotifier {

    private val listeners = ArrayList<(Int?) -> Unit>()

    val installedAppIds = ArrayList<Int>()

    fun addListener(listener: (Int?) -> Unit) = synchronized(listeners) { listeners.add(listener) }

    fun removeListener(listener: (Int?) -> Unit) = synchronized(listeners) { listeners.remove(listener) }

    fun onInstalled(appId: Int?) {
        if (appId != null) installedAppIds.add(appId)
        // Listeners run on a copy taken under the lock, so a listener may add or remove listeners
        // during its callback; a null id is passed on but not recorded.
        for (listener in synchronized(listeners) { ArrayList(listeners) }) listener(appId)
    }
}
