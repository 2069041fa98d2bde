// Stand-in for the Places SDK: an autocomplete query with its location bias
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.RectangularBounds;

/**
 * Only the query and location bias are kept here, while the library's request also takes a session
 * token, countries and a location restriction.
 */
public final class FindAutocompletePredictionsRequest {
  private final String query;
  private final RectangularBounds locationBias;

  private FindAutocompletePredictionsRequest(String query, RectangularBounds locationBias) {
    this.query = query;
    this.locationBias = locationBias;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getQuery() {
    return query;
  }

  public RectangularBounds getLocationBias() {
    return locationBias;
  }

  public static final class Builder {
    private String query = "";
    private RectangularBounds locationBias;

    public Builder setQuery(String query) {
      this.query = query;
      return this;
    }

    public Builder setLocationBias(RectangularBounds locationBias) {
      this.locationBias = locationBias;
      return this;
    }

    public FindAutocompletePredictionsRequest build() {
      return new FindAutocompletePredictionsRequest(query, locationBias);
    }
  }
}
