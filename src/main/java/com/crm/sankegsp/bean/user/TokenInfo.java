/*
 * Public-field holder for token data: scope, token type, user id, expiry values, access and
 * refresh tokens, a code and an integer user type.
 */
package com.crm.sankegsp.bean.user;

public class TokenInfo
{

    public String scope ;
    public String token_type ;
    public String user_id ;
    public String expires_date ;
    public String access_token ;
    public String refresh_token ;
    public String expires_in ;
    public String code ;
    public int user_type ;

}
