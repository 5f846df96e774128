/*
 * Extracts the user from a current user response and returns it as Any?.
 */
package app.recap

import account.update.CurrentUserUseCase

class ResponseResultMapper : Function1<CurrentUserUseCase.CurrentUserResponse, Any?> {
    override fun invoke(userResponse: CurrentUserUseCase.CurrentUserResponse): Any? {
        return userResponse.user
    }
}
