/*
 * Names four CDN environments by a lowercase code and picks one from an override string or the
 * build type.
 */
package com.velnedex.evlevo.corecontract

enum class CDNEnvironmentType (val code: String) {
    LIVE("live"),
    INT("int"),
    PP("pp"),
    CRT("crt");

    object CDNEnvironmentResolver {

        /**
         * Lowercases the override and takes the first constant, in declaration order, whose code
         * occurs in it, so "PP21" gives PP and text holding both "live" and "pp" gives LIVE. With
         * no match or a null override, DEBUG, QA and ST give PP, and RC, RELEASE or null give
         * LIVE.
         */
        fun resolve(buildType: BuildType?, override: String?): CDNEnvironmentType {
            return override?.let {
                values().firstOrNull { env ->
                    it.lowercase().contains(env.code)
                }
            } ?: when (buildType) {
                BuildType.DEBUG, BuildType.QA, BuildType.ST -> PP
                else -> LIVE
            }
        }
    }
}
