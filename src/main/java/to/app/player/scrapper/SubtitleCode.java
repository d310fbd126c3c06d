/*
 * Returns the given language label unchanged as its code.
 */
package to.app.player.scrapper;

public final class SubtitleCode {
    private SubtitleCode() {

    }

    public static String getCode(String language) {
        return language;
    }

}
