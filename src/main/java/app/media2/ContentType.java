/*
 * Fixed set of media content categories, with ordinals in declaration order starting at GENERIC.
 */
package app.media2;

public enum ContentType {
    GENERIC,
    MOVIE,
    TV_SHOW,
    MUSIC
}
