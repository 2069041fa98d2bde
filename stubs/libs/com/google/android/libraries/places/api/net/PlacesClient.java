// Stand-in for the Places SDK: answers autocomplete and place lookups from a small list of well-known places, those inside the bias box first
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PlacesClient {
  /**
   * All answers come from this fixed list rather than from the Places web service, so no other
   * place can ever be found or fetched.
   */
  private static final List<Place> PLACES = Arrays.asList(
      new Place("eiffel-tower", "Eiffel Tower", "Champ de Mars, 5 Avenue Anatole France, 75007 Paris, France", new LatLng(48.8584, 2.2945)),
      new Place("statue-of-liberty", "Statue of Liberty", "Liberty Island, New York, NY 10004, USA", new LatLng(40.6892, -74.0445)),
      new Place("big-ben", "Big Ben", "Westminster, London SW1A 0AA, UK", new LatLng(51.5007, -0.1246)),
      new Place("colosseum", "Colosseum", "Piazza del Colosseo, 1, 00184 Roma RM, Italy", new LatLng(41.8902, 12.4922)),
      new Place("sydney-opera-house", "Sydney Opera House", "Bennelong Point, Sydney NSW 2000, Australia", new LatLng(-33.8568, 151.2153)),
      new Place("taj-mahal", "Taj Mahal", "Dharmapuri, Tajganj, Agra, Uttar Pradesh 282001, India", new LatLng(27.1751, 78.0421)),
      new Place("gateway-of-india", "Gateway of India", "Apollo Bandar, Colaba, Mumbai, Maharashtra 400001, India", new LatLng(18.9220, 72.8347)),
      new Place("golden-gate-bridge", "Golden Gate Bridge", "Golden Gate Bridge, San Francisco, CA, USA", new LatLng(37.8199, -122.4783)),
      new Place("burj-khalifa", "Burj Khalifa", "1 Sheikh Mohammed bin Rashid Blvd, Dubai, United Arab Emirates", new LatLng(25.1972, 55.2744)),
      new Place("christ-the-redeemer", "Christ the Redeemer", "Parque Nacional da Tijuca, Rio de Janeiro, RJ, Brazil", new LatLng(-22.9519, -43.2105)),
      new Place("tokyo-tower", "Tokyo Tower", "4 Chome-2-8 Shibakoen, Minato City, Tokyo 105-0011, Japan", new LatLng(35.6586, 139.7454)));

  public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
    String query = request.getQuery().trim().toLowerCase(Locale.ROOT);
    RectangularBounds bias = request.getLocationBias();
    List<Place> matches = new ArrayList<>();
    for (Place place : PLACES) {
      if ((place.getName() + ", " + place.getAddress()).toLowerCase(Locale.ROOT).contains(query)) {
        matches.add(place);
      }
    }
    // List.sort is stable and false sorts before true, so places inside the bias box come first
    // and each group keeps list order; with no bias the order is the list's.
    matches.sort(Comparator.comparing(place -> bias != null && !inside(bias, place.getLatLng())));
    List<AutocompletePrediction> predictions = new ArrayList<>();
    for (Place place : matches) {
      predictions.add(new AutocompletePrediction(place, request.getQuery().trim()));
    }
    return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
  }

  public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
    List<Place.Field> fields = request.getPlaceFields();
    for (Place place : PLACES) {
      if (place.getId().equals(request.getPlaceId())) {
        return Tasks.forResult(new FetchPlaceResponse(new Place(
            fields.contains(Place.Field.ID) ? place.getId() : null,
            fields.contains(Place.Field.NAME) ? place.getName() : null,
            fields.contains(Place.Field.ADDRESS) ? place.getAddress() : null,
            fields.contains(Place.Field.LAT_LNG) ? place.getLatLng() : null)));
      }
    }
    // Places reports an unknown id as an ApiException; here it is a plain IllegalArgumentException
    // whose message starts with NOT_FOUND.
    return Tasks.forException(new IllegalArgumentException("NOT_FOUND: no place with id " + request.getPlaceId()));
  }

  private static boolean inside(RectangularBounds bounds, LatLng point) {
    LatLng sw = bounds.getSouthwest();
    LatLng ne = bounds.getNortheast();
    boolean inLongitude = sw.longitude <= ne.longitude
        ? sw.longitude <= point.longitude && point.longitude <= ne.longitude
        : sw.longitude <= point.longitude || point.longitude <= ne.longitude;
    return sw.latitude <= point.latitude && point.latitude <= ne.latitude && inLongitude;
  }
}
