/*
 * Immutable holder of one game id, with data-class equality and copy.
 */
package com.velvirio.core.data

data class ChannelBean (
                        val  gameId : Int
)
