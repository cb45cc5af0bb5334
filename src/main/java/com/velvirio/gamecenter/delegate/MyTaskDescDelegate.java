/*
 * An empty package-private class; no fields or methods are declared.
 */
package com.velvirio.gamecenter.delegate;

class MyTaskDescDelegate {
}
