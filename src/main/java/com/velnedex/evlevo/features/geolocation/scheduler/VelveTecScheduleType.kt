/*
 * Job kinds that the scheduler uses as keys for its tracked jobs.
 */
package com.velnedex.evlevo.features.geolocation.scheduler

enum class VelveTecScheduleType {
    FETCH_LICENCE, GEO_CHECK
}
