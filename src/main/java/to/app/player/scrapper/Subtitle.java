/*
 * Builds a subtitle track from a link and a label, taking its code from SubtitleCode and its MIME
 * type from the link's ending.
 */
package to.app.player.scrapper;

public class Subtitle {
    public String type;
    public String link;
    public String name;
    public String code;

    public Subtitle(
            String link,
            String name
    ) {
        code = SubtitleCode.getCode(name);
        this.name = name;
        // Matching is case-sensitive, and any other ending, .VTT included, leaves type null.
        this.link = link;

        // WebVTT
        if (link.endsWith(".vtt")) {
            type = "text/vtt";
        }

        // TTML
        else if (link.endsWith(".ttml")) {
            type = "application/ttml+xml";
        }

        // SubRip
        else if (link.endsWith(".srt")) {
            type = "application/x-subrip";
        }

        // SubStation Alpha
        else if (
                link.endsWith(".ssa") ||
                        link.endsWith(".ass")
        ) {
            type = "text/x-ssa";
        }
    }

}
