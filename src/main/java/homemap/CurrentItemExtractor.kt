/*
 * Maps an Ile-de-France check response to its boolean flag, reading nothing else from the
 * response.
 */
package homemap

import app.address5.IsInIleDeFranceUseCase

class CurrentItemExtractor:Function1<IsInIleDeFranceUseCase.IsInIleDeFranceResponse,Boolean>{
	override fun invoke(isInIleDeFranceResponse:IsInIleDeFranceUseCase.IsInIleDeFranceResponse):Boolean=isInIleDeFranceResponse.isInIleDeFrance
}
