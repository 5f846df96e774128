package mapview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.MapView

/**
 * Forwards the lifecycle of [fragment], as its fragment manager reports it, to the MapView that
 * [provider] gives: a MapView must be told of each step by the screen that hosts it.
 */
class MapViewOwner(
    private val fragment: Fragment,
    private val provider: MapViewProvider,
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Gives the hosting screen's MapView, read from its current view.
     */
    fun interface MapViewProvider {
        fun getMapView(): MapView
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        if (f === fragment) provider.getMapView().onCreate(savedInstanceState?.getBundle(MAP_VIEW_STATE))
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        if (f === fragment) provider.getMapView().onStart()
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (f === fragment) provider.getMapView().onResume()
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        if (f === fragment) provider.getMapView().onPause()
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        if (f === fragment) provider.getMapView().onStop()
    }

    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
        if (f === fragment && f.view != null) {
            outState.putBundle(MAP_VIEW_STATE, Bundle().also { provider.getMapView().onSaveInstanceState(it) })
        }
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        if (f === fragment) provider.getMapView().onDestroy()
    }

    private companion object {
        const val MAP_VIEW_STATE = "map_view_state"
    }
}
