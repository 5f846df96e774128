/*
 * Fills a dialog builder with the captured message and a positive button wired to
 * ResetStatusButtonListener. It sets params.m to true and gives params.n a
 * ResetStatusDialogListener; both listeners wrap the same captured fragment.
 */
package homemap

import dialogs.MaterialDialogBuilder
import fr.quarevan.app.ui.module.home.map.HomeMapFragment

class MaterialDialogConfigurator(string:String,fragment:HomeMapFragment):Function1<MaterialDialogBuilder,Unit>{
	override fun invoke(builder:MaterialDialogBuilder){
		builder.params.f=this.`$message`
		builder.setPositiveButton(2132017925,ResetStatusButtonListener(this.`$this_showResetStatusDialog`))
		val params=builder.params
		params.m=true
		params.n=ResetStatusDialogListener(this.`$this_showResetStatusDialog`)
	}
	val `$message`=string
	val `$this_showResetStatusDialog`=fragment
}
