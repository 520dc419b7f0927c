/*
 * Adds nothing to UserInfo; a separate type sharing all its fields and helpers.
 */
package com.crm.sankegsp.bean.user;

public class KfUser extends UserInfo
{
}
