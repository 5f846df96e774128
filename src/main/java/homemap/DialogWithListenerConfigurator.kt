/*
 * Fills a dialog builder with the captured message and a positive button whose listener wraps the
 * captured map fragment, then sets params.m to false.
 */
package homemap

import dialogs.MaterialDialogBuilder
import fr.quarevan.app.ui.module.home.map.HomeMapFragment

class DialogWithListenerConfigurator(string:String,fragment:HomeMapFragment):Function1<MaterialDialogBuilder,Unit>{
	override fun invoke(builder:MaterialDialogBuilder){
		builder.params.f=this.`$message`
		builder.setPositiveButton(2132017925,CancelActionButtonListener(this.`$this_showFastDialogWithCancelAction`))
		builder.params.m=false
	}
	val `$message`=string
	val `$this_showFastDialogWithCancelAction`=fragment
}
