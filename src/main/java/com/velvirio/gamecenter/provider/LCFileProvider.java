/*
 * Subclasses AndroidX FileProvider without overriding anything, so it behaves exactly like it.
 */
package com.velvirio.gamecenter.provider;

import androidx.core.content.FileProvider;

public class LCFileProvider extends FileProvider {
}
