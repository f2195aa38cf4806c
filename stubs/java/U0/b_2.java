// Stand-in for the media3 IcyHeaders: the icy-* response headers of a stream; A
// is the metadata interval, -1 when the stream has none.
package U0;

import java.util.List;
import java.util.Map;

public final class b_2 {
    public final int bitrate;
    public final String genre;
    public final String name;
    public final String url;
    public final int A;

    public b_2(int bitrate, String genre, String name, String url, int metadataInterval) {
        this.bitrate = bitrate;
        this.genre = genre;
        this.name = name;
        this.url = url;
        this.A = metadataInterval;
    }

    /** Parses the headers; null when there is no icy header. */
    public static b_2 a(Map<String, List<String>> headers) {
        boolean found = false;
        int bitrate = -1;
        int metadataInterval = -1;
        String genre = null;
        String name = null;
        String url = null;
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (header.getKey() == null || header.getValue() == null || header.getValue().isEmpty()) {
                continue;
            }
            String value = header.getValue().get(0);
            switch (header.getKey().toLowerCase(java.util.Locale.US)) {
                case "icy-br":
                    // An unparsable icy-br gives -1000 here and "0" gives 0, while media3 resets a
                    // non-positive bitrate to -1.
                    bitrate = parse(value) * 1000;
                    found |= bitrate > 0;
                    break;
                case "icy-genre":
                    genre = value;
                    found = true;
                    break;
                case "icy-name":
                    name = value;
                    found = true;
                    break;
                case "icy-url":
                    url = value;
                    found = true;
                    break;
                case "icy-metaint":
                    metadataInterval = parse(value);
                    found |= metadataInterval > 0;
                    break;
                default:
                    break;
            }
        }
        return found ? new b_2(bitrate, genre, name, url, metadataInterval > 0 ? metadataInterval : -1) : null;
    }

    private static int parse(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
