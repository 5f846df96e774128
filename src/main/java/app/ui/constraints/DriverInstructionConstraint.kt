/*
 * Holds two unrelated behaviours chosen by kind. Kind 0 treats target as an f_2 and links an e_2
 * scope to it, and any other kind treats target as a callback and passes it the received string
 * together with the DriverInstruction field kind.
 */
package app.ui.constraints

import app.ui2.FieldValidator.FieldKind.TextFieldKind.DriverInstruction
import k1.U_2
import k1.e_2
import k1.f_2
import k1.q_2

class DriverInstructionConstraint(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as e_2
                U_2.a(scope.d, scope.c.c, 0f, 6)
                U_2.a(scope.f, scope.c.e, 0f, 6)
                // This is the only link here that reads the external target, and it casts target
                // to f_2, so kind 0 needs an f_2 target.
                q_2.b(scope.g, (target as f_2).d, 0f, 6)
                return Unit
            }
            else -> {
                // Any other kind needs p1 to be a String and target to be a two-argument function,
                // otherwise a cast throws.
                val instruction = p1 as String
                val type = DriverInstruction
                (target as (String, DriverInstruction) -> Unit).invoke(instruction, type)
                return Unit
            }
        }
    }
}
