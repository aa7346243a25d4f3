/*
 * Lists the build variants that CDNEnvironmentType and EnvironmentType check when choosing an
 * environment.
 */
package com.velnedex.evlevo.corecontract

enum class BuildType(value: String) {
    DEBUG("debug"),
    QA("qa"),
    ST("st"),
    RC("rc"),
    RELEASE("release");
}
