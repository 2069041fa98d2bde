/*
 * Lets the user pick a location by typing into a search box, showing autocomplete suggestions
 * limited to an area around the stored device coordinates, and previewing the choice as a pin on a
 * map. bindData first asks for a location fix, and only when one arrives is the map fragment
 * created; onMapReady then wires the Done button. A chosen suggestion is resolved to a Place, and
 * its name and coordinates are kept in this fragment's fields. Done packs those fields into a
 * PlacesData extra, sets it as the activity result and finishes.
 */
package com.gallarex.ui.commonpost.fragment

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.data.pojo.PlacesData
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.commonpost.adapter.PlaceAutocompleteRecyclerViewAdapter
import com.gallarex.util.LocationManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.maps.android.SphericalUtil

import java.io.IOException
import java.io.Serializable
import java.util.Locale

class PlacesAutoCompleteFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * PLACES_DATA is the extra key holding the PlacesData, and PACES_PICKER_RESPONSE_CODE is the
     * result code set on success, so the calling screen must compare against that code.
     */
    companion object {
        val PLACE_PICKER_REQUESTCODE = 5656
        val PACES_PICKER_RESPONSE_CODE = 5657
        val PLACES_DATA = "placeData"
    }

    /**
     * The current selection, written by the suggestion click and by getAddressLetLong and read by
     * the Done button. An empty address means nothing is selected, and the coordinates are only
     * meaningful when it is non-empty.
     */
    var address: String = ""
    var letDel: Double = 0.0
    var lngDel: Double = 0.0
    /**
     * city and country are only filled by getAddressLetLong; picking a suggestion resets them to
     * empty.
     */
    var city: String = ""
    var country: String = ""

    /**
     * Stays null until onMapReady runs, and addMarker returns early while it is null.
     */
    var googleMapFinal: GoogleMap? = null
    lateinit var placesClient: PlacesClient
    lateinit var placeAutocompleteRecyclerViewAdapter: PlaceAutocompleteRecyclerViewAdapter
    lateinit var mapFragment: SupportMapFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createLayout(): Int = R.layout.fragment_auto_complete

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        // When a location is available, location updates are stopped before the map is opened, so
        // openMap runs once per fix. If no location can be had, the screen is left instead.
        triggerLocation(object : LocationManager.LocationListener {
            override fun onLocationAvailable(latLng: LatLng) {
                locationManager.stop()
                openMap()
            }

            override fun onFail(status: LocationManager.LocationListener.Status) {
                navigator.goBack()
            }
        })
        val apiKey = getString(R.string.android_key)

        // Places must be initialized before createClient, and placesClient must be assigned before
        // setUpRecyclerView, because the adapter is built with it and a lateinit read before
        // assignment throws.
        Places.initialize(activity!!.applicationContext, apiKey)
        placesClient = Places.createClient(activity!!.applicationContext)

        setUpRecyclerView()

        //add text watcher for search places
        requireView().findViewById<AppCompatEditText>(R.id.editTextSearch)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {

                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    // Non-empty text shows the list and close icon and runs the adapter's filter
                    // on the query. Empty text hides both and clears the stored results so old
                    // suggestions do not reappear.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (s.toString().isNotEmpty()) {
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchLocation).visibility = View.VISIBLE
                            requireView().findViewById<AppCompatImageView>(R.id.imageViewClose).visibility = View.VISIBLE
                            placeAutocompleteRecyclerViewAdapter.getFilter().filter(s.toString())
                        } else {
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchLocation).visibility = View.GONE
                            requireView().findViewById<AppCompatImageView>(R.id.imageViewClose).visibility = View.GONE
                            placeAutocompleteRecyclerViewAdapter.mResultList.clear()
                            placeAutocompleteRecyclerViewAdapter.notifyDataSetChanged()
                        }
                    }
                })

        requireView().findViewById<AppCompatImageView>(R.id.imageViewClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Clearing the text fires onTextChanged with empty input, which hides the list.
                // Resetting address makes Done reject until a new place is chosen.
                requireView().findViewById<AppCompatEditText>(R.id.editTextSearch).setText("")
                address = ""
            }
        })
    }

    /**
     * Suggestions are biased to a square built by toBounds around BaseActivity's stored
     * coordinates, with a 100000 m radius. That gives roughly 200 km per side.
     */
    fun setUpRecyclerView() {
        val latitude = BaseActivity.latitude
        val longitude = BaseActivity.longitude
        val bounds: RectangularBounds = toBounds(LatLng(latitude, longitude), 100000.0)
        placeAutocompleteRecyclerViewAdapter = PlaceAutocompleteRecyclerViewAdapter(activity, placesClient, bounds)
        placeAutocompleteRecyclerViewAdapter.setOnItemClickListener(object : PlaceAutocompleteRecyclerViewAdapter.OnItemClickListener {
            override fun onRecyclerItemClick(view: View?, position: Int) {
                // The prediction at the clicked position only carries a placeId, so the full Place
                // is fetched to obtain its coordinates.
                placeAutocompleteRecyclerViewAdapter
                        .getPlaceByPlaceId(placeAutocompleteRecyclerViewAdapter.mResultList[position].placeId, object : PlaceAutocompleteRecyclerViewAdapter.PlaceSearchListener {
                            override fun onPlaceFound(place: Place?) {
                                // The box shows primary and secondary text joined by ", ", but
                                // only the primary text is stored as address. Passing null as the
                                // style returns the text without character styling.
                                requireView().findViewById<AppCompatEditText>(R.id.editTextSearch)
                                        .setText(placeAutocompleteRecyclerViewAdapter.mResultList.get(position).getPrimaryText(null).toString()
                                                + ", " + placeAutocompleteRecyclerViewAdapter.mResultList.get(position).getSecondaryText(null).toString())

                                requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchLocation).visibility = View.GONE
                                // Before the map is ready addMarker does nothing; onMapReady pins
                                // the stored selection later. A place with no latLng throws here.
                                addMarker(place?.latLng?.latitude!!, place?.latLng?.longitude!!)
                                hideKeyBoard()
                                address = placeAutocompleteRecyclerViewAdapter.mResultList.get(position).getPrimaryText(null).toString()
                                letDel = place!!.latLng?.latitude!!
                                lngDel = place!!.latLng?.longitude!!
                                // A Places lookup fills no city or country, so values left over
                                // from an earlier geocoded selection are cleared.
                                city = ""
                                country = ""
                            }

                        })
            }


        })
        requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchLocation)
                .layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchLocation).adapter = placeAutocompleteRecyclerViewAdapter

    }

    /**
     * The map goes into the R.id.map container as a child fragment on the back stack. getMapAsync
     * later calls onMapReady on this fragment.
     */
    private fun openMap() {
        mapFragment = SupportMapFragment()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.map, mapFragment)
        transaction.addToBackStack(SupportMapFragment::class.java.getName())
        transaction.commit()
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        setUpMap(googleMap)
        googleMapFinal = googleMap
        // The first camera position uses the stored device location at zoom 15; a place selected
        // before the map was ready is then pinned and shown.
        googleMapFinal!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(BaseActivity.latitude, BaseActivity.longitude), 15.0f))
        // A non-empty address means a suggestion was chosen before the map existed, and that
        // earlier addMarker call returned without drawing.
        if (address.isNotEmpty()) addMarker(letDel, lngDel)
        googleMap.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
            // Taps on the map are received but change nothing, so the selection can only come from
            // the search list.
            override fun onMapClick(p0: LatLng) {

            }
        })

        // The Done listener is attached only here, so the button does nothing until the map is
        // ready.
        requireView().findViewById<AppCompatButton>(R.id.buttonDone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (address.length == 0) {
                    showMessage("Please select address")
                } else {
                    val intent = Intent()
                    val placesData = PlacesData()
                    placesData.location = address
                    // Coordinates travel as strings, for example 12.5 becomes "12.5".
                    placesData.latitude = letDel.toString()
                    placesData.longitude = lngDel.toString()
                    placesData.city = city
                    placesData.country = country
                    intent.putExtra(PLACES_DATA, placesData as Serializable)
                    activity!!.setResult(PACES_PICKER_RESPONSE_CODE, intent)
                    activity!!.finish()
                }
            }
        })
    }

    fun setUpMap(googleMap: GoogleMap) {
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        googleMap.getUiSettings().setZoomGesturesEnabled(true)
        googleMap.getUiSettings().setZoomControlsEnabled(false)
    }

    /**
     * clear() removes every earlier marker, so at most one pin is shown. With the default
     * isAddMarker of false the camera also jumps to the pin at zoom 15; passing true leaves the
     * camera where it is.
     */
    fun addMarker(let: Double, lng: Double, isAddMarker: Boolean = false) {
        if (googleMapFinal == null) return
        googleMapFinal!!.clear()
        val latLng = LatLng(let, lng)
        googleMapFinal!!.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.user_pin)).position(latLng))
        if (!isAddMarker) {
            googleMapFinal!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))
        }
    }

    /**
     * Reverse-geocodes a point into the selection fields. When name is non-empty it is shown in
     * the search box instead of the geocoded line.
     */
    private fun getAddressLetLong(lat: Double, longitude: Double, name: String) {
        val geocoder: Geocoder
        var addresses: List<Address>? = null
        geocoder = Geocoder(getActivity(), Locale.getDefault())
        try {
            // Geocoder failures surface as IOException, which is only printed, so the previous
            // selection stays unchanged.
            addresses = geocoder.getFromLocation(lat, longitude, 1) // Here 1 represents the max number of results returned
            if (addresses != null && addresses.isNotEmpty()) {

                // "" + a null field yields the text "null". That is why the first address line is
                // checked against "null" below: a missing line leaves the built string empty
                // rather than showing "null".
                val address: String = "" + addresses[0].getAddressLine(0)
                val address2: String = "" + addresses[0].getAddressLine(1)
                val city: String = "" + addresses[0].locality
                val state: String = "" + addresses[0].adminArea
                val country: String = "" + addresses[0].countryName
                val postalCode: String = "" + addresses[0].postalCode
                val knownName: String = "" + addresses[0]

                var setAddressAutoCompletTextview: String = "";
                if (address.trim { it <= ' ' }.isNotEmpty()) {
                    if (address != "null") {
                        setAddressAutoCompletTextview += address
                    }
                }
                if (name.isEmpty()) {
                    requireView().findViewById<AppCompatEditText>(R.id.editTextSearch).setText(setAddressAutoCompletTextview)
                } else {
                    requireView().findViewById<AppCompatEditText>(R.id.editTextSearch).setText(name)
                }

                // The stored address is the geocoded line even when the box shows name, and city
                // and country may hold "null" when the geocoder lacked them.
                this.address = setAddressAutoCompletTextview
                letDel = lat
                lngDel = longitude
                this.city = city
                this.country = country
                requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchLocation).visibility = View.GONE
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }


    /**
     * Callback shape for reporting a chosen place as a name plus coordinates in text form.
     */
    interface CallBackPlaceSelect {
        fun onSelect(name: String, let: String, lng: String)
    }

    /**
     * Builds a square whose corners lie on the diagonals through center. For a radius of 100000 m
     * each corner is 100000 × √2 ≈ 141421 m away, at heading 225 for southwest and 45 for
     * northeast. The square's edges therefore sit about 100 km north, south, east and west of
     * center.
     */
    fun toBounds(center: LatLng, radiusInMeters: Double): RectangularBounds {
        val distanceFromCenterToCorner = radiusInMeters * Math.sqrt(2.0)
        val southwestCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0)
        val northeastCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0)
        return RectangularBounds.newInstance(southwestCorner, northeastCorner)
    }
}
