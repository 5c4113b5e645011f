/*
 * Runs a search screen that switches between a hot-word catalog with search history, a loading
 * spinner, an empty tip and a result list, all driven from handleMessage by integer message codes.
 * search() uses the searching flag to block overlapping requests. It then either starts a
 * SearchTask or, once 200 results are listed, posts an end-of-results message. searchNews() sends
 * a paged cloud request whose next key comes from the adapter. searchLocal() records the keyword
 * in history, splits it into words and queries local storage with SQL-like filters built from the
 * account id and the escaped words. setPageState() maps each of five states to view visibilities,
 * and every message case uses adapters that initViews() creates.
 */
package com.valbetec.westudy.main.ui.page;

import CyneLix.CSSearchNewsList;
import CyneLix.NewsListResp;
import CyneLix.SCSearchNewsList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solviren.common.uilib.template.TitleBarTemplate;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.utils.HotWordsInfo;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.network.remote.SharkServiceClient;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.search.SearchResult;
import com.valbetec.westudy.main.search.SearchResultGroup;
import com.valbetec.westudy.main.ui.adapter.CatalogAdapter;
import com.valbetec.westudy.main.ui.adapter.HistoryAdapter;
import com.valbetec.westudy.main.ui.adapter.SearchingAdapter;
import com.valbetec.westudy.main.ui.layoutmanager.FlowLayoutManager;
import com.valbetec.westudy.main.util.WordSplitter;
import com.valbetec.westudy.network.shark.stub.SharkProcService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class SearchingPage extends BasePage
{
    /**
     * Created in createTitleBar and attached in initViews; handleMessage and showHotWords use it
     * to fill the search text and the hint.
     */
    private SearchingView titleBar;

    private RecyclerView searchList;
    /**
     * Holds the current keyword, results, next-page key and progress footer; handleMessage
     * compares incoming keywords with this keyword to drop responses for older searches.
     */
    SearchingAdapter searchAdapter;

    private ProgressBar loadingBar;
    private TextView emptyTip;

    /**
     * Visible only in the history state; holds the hot-word grid and its title.
     */
    private LinearLayout catalogLayout;
    private TextView catalogTitle;
    private RecyclerView catalogList;
    private CatalogAdapter catalogAdapter;

    private RecyclerView historyList;
    HistoryAdapter historyAdapter;

    private RelativeLayout historyLayout;
    private ImageView clearHistoryButton;

    private View divider;

    /**
     * Set to true when search() starts a request and cleared after handleMessage processes a
     * message; while true, further search() calls are ignored. Messages whose payload is null
     * return early and leave it unchanged.
     */
    private boolean searching;


    public SearchingPage(Context context)
    {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public TitleBarTemplate createTitleBar()
    {
        // initViews reads titleBar.getTitleBar(), so this must have run before it.
        titleBar = new SearchingView(this, getContext(),
                getTitleBarHeight(R.dimen.navigation_height));
        return titleBar;
    }

    @Override
    protected View createContentView()
    {
        return getLayoutInflater().inflate(R.layout.activity_searching, null);
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        attachTitleBar(titleBar.getTitleBar());

        View contentView = getRootView();

        loadingBar = (ProgressBar) contentView.findViewById(R.id.loading);
        emptyTip = (TextView) contentView.findViewById(R.id.empty_tip);

        catalogLayout = (LinearLayout) contentView.findViewById(R.id.catalog_layout);
        historyList = (RecyclerView) contentView.findViewById(R.id.history);
        catalogTitle = (TextView) contentView.findViewById(R.id.catalog_title);
        catalogList = (RecyclerView) contentView.findViewById(R.id.catalog);
        searchList = (RecyclerView) contentView.findViewById(R.id.rv_searching_page);

        searchAdapter = new SearchingAdapter(getContext());
        searchList.setLayoutManager(new LinearLayoutManager(getContext()));
        searchList.setAdapter(searchAdapter);

        // Three columns, so the at most nine hot words from showHotWords fill up to three rows.
        catalogList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        catalogAdapter = new CatalogAdapter(getContext());
        catalogList.setAdapter(catalogAdapter);

        divider = contentView.findViewById(R.id.line);

        historyLayout = (RelativeLayout) contentView.findViewById(R.id.search_history_layout);
        clearHistoryButton = (ImageView) contentView.findViewById(R.id.history_clear);
        historyList.setLayoutManager(new FlowLayoutManager(2));

        historyAdapter = new HistoryAdapter(getContext());
        historyList.setAdapter(historyAdapter);

        // Called last because the listeners need the adapters and views found above.
        initPageListeners();
    }

    @Override
    protected void onDestroy()
    {
        // Releases the three adapters and clears the view references after the base class
        // teardown.
        super.onDestroy();
        searchAdapter.release();
        searchAdapter = null;
        searchList = null;
        catalogAdapter.release();
        catalogAdapter = null;
        catalogList = null;
        historyAdapter.release();
        historyAdapter = null;
        historyList = null;
        titleBar = null;
        rootView = null;
    }

    @Override
    protected void handleMessage(Message msg)
    {
        super.handleMessage(msg);

        // Codes: 0 reset, 1 first page, 2 more results, 3 end of results, 4 next-page key, 5
        // error, 6 retry, 7 fill search text, 8 hot words, 9 history list, 10 save history, 11
        // close page.
        switch (msg.what)
        {
            case 0:
                // Clears the keyword, items and paging key, so the next search starts from the
                // first page with an empty next key.
                setPageState(PAGE_STATE_HISTORY);
                searchAdapter.setKeyword("");
                searchAdapter.setItems(new ArrayList<SearchResult>());
                searchAdapter.setNextKey("");
                break;
            case 1:
                SearchResultGroup firstPageData = (SearchResultGroup) msg.obj;
                if (firstPageData != null)
                {
                    searchAdapter.setKeyword(firstPageData.keyword);
                    List<SearchResult> data = firstPageData.results;
                    if (data != null)
                    {
                        // A null result list keeps the loading state; a non-null list, even an
                        // empty one, shows the list.
                        setPageState(PAGE_STATE_LIST);
                    } else
                    {
                        setPageState(PAGE_STATE_LOADING);
                    }
                    searchAdapter.setItems(data);
                } else
                {
                    return;
                }
                break;
            case 2:
                SearchResultGroup moreData = (SearchResultGroup) msg.obj;
                if (moreData != null)
                {
                    List<SearchResult> moreResults = moreData.results;
                    // Responses for a keyword other than the adapter's current one are dropped, so
                    // results from an earlier search never mix into the list.
                    if (TextUtils.equals(searchAdapter.getKeyword(), moreData.keyword))
                    {
                        // && binds tighter than ||: the list is shown when the new batch is
                        // non-empty or when earlier results are already listed. Example: zero new
                        // results with 12 items already listed still shows the list.
                        if (moreResults != null && !moreResults.isEmpty()
                                || searchAdapter.getItemCount() != 0)
                        {
                            setPageState(PAGE_STATE_LIST);
                        } else
                        {
                            // 搜索未找到
                            if (moreData.label == null)
                            {
                                // With nothing to show, a null label keeps the loading state and
                                // any label switches to the empty tip.
                                setPageState(PAGE_STATE_LOADING);
                            } else {
                                setPageState(PAGE_STATE_EMPTY);
                            }
                        }
                        // Items are appended even when the batch is empty, passing the label along
                        // with the keyword.
                        searchAdapter.appendItems(moreResults, moreData.keyword, moreData.label);
                    }
                } else
                {
                    return;
                }
                break;
            case 3:
                String info = (String) msg.obj;
                if (info != null)
                {
                    // Applies only to the current keyword. Example: with 0 items the empty tip and
                    // search_empty_toast appear; with 200 items, the cap reached in search(), the
                    // list stays and no_more is shown.
                    if (TextUtils.equals(info, searchAdapter.getKeyword()))
                    {
                        searchAdapter.setShowProgress(false);
                        if (searchAdapter.getItemCount() == 0)
                        {
                            setPageState(SearchingPage.PAGE_STATE_EMPTY);
                            Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.search_empty_toast));
                        }
                        else
                        {
                            setPageState(SearchingPage.PAGE_STATE_LIST);
                            Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.no_more));
                        }
                    }
                } else
                {
                    return;
                }
                break;
            case 4:
                String nextKey = (String) msg.obj;
                // Stored for the next searchNews call, which sends it as lastReqContext.
                searchAdapter.setNextKey(nextKey);
                break;
            case 5:
                String ErrorInfo = (String) msg.obj;
                if (ErrorInfo != null)
                {
                    // Same as case 3 except that the toast is always the generic error text.
                    if (TextUtils.equals(ErrorInfo, searchAdapter.getKeyword()))
                    {
                        searchAdapter.setShowProgress(false);
                        if (searchAdapter.getItemCount() == 0)
                        {
                            setPageState(SearchingPage.PAGE_STATE_EMPTY);
                        }
                        else
                        {
                            setPageState(SearchingPage.PAGE_STATE_LIST);
                        }
                        Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.error));
                    }
                } else
                {
                    return;
                }
                break;
            case 6:
                // Retries the adapter's keyword through search(), so the 200-item cap and the
                // searching check both apply.
                String retryInfo = searchAdapter.getKeyword();
                search(retryInfo);
                break;
            case 7:
                String textHint = (String) msg.obj;
                if (textHint != null)
                {
                    // Shows the spinner, puts the text into the search box and reports stat event
                    // 393079 with it.
                    setPageState(SearchingPage.PAGE_STATE_LOADING);
                    titleBar.fillSearchText(textHint);
                    StatEventReporter.report(393079, new String[]{textHint});
                } else
                {
                    return;
                }
                break;
            case 8:
                try
                {
                    // A payload that is not a list throws here; the exception is swallowed and the
                    // catalog keeps its content.
                    @SuppressWarnings("unchecked") List<HotWordsInfo> info2 = (List<HotWordsInfo>) msg.obj;
                    showHotWords(info2);
                } catch (Exception ignored)
                {
                }
                break;
            case 9:
                // A null payload hides the history block. Otherwise the words replace the
                // adapter's list, and the block is shown only if the adapter then has history.
                if (msg.obj == null)
                {
                    updateHistoryVisibility(false);
                } else
                {
                    try
                    {
                        @SuppressWarnings("unchecked") List<String> o = (List<String>) msg.obj;
                        setHistoryWords(o);
                    } catch (Exception ignored)
                    {
                    }
                    updateHistoryVisibility(true);
                }
                break;
            case 10:
                try
                {
                    String s = (String) msg.obj;
                    saveHistory(s);
                } catch (Exception ignored)
                {
                }
                break;
            case 11:
                try {
                    // Closes the hosting activity with a slide-right transition; any throwable is
                    // ignored.
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                } catch (Throwable ignored) {

                }
                break;
            default:
                break;
        }
        searching = false;
    }

    private void initPageListeners()
    {
        // Each listener is given this page so it can call back into it.
        searchList.addOnScrollListener(new SearchLoadMoreListener(this));
        catalogAdapter.setOnItemClickListener(new HotWordClickListener(this));
        historyAdapter.setOnItemClickListener(new SearchWordClickListener(this));

        clearHistoryButton.setOnClickListener(new ClearHistoryClickListener(this));

        // Starts loading hot words as soon as the listeners are in place.
        new LoadHotWordsTask(this).start();
    }


    void updateHistoryVisibility(boolean show)
    {
        // The block shows only when asked and the adapter has history. If show is true but there
        // is no history, the block is hidden, so an empty history never leaves a bare header.
        if (show && historyAdapter.hasHistory())
        {
            if (historyLayout.getVisibility() != View.VISIBLE)
            {
                historyLayout.setVisibility(View.VISIBLE);
            }

            if (historyList.getVisibility() != View.VISIBLE)
            {
                historyList.setVisibility(View.VISIBLE);
            }

            if (divider.getVisibility() != View.VISIBLE)
            {
                divider.setVisibility(View.VISIBLE);
            }

            historyAdapter.notifyDataSetChanged();
        } else
        {
            if (historyLayout.getVisibility() != View.GONE)
            {
                historyLayout.setVisibility(View.GONE);
            }

            if (historyList.getVisibility() != View.GONE)
            {
                historyList.setVisibility(View.GONE);
            }

            if (divider.getVisibility() != View.GONE)
            {
                divider.setVisibility(View.GONE);
            }
        }
    }


    public void handleIntent(Intent intent)
    {
        if (intent != null)
        {
            try
            {
                String newsUrl = intent.getStringExtra("url");
                boolean isNewsCollected = intent.getBooleanExtra("cflag", false);
                // A missing or empty url leaves the adapter untouched; cflag defaults to false
                // when absent.
                if (newsUrl != null && !newsUrl.isEmpty())
                {
                    searchAdapter.setCollected(newsUrl, isNewsCollected);
                }

            } catch (Exception ignored)
            {
            }
        }
    }

    private void setHistoryWords(List<String> historyWords)
    {
        historyAdapter.setItems(historyWords);
    }

    private void saveHistory(String word)
    {
        if (word != null)
        {
            historyAdapter.addHistoryWord(word);
            StorageManager.getInstance().deleteByKeyName(word);
        }
    }

    private void showHotWords(List<HotWordsInfo> hotWordsInfoList)
    {
        List<String> hot = new ArrayList<>();

        if (hotWordsInfoList != null && !hotWordsInfoList.isEmpty())
        {
            // Shuffling before the stable Collections.sort puts entries that compare equal in a
            // random order each time.
            Collections.shuffle(hotWordsInfoList, new Random(System.currentTimeMillis()));
            Collections.sort(hotWordsInfoList);

            for (HotWordsInfo hotWordsInfo : hotWordsInfoList)
            {
                // Type 1 sets the search hint, and the last qualifying entry wins. Type 2 fills
                // the grid up to nine words, and type 3 names the catalog; other types are
                // skipped. Words of 30 or more characters are left out of the hint and the grid.
                switch (hotWordsInfo.mType)
                {
                    case 1:
                        if (hotWordsInfo.mWord.length() < 30)
                        {
                            titleBar.setHintText(hotWordsInfo.mWord);
                        }
                        break;
                    case 2:
                        if (hot.size() < 9 && hotWordsInfo.mWord.length() < 30)
                        {
                            hot.add(hotWordsInfo.mWord);
                        }
                        break;
                    case 3:
                        catalogTitle.setText(hotWordsInfo.mWord);
                        break;
                }
            }
        } else
        {
            // With no hot-word data the grid falls back to six built-in catalog labels, and the
            // hint and title keep whatever they had.
            hot.add(ResourcesWrapper.getInstance().getString(R.string.catalog_c0));
            hot.add(ResourcesWrapper.getInstance().getString(R.string.catalog_c1));
            hot.add(ResourcesWrapper.getInstance().getString(R.string.catalog_c2));
            hot.add(ResourcesWrapper.getInstance().getString(R.string.catalog_c3));
            hot.add(ResourcesWrapper.getInstance().getString(R.string.catalog_c4));
            hot.add(ResourcesWrapper.getInstance().getString(R.string.catalog_c5));
        }

        catalogAdapter.setItems(hot);
    }

    void search(String keyword)
    {
        // Only one request at a time: while searching is true the call does nothing and no
        // SearchTask starts.
        if (!searching)
        {
            searching = true;
            searchAdapter.setShowProgress(true);
            // Once 200 items are listed no new request is made; instead message 3 arrives 5000 ms
            // later with this keyword and reports that there is no more.
            if (searchAdapter.getItemCount() >= 200)
            {
                Message message = getHandler().obtainMessage(3, keyword);
                getHandler().sendMessageDelayed(message, 5000L);
            } else
            {
                new SearchTask(this, keyword).start();
            }
        }
    }

    void searchNews(String keyword)
    {
        try
        {
            // This local searchList is the request object and hides the RecyclerView field of the
            // same name inside this method.
            CSSearchNewsList searchList = new CSSearchNewsList();
            searchList.keyWords = keyword;
            // The adapter's next key, set by message 4 and cleared by message 0, is sent as the
            // paging context.
            searchList.lastReqContext = searchAdapter.getNextKey();
            NewsListResp softwaresListResp = new NewsListResp();
            SCSearchNewsList searchNewsList = new SCSearchNewsList();
            searchNewsList.listResp = softwaresListResp;

            Bundle reqParam = new Bundle();
            reqParam.putSerializable("key_cs_softusage_report", searchList);

            Bundle respParam = new Bundle();
            // The request and an empty response holder go in separate bundles under the two keys
            // passed to execute with command 3155.
            respParam.putSerializable("key_sc_softusage_report", searchNewsList);

            ((SharkProcService) SharkServiceClient.getInstance().getService()).execute(3155, "key_cs_softusage_report", "key_sc_softusage_report", reqParam, respParam, new SearchNewsCallback(getHandler(), keyword));
        } catch (RemoteException ignored)
        {
            // A failed remote call is posted as message 5 with the keyword, which hides the
            // progress footer and shows the error toast.
            getHandler().obtainMessage(5, keyword).sendToTarget();
        }
    }

    /**
     * States for setPageState; each maps to one combination of spinner, empty tip, catalog block
     * and result list.
     */
    private static final int PAGE_STATE_LOADING = 0;
    private static final int PAGE_STATE_EMPTY = 1;
    private static final int PAGE_STATE_HISTORY = 2;
    private static final int PAGE_STATE_LIST = 3;
    private static final int PAGE_STATE_CLEAR = 4;

    /**
     * Every state except HISTORY also hides the history block; unknown values change nothing.
     */
    private void setPageState(int state)
    {
        switch (state)
        {
            case PAGE_STATE_LOADING:
                setVisibilities(true, false, false, false);
                updateHistoryVisibility(false);
                break;
            case PAGE_STATE_EMPTY:
                setVisibilities(false, true, false, false);
                updateHistoryVisibility(false);
                break;
            case PAGE_STATE_HISTORY:
                setVisibilities(false, false, true, false);
                updateHistoryVisibility(true);
                break;
            case PAGE_STATE_LIST:
                setVisibilities(false, false, false, true);
                updateHistoryVisibility(false);
                break;
            case PAGE_STATE_CLEAR:
                setVisibilities(false, false, false, false);
                updateHistoryVisibility(false);
                break;
            default:
                break;
        }
    }

    /**
     * Null views are skipped, for example searchList after onDestroy clears it.
     */
    private void setVisibilities(boolean showProgress, boolean showEmpty, boolean showHistory,
                                 boolean showList)
    {
        if (showProgress)
        {
            if (loadingBar != null && loadingBar.getVisibility() != View.VISIBLE)
            {
                loadingBar.setVisibility(View.VISIBLE);
            }
        } else
        {
            if (loadingBar != null && loadingBar.getVisibility() != View.GONE)
            {
                loadingBar.setVisibility(View.GONE);
            }
        }
        if (showEmpty)
        {
            if (emptyTip != null && emptyTip.getVisibility() != View.VISIBLE)
            {
                emptyTip.setVisibility(View.VISIBLE);
            }
        } else
        {
            if (emptyTip != null && emptyTip.getVisibility() != View.GONE)
            {
                emptyTip.setVisibility(View.GONE);
            }
        }
        if (showHistory)
        {
            if (catalogLayout != null && catalogLayout.getVisibility() != View.VISIBLE)
            {
                catalogLayout.setVisibility(View.VISIBLE);
            }
        } else
        {
            if (catalogLayout != null && catalogLayout.getVisibility() != View.GONE)
            {
                catalogLayout.setVisibility(View.GONE);
            }
        }
        if (showList)
        {
            if (searchList != null && searchList.getVisibility() != View.VISIBLE)
            {
                searchList.setVisibility(View.VISIBLE);
            }
        } else
        {
            if (searchList != null && searchList.getVisibility() != View.GONE)
            {
                searchList.setVisibility(View.GONE);
            }
        }
    }

    void searchLocal(@NonNull String keyword, boolean immediately, boolean cloudSearchPending)
    {
        // Shows the spinner before any work; if the keyword splits into no words, no query is made
        // and the spinner stays.
        setPageState(SearchingPage.PAGE_STATE_LOADING);
        if (immediately)
        {
            // When immediately is set, the keyboard is hidden through clearSearchResults.
            clearSearchResults();
        }

        // The keyword is saved to history by message 10 on the handler, not within this call.
        getHandler().obtainMessage(10, keyword).sendToTarget();

        List<String> words = WordSplitter.splitWords(keyword);
        if (words != null && !words.isEmpty())
        {
            // Linker 1 requires every word to appear in f3.
            String nameFilter = buildNameFilter(words, 1);
            QueryParams nameParams = new QueryParams(null,
                    nameFilter, null, null, null, null);
            StorageManager.getInstance().fetchData(nameParams, new FolderSearchHandler(this, keyword, words, cloudSearchPending));
        }
    }

    void searchLocalWithWords(@NonNull String keyword, List<String> words, boolean cloudSearchPending)
    {
        // Takes words that are already split; linker 1 requires each word to appear in s3 or s4.
        String summaryFilter = buildSummaryFilter(words, 1);
        QueryParams summaryParams = new QueryParams(null,
                summaryFilter, null, null, null, null);
        StorageManager.getInstance().clearData(summaryParams, new DataSearchHandler(this, words, keyword, cloudSearchPending));
    }

    /**
     * 隐藏键盘
     */
    private void clearSearchResults()
    {
        titleBar.hideKeyboard();
    }

    /**
     * 转义单引号，避免关键词破坏查询语句
     */
    private static String escapeQuotes(String value)
    {
        // For example it's becomes it''s, which stays inside the quoted like literals; null stays
        // null.
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * With words [a, b], account id 123 and linker 1, the result is "f2 =123 and (f3 like '%a%')
     * and (f3 like '%b%')". Linker 0 gives "f2 =123 and (f3 like '%a%' or f3 like '%b%')". An
     * empty list with linker 0 leaves " and ()".
     */
    private String buildNameFilter(@NonNull List<String> keyWords, int linker)
    {
        StringBuilder builder = new StringBuilder();
        int keyWordsLength = keyWords.size();

        builder.append("f2");
        builder.append(" =");
        // The account id is appended as is, with no quotes or escaping.
        builder.append(LoginPrefs.getInstance().getAccountId());

        // Any non-zero linker takes the AND form, not only 1.
        if (linker != 0)
        {
            for (int i = 0; i < keyWordsLength; i++)
            {
                builder.append(" and (");

                String keyWord = escapeQuotes(keyWords.get(i));
                builder.append("f3");
                builder.append(" like '%");
                builder.append(keyWord);
                builder.append("%'");

                builder.append(")");
            }
        } else
        {
            builder.append(" and (");
            for (int i = 0; i < keyWordsLength; i++)
            {
                String keyWord = escapeQuotes(keyWords.get(i));
                builder.append("f3");
                builder.append(" like '%");
                builder.append(keyWord);
                builder.append("%'");
                // The separator is skipped after the last word, so [a] gives a single like with no
                // trailing or.
                if (i < keyWordsLength - 1)
                {
                    builder.append(" or ");
                }
            }

            builder.append(")");
        }

        return builder.toString();
    }

    /**
     * With words [a] and linker 1, the result is "s11 =T and (s3 like '%a%' or s4 like '%a%')".
     * Linker 0 ORs every word's pair inside one group.
     */
    private String buildSummaryFilter(@NonNull List<String> keyWords, int linker)
    {
        StringBuilder builder = new StringBuilder();
        int keyWordsLength = keyWords.size();

        builder.append("s11");
        builder.append(" =");
        builder.append(LoginPrefs.getInstance().getAccountId());

        // Any non-zero linker ANDs one group per word; an empty word list then leaves only the s11
        // clause.
        if (linker != 0)
        {
            for (int i = 0; i < keyWordsLength; i++)
            {
                builder.append(" and (");
                String keyWord = escapeQuotes(keyWords.get(i));

                builder.append("s3");
                builder.append(" like '%");
                builder.append(keyWord);
                builder.append("%'");

                builder.append(" or ");

                builder.append("s4");
                builder.append(" like '%");
                builder.append(keyWord);
                builder.append("%'");

                builder.append(")");
            }
        } else
        {
            builder.append(" and (");
            for (int i = 0; i < keyWordsLength; i++)
            {
                String keyWord = escapeQuotes(keyWords.get(i));

                builder.append("s3");
                builder.append(" like '%");
                builder.append(keyWord);
                builder.append("%'");

                builder.append(" or ");

                builder.append("s4");
                builder.append(" like '%");
                builder.append(keyWord);
                builder.append("%'");
                // Separator only between words; with linker 0 and an empty list the result ends in
                // " and ()".
                if (i < keyWordsLength - 1)
                {
                    builder.append(" or ");
                }
            }

            builder.append(")");
        }

        return builder.toString();
    }

    /**
     * Source-only marker annotations with no members; they are not kept in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SearchStrategy{}

    @Retention(RetentionPolicy.SOURCE)
    @interface ShowStrategy{
    }
}
