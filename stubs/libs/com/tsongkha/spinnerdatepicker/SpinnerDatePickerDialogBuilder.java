// Stand-in for SpinnerDatePicker: the builder of the spinner date dialog
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class SpinnerDatePickerDialogBuilder {
  private Context context;
  private DatePickerDialog.OnDateSetListener callBack;
  private int spinnerTheme;
  private boolean showTitle = true;
  private boolean showDaySpinner = true;
  private Calendar defaultDate = Calendar.getInstance();
  private Calendar minDate;

  public SpinnerDatePickerDialogBuilder context(Context context) {
    this.context = context;
    return this;
  }

  public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callBack) {
    this.callBack = callBack;
    return this;
  }

  public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
    this.spinnerTheme = spinnerTheme;
    return this;
  }

  public SpinnerDatePickerDialogBuilder showTitle(boolean showTitle) {
    this.showTitle = showTitle;
    return this;
  }

  public SpinnerDatePickerDialogBuilder showDaySpinner(boolean showDaySpinner) {
    this.showDaySpinner = showDaySpinner;
    return this;
  }

  public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthIndexedFromZero, int day) {
    defaultDate = new GregorianCalendar(year, monthIndexedFromZero, day);
    return this;
  }

  /**
   * The library's builder also has maxDate for an upper bound, while this stub can set only the
   * lower one.
   */
  public SpinnerDatePickerDialogBuilder minDate(int year, int monthIndexedFromZero, int day) {
    minDate = new GregorianCalendar(year, monthIndexedFromZero, day);
    return this;
  }

  public DatePickerDialog build() {
    return new DatePickerDialog(context, spinnerTheme, callBack, showTitle, showDaySpinner, defaultDate, minDate);
  }
}
