/*
 * Orders users ascending by sort name, so SyncLoginUseCase can log in the first remaining account.
 */
package account.update

import app.booking2.User

class UserComparator : Comparator<User> {
    override fun compare(user1: User, user2: User): Int {
        return compareValues(user1.sortName, user2.sortName)
    }
}
