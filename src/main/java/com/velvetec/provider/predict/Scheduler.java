/*
 * Declares one method that schedules work from a Data input and returns a UUID.
 */
package com.velvetec.provider.predict;

import com.velvetec.workmanager.datatypes.Data;

import java.util.UUID;

public interface Scheduler  {
    UUID schedule(Data input);
}
