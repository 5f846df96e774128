package api.partner

import ck.d_2
import fr.quarevan.app.data.net.entity.user.RestAccountResponse
import fr.quarevan.app.data.net.entity.user.RestLoginResponse
import gk.b_2
import gk.c_2
import gk.e_2
import gk.f_2
import gk.i_2
import gk.o_2
import gk.p_2
import gk.s_2
import gk.t_2
import yj.H_2

/**
 * User API definitions.
 */
interface UserApi {

    /**
     * Create an account.
     *
     * @param xml Registration details
     * @return Account information in a typed [RestAccountResponse] response
     */
    @e_2
    @o_2("account")
    fun createAccount(@c_2("xml") xml: String): d_2<RestAccountResponse>

    /**
     * Update the account.
     *
     * @param xml Update information
     * @param user_token User token to authenticate the query
     * @return Raw response body
     */
    @e_2
    @p_2("accountChg/{app_key}/{account_id}")
    fun updateAccount(@i_2("Authorization") user_token: String,
                      @s_2("app_key") app_key: String,
                      @s_2("account_id") account_id: String,
                      @c_2("xml") xml: String
    ): d_2<H_2>


    /**
     * Update the account details.
     *
     * @param xml Update information
     * @param user_token User token to authenticate the query
     * @return Raw response body
     */
    @e_2
    @p_2("accountChg/{app_key}/{account_id}")
    fun updateAccountDetails(@i_2("Authorization") user_token: String,
                      @s_2("app_key") app_key: String,
                      @s_2("account_id") account_id: String,
                      @c_2("xml") xml: String
    ): d_2<H_2>

    /**
     * Delete user account.
     *
     * @param user_token User token to authenticate the query
     * @return Raw response body
     */
    @b_2("users/{app_key}/{account_id}")
    fun deleteUser(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String
    ): d_2<H_2>

    /**
     * Get user account details
     *
     * @param user_token User token to authenticate the query
     * @return User information in a typed [RestLoginResponse] response
     */
    @f_2("account")
    fun getAccount(
        @i_2("Authorization") user_token: String
    ): d_2<RestLoginResponse?>

    /**
     * Validate the account with a validation code
     *
     * @param user_token User token to authenticate the query
     * @param app_key App key to authenticate the query
     * @param account_id Account id to authenticate the query
     * @param validation_code Validation code
     * @param xml Payload xml
     *
     * @return Raw response body
     */
    @e_2
    @p_2("validateAccount/{app_key}/{account_id}/{validation_code}")
    fun validateAccount(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String,
        @s_2("validation_code") validation_code: String,
        @c_2("xml") xml: String
    ): d_2<H_2>

    /**
     * Change the account
     *
     * @param account_id User account id to authenticate the query
     * @param xml Payload xml
     *
     * @return Result response
     */
    @e_2
    @p_2("accountChg/{app_key}/{account_id}")
    fun postAccountChange(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String,
        @c_2("xml") xml: String
    ): d_2<H_2>

    /**
     * Recover account password
     *
     * @param login Account login to recover
     * @param xml Payload xml
     *
     * @return Raw response body
     */
    @e_2
    @p_2("recoverPassword")
    fun recoverPassword(
            @t_2("login") login: String,
            @c_2("xml") xml: String): d_2<H_2>


}
