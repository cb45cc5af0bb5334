/*
 * Declares the VisibleHelper type, which has no members of its own.
 */
package com.velvirio.gamecenter.ui.home.helper;

public class VisibleHelper {
}
