/*
 * Lists place predictions for typed text and resolves a chosen prediction into full place details.
 * Calling getFilter().filter(text) runs performFiltering on a worker thread, which blocks on a
 * Places autocomplete request biased toward bounds. publishResults then replaces mResultList and
 * refreshes the rows on the main thread. A row tap reports its position through
 * OnItemClickListener, and the caller can pass that prediction's place ID to getPlaceByPlaceId.
 */
package com.gallarex.ui.commonpost.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

import java.util.concurrent.TimeUnit

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.common_row_place_search.view.*

class PlaceAutocompleteRecyclerViewAdapter(
    val context: Context?,
    private val placesClient: PlacesClient,
    private val bounds: RectangularBounds
) : RecyclerView.Adapter<PlaceAutocompleteRecyclerViewAdapter.ViewHolder>(), Filterable {

    interface OnItemClickListener {
        fun onRecyclerItemClick(view: View?, position: Int)
    }

    interface PlaceSearchListener {
        fun onPlaceFound(place: Place?)
    }

    // Filled by publishResults and read when binding. It is public so a click handler can look up
    // the prediction at the position it was given.
    val mResultList = ArrayList<AutocompletePrediction>()
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun getPlaceByPlaceId(placeId: String, listener: PlaceSearchListener) {
        // Only the ID, name, address and coordinates are requested; Place getters for fields that
        // were not requested return null.
        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
        placesClient.fetchPlace(FetchPlaceRequest.newInstance(placeId, fields))
            .addOnSuccessListener { listener.onPlaceFound(it.place) }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null constraint yields empty results with a count of 0, which publishResults turns
            // into an empty list.
            if (constraint != null) {
                val request = FindAutocompletePredictionsRequest.builder()
                    .setLocationBias(bounds)
                    .setQuery(constraint.toString())
                    .build()
                // Waits up to 60 seconds for the predictions. Blocking is acceptable here because
                // Filter runs performFiltering off the main thread.
                val predictions = Tasks.await(placesClient.findAutocompletePredictions(request), 60, TimeUnit.SECONDS)
                    .autocompletePredictions
                results.values = predictions
                results.count = predictions.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Cleared first so that a result with no prediction list, as after a null constraint,
            // leaves no stale rows behind.
            mResultList.clear()
            @Suppress("UNCHECKED_CAST")
            (results?.values as? List<AutocompletePrediction>)?.let { mResultList.addAll(it) }
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.common_row_place_search, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val prediction = mResultList[position]
        // The bold span marks the parts of the primary text that match the query.
        holder.containerView.textViewPlaceName.text = prediction.getPrimaryText(StyleSpan(Typeface.BOLD))
        holder.containerView.textViewPlaceAddress.text = prediction.getSecondaryText(null)
        // Reads adapterPosition at tap time so the reported index matches the current contents of
        // mResultList.
        holder.containerView.setOnClickListener { onItemClickListener?.onRecyclerItemClick(it, holder.adapterPosition) }
    }

    override fun getItemCount(): Int = mResultList.size
}
