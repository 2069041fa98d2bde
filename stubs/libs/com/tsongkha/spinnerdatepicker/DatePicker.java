// Stand-in for SpinnerDatePicker: the spinner date view, the platform DatePicker in spinner mode
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

public class DatePicker extends FrameLayout {
  final android.widget.DatePicker picker;

  DatePicker(Context context, boolean showDaySpinner) {
    super(context);
    picker = new android.widget.DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
    picker.setCalendarViewShown(false);
    View day = picker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
    if (!showDaySpinner && day != null) {
      day.setVisibility(GONE);
    }
    addView(picker);
  }
}
