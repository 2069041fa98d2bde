/*
 * Builds two parallel lists of dated entries, starting from the Sunday of the current week, and
 * flags each date lying strictly between minDate and maxDate. It also records at which list index
 * each in-range month begins. The constructor positions the two row calendars, then getDate fills
 * all four public collections in one pass. Calling getDate again continues from where the
 * calendars stopped and appends to the same collections.
 */
package com.gallarex.util;

import android.util.Log;

import com.gallarex.pojo.Week;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class WeekCalender {

    Calendar firstRowCalender = Calendar.getInstance();
    Calendar secondRowCalender = Calendar.getInstance();

    int weekCount = 6;
    Calendar minDate, maxDate;
    public ArrayList<Week> weeksFirsts, weekSeconds;
    public LinkedHashMap<String, Integer> months;
    public ArrayList<String> monthList;

    public WeekCalender(Calendar minDate, Calendar maxDate) {
        // Jumping to the week's first day keeps the current time of day, so every generated date
        // carries that clock time into the range checks.
        firstRowCalender.setFirstDayOfWeek(Calendar.SUNDAY);
        firstRowCalender.set(Calendar.DAY_OF_WEEK, firstRowCalender.getFirstDayOfWeek());
        secondRowCalender.setTime(firstRowCalender.getTime());
        // The second row starts weekCount days after the first; with 6, that is the Saturday after
        // the first row's Sunday.
        secondRowCalender.add(Calendar.DAY_OF_WEEK, weekCount);
        this.minDate = minDate;
        this.maxDate = maxDate;
        weeksFirsts = new ArrayList<>();
        weekSeconds = new ArrayList<>();
        months = new LinkedHashMap<>();
        monthList = new ArrayList<>();
    }

    /**
     * Entries at the same index in weeksFirsts and weekSeconds belong together, and months maps
     * each month label to that shared index.
     */
    public void getDate() {

        int week = 1;

        String montName = dateTimeConvertLocalToLocal(Calendar.getInstance().getTime(), "MMMM, yyyy");
        // The current month is always stored at index 0, whether or not it falls within the range.
        months.put(montName, 0);
        monthList.add(montName);

        // Each block of weekCount iterations covers twice that many consecutive days. For a
        // starting Sunday S, iterations 0 to 5 give S..S+5 in the first row and S+6..S+11 in the
        // second, then the first row moves on to S+12. So 195 iterations span 390 days.
        for (int i = 0; i < 195; i++) {
            boolean isSelected = false, isSelectedSecond = false;
            // Both bounds are exclusive, and the comparison includes the time of day.
            if (minDate.getTime().before(firstRowCalender.getTime()) && maxDate.getTime().after(firstRowCalender.getTime())) {
                isSelected = true;
            }
            if (minDate.getTime().before(secondRowCalender.getTime()) && maxDate.getTime().after(secondRowCalender.getTime())) {
                isSelectedSecond = true;
            }
            weeksFirsts.add(new Week(firstRowCalender.getTime(), isSelected));
            weekSeconds.add(new Week(secondRowCalender.getTime(), isSelectedSecond));

            // A month is recorded at most once, only when an in-range date is its first day, and
            // it is stored under the index i it shares with the other row.
            if (isSelected && !months.containsKey(dateTimeConvertLocalToLocal(firstRowCalender.getTime(), "MMMM, yyyy")) && (dateTimeConvertLocalToLocal(firstRowCalender.getTime(), "dd").equals("1") || dateTimeConvertLocalToLocal(firstRowCalender.getTime(), "dd").equals("01"))) {
                montName = dateTimeConvertLocalToLocal(firstRowCalender.getTime(), "MMMM, yyyy");
                months.put(montName, i);
                monthList.add(montName);
            }

            if (isSelectedSecond && !months.containsKey(dateTimeConvertLocalToLocal(secondRowCalender.getTime(), "MMMM, yyyy")) && (dateTimeConvertLocalToLocal(secondRowCalender.getTime(), "dd").equals("1") || dateTimeConvertLocalToLocal(secondRowCalender.getTime(), "dd").equals("01"))) {
                montName = dateTimeConvertLocalToLocal(secondRowCalender.getTime(), "MMMM, yyyy");
                months.put(montName, i);
                monthList.add(montName);
            }

            // At the end of a block, the first row skips past the days the second row has just
            // covered.
            if (week == weekCount) {

                firstRowCalender.add(Calendar.DATE, weekCount + 1);
                secondRowCalender.setTime(firstRowCalender.getTime());
                secondRowCalender.add(Calendar.DAY_OF_WEEK, weekCount);
                week = 1;
            } else {
                firstRowCalender.add(Calendar.DATE, 1);
                secondRowCalender.add(Calendar.DATE, 1);
                week++;
            }
        }

        // Writes every month label and its index to the log at error level.
        for (Map.Entry<String, Integer> data : months.entrySet())
            Log.e(":::Data", data.getKey() + "," + data.getValue());
    }

    /**
     * Each call builds a new formatter using the default locale and time zone, so month labels
     * follow the device's settings.
     */
    private String dateTimeConvertLocalToLocal(Date timeConvert, String output) {
        SimpleDateFormat timeFormaterSecond = new SimpleDateFormat(output);
        return timeFormaterSecond.format(timeConvert);
    }
}
