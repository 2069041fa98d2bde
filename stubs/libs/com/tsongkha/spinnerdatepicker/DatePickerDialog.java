// Stand-in for SpinnerDatePicker: an alert dialog around the spinner DatePicker that reports the chosen date on OK
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerDialog extends AlertDialog {
  public interface OnDateSetListener {
    void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
  }

  DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callBack, boolean showTitle,
      boolean showDaySpinner, Calendar defaultDate, Calendar minDate) {
    super(context);
    DatePicker datePicker = new DatePicker(spinnerTheme == 0 ? context : new ContextThemeWrapper(context, spinnerTheme), showDaySpinner);
    android.widget.DatePicker picker = datePicker.picker;
    if (minDate != null) {
      picker.setMinDate(minDate.getTimeInMillis());
    }
    picker.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH),
        (view, year, month, day) -> showTitle(showTitle, new GregorianCalendar(year, month, day)));
    showTitle(showTitle, defaultDate);
    setView(datePicker);
    setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), (dialog, which) -> {
      picker.clearFocus();
      callBack.onDateSet(datePicker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
    });
    setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (dialog, which) -> cancel());
  }

  private void showTitle(boolean show, Calendar date) {
    if (show) {
      setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(date.getTime()));
    }
  }
}
