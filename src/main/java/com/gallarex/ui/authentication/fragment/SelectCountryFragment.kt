/*
 * Shows a fixed list of country names with their dialling codes and hands the tapped code back to
 * whoever registered a listener. bindData builds a RecyclerView whose inline adapter reads the
 * companion list by position. A row tap first pops this fragment through navigator and then passes
 * the code string, such as "+44", to the listener.
 */
package com.gallarex.ui.authentication.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment

class SelectCountryFragment : BaseFragment() {

    interface OnCountrySelectListener {
        fun onCountrySelect(countryCode: String?)
    }

    /**
     * Nullable and held only by this instance. If no listener is set, or the fragment is recreated
     * and the listener is not set again, a tap still goes back but the code is dropped.
     */
    private var onCountrySelectListener: OnCountrySelectListener? = null

    fun setOnCountrySelectListener(onCountrySelectListener: OnCountrySelectListener) {
        this.onCountrySelectListener = onCountrySelectListener
    }

    override fun createLayout() = R.layout.authentication_fragment_select_country

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewCountry)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The list never changes, so the adapter needs no view types or change notifications; item
        // count and contents both come straight from countries.
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = countries.size

            // The anonymous ViewHolder only wraps the inflated row, so the two text views are
            // looked up again on every bind.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_select_country, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val (name, code) = countries[position]
                holder.itemView.findViewById<AppCompatTextView>(R.id.textViewCountryName).text = name
                holder.itemView.findViewById<AppCompatTextView>(R.id.textViewCountryCode).text = code
                holder.itemView.setOnClickListener {
                    // goBack is called before the callback, so the listener runs after this screen
                    // has been asked to leave. The code arrives with its leading plus sign.
                    navigator.goBack()
                    onCountrySelectListener?.onCountrySelect(code)
                }
            }
        }
    }

    companion object {
        /**
         * List order is display order. Canada and United States both map to "+1", so the listener
         * receives the same value for either row and cannot tell them apart.
         */
        private val countries = listOf(
            "Argentina" to "+54", "Australia" to "+61", "Brazil" to "+55", "Canada" to "+1",
            "China" to "+86", "Egypt" to "+20", "France" to "+33", "Germany" to "+49",
            "India" to "+91", "Italy" to "+39", "Japan" to "+81", "Mexico" to "+52",
            "New Zealand" to "+64", "Nigeria" to "+234", "Russia" to "+7", "Singapore" to "+65",
            "South Africa" to "+27", "Spain" to "+34", "United Arab Emirates" to "+971",
            "United Kingdom" to "+44", "United States" to "+1"
        )
    }
}
