/*
 * In its view-building mode, inflates the comparison RecyclerView, wires it to the sheet's adapter
 * and decoration, stores it in the sheet's binding and returns its root.
 */
package app.recap

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking2.OrderCart
import app.comparison.VehicleComparisonSheet
import app.ui.binding.DualRecyclerBinding
import fr.quarevan.app.R

// mode 0 returns the captured list; any other mode builds the comparison sheet's view
class ViewFactoryFunction(private val payload: Any, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // The cast only checks the argument: null or an OrderCart passes, anything else
                // throws ClassCastException, and the value is otherwise unused.
                p1 as OrderCart?

                payload as java.util.ArrayList<*>
            }
            else -> {
                // Throws if p1 is null or not a Context; p1 is not otherwise used in this branch.
                p1 as Context

                val vehicleComparisonSheet = payload as VehicleComparisonSheet

                val view = vehicleComparisonSheet.layoutInflater.inflate(
                    R.layout.widget_vehicle_comparison, null, false
                ) ?: throw NullPointerException("rootView")
                val recyclerView = view as RecyclerView
                // Assigned before use, so later reads of the sheet's binding see this
                // RecyclerView; both binding arguments are the same view.
                vehicleComparisonSheet.binding = DualRecyclerBinding(recyclerView, recyclerView)
                recyclerView.layoutManager = LinearLayoutManager(vehicleComparisonSheet.requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false)
                recyclerView.adapter = vehicleComparisonSheet.vehicleAdapter
                recyclerView.itemAnimator = null
                recyclerView.addItemDecoration(vehicleComparisonSheet.itemDecoration)

                vehicleComparisonSheet.binding.root
            }
        }
    }
}
