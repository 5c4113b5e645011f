package com.valbetec.westudy.main.ui.adapter;

import java.util.Calendar;

/**
 * Splits a millisecond timestamp into a calendar year and a 1-based month in the default time
 * zone, keeping the adapter it was built for.
 */
class YearMonth
{

    final MainAdapter adapter;
    int month;
    int year;

    YearMonth(MainAdapter mainadapter, long l)
    {
        super();
        adapter = mainadapter;
        Object obj = Calendar.getInstance();
        ((Calendar) (obj)).setTimeInMillis(l);
        year = ((Calendar) (obj)).get(1);
        // Calendar months count from 0, so adding 1 gives 1 to 12; January becomes 1.
        month = 1 + ((Calendar) (obj)).get(2);
    }
}
