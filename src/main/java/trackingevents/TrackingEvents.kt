package trackingevents

import app.ui2.FieldValidator.FieldKind

/** The fields of the app's forms whose edits are followed. */
sealed class TrackingEvents {
    sealed class Form {
        /** The register form's fields, each with the kind it is checked as. */
        sealed class Register(val kind: FieldKind) {
            data object FirstName : Register(FieldKind.TextFieldKind.FirstName)
            data object LastName : Register(FieldKind.TextFieldKind.LastName)
            data object Email : Register(FieldKind.TextFieldKind.Email)
            data object Password : Register(FieldKind.TextFieldKind.Password)
        }
    }
}
