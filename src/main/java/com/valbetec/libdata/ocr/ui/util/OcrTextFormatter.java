/*
 * Joins the values of OCR items into one string, using "<p>" markers as breaks. A value ending in
 * sentence punctuation is followed by a marker. Any other value gets a marker before it when its
 * position moved more than 50 on both x and y from the previous item. Positions are parsed from
 * each item's rect string, and the first comparison is made against (0,0). An empty list yields an
 * empty string.
 */
package com.valbetec.libdata.ocr.ui.util;

import BELNONOR.OCRItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public class OcrTextFormatter {
    OcrTextFormatter() {
    }

    public static OcrTextFormatter getInstance() {
        return OcrTextFormatterHolder.formatter;
    }

    public String formatText(ArrayList<OCRItem> arrayList) {
        OcrTextPosition ocrTextPosition = new OcrTextPosition(this);
        StringBuilder sb = new StringBuilder();
        Iterator<OCRItem> it = arrayList.iterator();
        while (it.hasNext()) {
            OCRItem next = it.next();
            OcrTextPosition position = parsePosition(next.rect);
            if (endsWithSentencePunctuation(next.value)) {
                sb.append(next.value);
                sb.append("<p>");
            } else {
                // Example: starting from (0,0), an item at (120,80) gets a leading marker. A next
                // item at (150,200) does not, because x moved only 30.
                if ((position.posX - ocrTextPosition.posX > 50) && (position.posY - ocrTextPosition.posY > 50)) {
                    sb.append("<p>");
                }
                sb.append(next.value);
            }
            // The position advances for every item, including punctuated ones.
            ocrTextPosition = position;
        }
        return sb.toString();
    }

    private boolean endsWithSentencePunctuation(String str) {
        // The $ anchor means only the final character is tested against the class.
        return Pattern.compile("[.。?？!！'\"”》]$").matcher(str).find();
    }

    private OcrTextPosition parsePosition(String str) {
        OcrTextPosition ocrTextPosition = new OcrTextPosition(this);
        // Splitting "{{10,20},{30,40}}" on braces and commas gives "", "", "10", "20" and so on,
        // so tokens 2 and 3 become x and y. Too few tokens throw ArrayIndexOutOfBoundsException,
        // and non-numeric tokens throw NumberFormatException.
        String[] split = str.split("[{},]");
        ocrTextPosition.posX = Integer.parseInt(split[2]);
        ocrTextPosition.posY = Integer.parseInt(split[3]);
        return ocrTextPosition;
    }
}
