/*
 * Empty model object for the rank presenter; it carries no data and no behavior.
 */
package app.rank.list;

public class RankPlaceholderView implements RankContract.RankBaseView {
}
