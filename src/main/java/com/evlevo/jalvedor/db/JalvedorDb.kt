package com.evlevo.jalvedor.db

import androidx.room.RoomDatabase
import jalvedor.dao.OddSelectionDao

/**
 * Room builds the concrete database from this class. Here that is JalvedorDb_Impl, which returns
 * the DAO.
 */
abstract class JalvedorDb : RoomDatabase() {
    abstract fun getJalvedorDao(): OddSelectionDao
}
