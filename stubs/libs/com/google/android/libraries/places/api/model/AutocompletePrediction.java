// Stand-in for the Places SDK: one autocomplete answer, its texts with the matched query styled
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import java.util.Locale;

public class AutocompletePrediction {
  private final Place place;
  private final String query;

  public AutocompletePrediction(Place place, String query) {
    this.place = place;
    this.query = query;
  }

  public String getPlaceId() {
    return place.getId();
  }

  public SpannableString getPrimaryText(CharacterStyle matchStyle) {
    return styled(place.getName(), matchStyle);
  }

  public SpannableString getSecondaryText(CharacterStyle matchStyle) {
    return styled(place.getAddress(), matchStyle);
  }

  private SpannableString styled(String text, CharacterStyle matchStyle) {
    SpannableString spannable = new SpannableString(text);
    // Only the first case-insensitive match of the whole query is styled, whereas Places styles
    // the matched ranges its service reports.
    int at = text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
    if (matchStyle != null && at >= 0 && !query.isEmpty()) {
      spannable.setSpan(CharacterStyle.wrap(matchStyle), at, at + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return spannable;
  }
}
