/*
 * Declares an empty class with no fields or methods.
 */
package app.home.video;

public class VideoPlaceholder {
}
