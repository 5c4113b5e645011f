/*
 * Groups the results found for one keyword, with an optional label that stays null when the
 * two-argument constructor is used.
 */
package com.valbetec.westudy.main.search;

import java.util.List;

public class SearchResultGroup {
    public String keyword;
    public List<SearchResult> results;
    public String label;

    public SearchResultGroup(String keyword, List<SearchResult> results) {
        this.keyword = keyword;
        this.results = results;
    }

    public SearchResultGroup(String keyword, List<SearchResult> results, String label){
        this(keyword, results);
        this.label = label;
    }
}
