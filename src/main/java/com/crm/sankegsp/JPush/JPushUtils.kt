/*
 * Builds a push alias for the signed-in user and registers it with JPush. loginJPush asks
 * getCurrentUserAliasStr for the alias, logs it, and calls setAlias only when the alias is not
 * blank. The alias is a prefix chosen by the configured server URL, then parentId, an underscore
 * and id; for example, parentId 5 and id 12 on an unlisted URL give "dev5_12".
 */
package com.crm.sankegsp.JPush

import cn.jpush.android.api.JPushInterface
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.http.net.ServerCommCfg
import com.crm.sankegsp.utils.LogUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.Utils

object JPushUtils {


    /**
     *
     * 功能描述:　极光设置别名
     */
    fun loginJPush() {
        val aliasStr = getCurrentUserAliasStr()
        LogUtils.e("设置的极光推送别名：$aliasStr")
        if (StringUtils.isNotBlank(aliasStr)) {
            JPushInterface.setAlias(Utils.getContext(), 1, aliasStr)
        }
    }

    /**
     *
     * 功能描述:　获取当前用户 推送的别名
     */
    fun getCurrentUserAliasStr(): String {
        // With no cached user the result stays empty, so loginJPush skips setAlias.
        var aliasStr = ""
        val userInfo = UserCache.getInstance().userInfo
        if (userInfo != null) {
            // The match is exact string equality, so a URL that differs even by a trailing slash
            // falls to the "dev" prefix.
            when (ServerCommCfg.getJavaServerUrl()) {
                "https://api.crm-app.example/" -> {
                    aliasStr = "prod" + userInfo.parentId + "_" + userInfo.id
                }
                "http://pre.crm-app.example:9990/" -> {
                    aliasStr = "pre" + userInfo.parentId + "_" + userInfo.id
                }
                "http://172.16.3.252:9800/" -> {
                    aliasStr = "test" + userInfo.parentId + "_" + userInfo.id
                }
                else -> {
                    aliasStr = "dev" + userInfo.parentId + "_" + userInfo.id
                }
            }
        }
        return aliasStr
    }
}
