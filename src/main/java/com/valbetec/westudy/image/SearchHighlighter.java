/*
 * Colors every occurrence of any given keyword in a text. It joins the quoted keywords into one
 * alternation regex and marks each match with a span in the search highlight color.
 */
package com.valbetec.westudy.image;

import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @describe 搜索关键词高亮
 */

public class SearchHighlighter {
    /**
     * Read once when the class loads, so later color changes are not picked up.
     */
    private static final int highlightColor = ResourcesWrapper.getInstance().getColor(R.color.search_highlight_color);

    public static SpannableStringBuilder highlightKeywords(@NonNull List<String> keywords, String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        StringBuilder regex = new StringBuilder();
        String keywordRegex = null;
        for(int i = 0; i < keywords.size(); ++i) {
            // Pattern.quote makes regex characters match literally. String.valueOf turns a null
            // entry into the text "null".
            regex.append(Pattern.quote(String.valueOf(keywords.get(i))));
            if(i < keywords.size() - 1) {
                regex.append("|");
            }

            keywordRegex = regex.toString();
        }

        // An empty list leaves keywordRegex null, so the content comes back unstyled.
        if(keywordRegex != null) {
            // Matching is case-sensitive, and at a given position the earlier keyword in the list
            // wins. For example, keywords [ab, abc] in abcd highlight only ab.
            Pattern pat = Pattern.compile(keywordRegex);
            Matcher mat = pat.matcher(content);
            while(mat.find()) {
                builder.setSpan(new ForegroundColorSpan(highlightColor), mat.start(), mat.end(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return builder;
    }
}
