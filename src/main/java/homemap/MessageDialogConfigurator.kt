/*
 * Fills a dialog builder with the captured message and a positive button without a listener, and
 * sets params.m to false.
 */
package homemap

import dialogs.MaterialDialogBuilder

class MessageDialogConfigurator(string:String):Function1<MaterialDialogBuilder,Unit>{
	override fun invoke(builder:MaterialDialogBuilder){
		builder.params.f=this.`$message`
		builder.setPositiveButton(2132017925,null)
		builder.params.m=false
	}
	val `$message`=string
}
