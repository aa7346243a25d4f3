package com.velvetec.internal;

import androidx.annotation.NonNull;

import com.velvetec.workmanager.datatypes.Data;

import java.util.List;

/**
 * Combines several input Data objects into one.
 */
public abstract class DataMerger
{
  public abstract Data merge(@NonNull List<Data> inputs);
}
