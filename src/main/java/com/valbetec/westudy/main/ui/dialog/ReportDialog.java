package com.valbetec.westudy.main.ui.dialog;

import android.content.Context;
import android.widget.Toast;

import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;

/**
 * Lets the reader report the article at url for one of the listed reasons; the report goes out
 * as an event with the url and the reason's index.
 */
public class ReportDialog extends ChoiceDialog {
    /**
     * Event of an article report.
     */
    static final int REPORT_ARTICLE_EVENT = 393200;

    private final String url;

    public ReportDialog(Context context, String url) {
        super(context, context.getString(R.string.report_title),
                context.getResources().getStringArray(R.array.report_reasons), -1);
        this.url = url;
    }

    @Override
    void onChosen(int index) {
        StatEventReporter.report(REPORT_ARTICLE_EVENT, new String[]{url, String.valueOf(index)});
        Toast.makeText(getContext(), R.string.report_done, Toast.LENGTH_SHORT).show();
    }
}
