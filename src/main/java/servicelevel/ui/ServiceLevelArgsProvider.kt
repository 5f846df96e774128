/*
 * Builds the service-level list view model for the bottom sheet. It reads the fragment's argument
 * bundle, turns it into ServiceLevelSheetArgs through a fromBundle method found by reflection, and
 * passes the wrapped args to the fragment's view model factory.
 */
package servicelevel.ui

import D2.i_2
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevelBottomSheetDialogFragment
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelListViewModel
import java.lang.reflect.Method

class ServiceLevelArgsProvider(
    private val fragment: G7ConnectServiceLevelBottomSheetDialogFragment
) : (SavedStateHandle) -> ServiceLevelListViewModel {

    override fun invoke(event: SavedStateHandle): ServiceLevelListViewModel {
        val navArgsClass = ServiceLevelSheetArgs::class
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        val bundle: Bundle = fragment.requireArguments()
        // The fromBundle method is looked up once per args class and then cached
        val methodMap = i_2.b
        val method = (methodMap[navArgsClass] as Method?)
            ?: navArgsClass.java.getMethod("fromBundle", *i_2.a).also { methodMap.put(navArgsClass, it) }
        // fromBundle is static, so the receiver is null; it throws when "args" is missing or null.
        val args = method.invoke(null, bundle) as ServiceLevelSheetArgs
        return fragment.viewModelFactory.create(args.args)
    }
}
