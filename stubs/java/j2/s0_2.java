package j2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for AndroidSVG's SVG document. It is a renderer, so this is a plain stand-in: it reads
 * the document's size (width and height, else its viewBox, else 512 by 512) and the first fill
 * colour it names, and renders one rectangle of that size in that colour (grey when none).
 */
public final class s0_2 {
    public final float width;
    public final float height;
    public final int color;

    public s0_2(float width, float height, int color) {
        this.width = width;
        this.height = height;
        this.color = color;
    }

    public static s0_2 parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        int event = parser.next();
        while (event != XmlPullParser.START_TAG) {
            if (event == XmlPullParser.END_DOCUMENT) {
                throw new IOException("Empty SVG document");
            }
            event = parser.next();
        }
        if (!"svg".equals(parser.getName())) {
            throw new IOException("Not an SVG document: <" + parser.getName() + ">");
        }
        float width = length(parser.getAttributeValue(null, "width"));
        float height = length(parser.getAttributeValue(null, "height"));
        String viewBox = parser.getAttributeValue(null, "viewBox");
        if ((width <= 0 || height <= 0) && viewBox != null) {
            String[] box = viewBox.trim().split("[\\s,]+");
            width = width > 0 ? width : length(box[2]);
            height = height > 0 ? height : length(box[3]);
        }
        int color = Color.GRAY;
        for (; event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String fill = event == XmlPullParser.START_TAG ? parser.getAttributeValue(null, "fill") : null;
            // Only fills starting with # count, and a three-digit one is doubled ("#abc" becomes
            // "#aabbcc"); a named colour or rgb() is passed over, though AndroidSVG reads both.
            if (fill != null && fill.startsWith("#")) {
                color = Color.parseColor(fill.length() == 4
                        ? "#" + fill.charAt(1) + fill.charAt(1) + fill.charAt(2) + fill.charAt(2) + fill.charAt(3) + fill.charAt(3)
                        : fill);
                break;
            }
        }
        return new s0_2(width > 0 ? width : 512, height > 0 ? height : 512, color);
    }

    /** The leading number of an SVG length such as "24px"; 0 when there is none. */
    private static float length(String value) {
        if (value == null) {
            return 0;
        }
        // Units are dropped, not converted: "2cm" and "100%" both read as 2 and 100, unlike
        // AndroidSVG.
        String number = value.trim().replaceAll("[^0-9.].*$", "");
        return number.isEmpty() ? 0 : Float.parseFloat(number);
    }

    public Picture renderToPicture() {
        Picture picture = new Picture();
        Canvas canvas = picture.beginRecording(Math.round(width), Math.round(height));
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(0, 0, width, height, paint);
        picture.endRecording();
        return picture;
    }
}
