/*
 * An empty search model that the presenter creates but which adds no members.
 */
package com.velvirio.gamecenter.ui.search.mvp

class SearchModel: SearchContract.SearchModel {

}
