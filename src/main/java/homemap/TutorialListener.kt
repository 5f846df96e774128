/*
 * One function object serves two callbacks chosen by kind; branch 0 ignores its argument, and the
 * other branch requires a Boolean.
 */
package homemap

import fr.quarevan.app.ui.module.tutorial.TutorialDialogFragment
import fr.quarevan.app.ui.module.tutorial.TutorialEvent

// kind 0: returns the captured element list; otherwise reports the accessibility state
class TutorialListener(receiver:Any,kind:Int):Function1<Any,Any>{
	override fun invoke(value:Any):Any{
		when(this.kind){
			0->{
				return this.`$receiver` as List<*>
			}
			else->{
				val isAccessibilityOn=value as Boolean
				(this.`$receiver` as TutorialDialogFragment).viewModel
					.dispatchEvent(TutorialEvent.AccessibilityStateChanged(isAccessibilityOn))
				// Unit is returned only to fit the shared Any result type.
				return Unit
			}
		}
	}
	private val `$receiver`=receiver
	private val kind=kind
}
