package personaldata

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.loading.LoadingScreen as Loader
import ui.theme.AppTheme2 as AppTheme

/**
 * Content of the Screen, drawn inside the padding given by the scaffold: the loader when loading,
 * the current dialog if any and the screen body.
 */
@Composable
internal fun PersonalDataContent(
    uiModel: PersonalDataUiModel,
    actions: PersonalDataActions,
    contentPadding: PaddingValues
) {
    // Padding comes before fillMaxSize and background, so the background fills only the area
    // inside the scaffold padding.
    Box(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        // The loader is the first Box child, so the dialog and body are drawn over it.
        if (uiModel.isLoading) {
            Loader()
        }

        // Draws nothing when uiModel.dialog is null.
        PersonalDataDialogContent(
            uiModel.dialog,
            actions.onConfirmDeleteMyAccount,
            actions.onDismissDialog,
            actions.onHideAccountDeletionDone
        )

        DeleteAccountConfirmation(actions.onManagePersonalData, actions.onDeleteMyAccount)
    }
}
