/*
 * Wraps a DataSource as a SuspendAction whose execute simply delegates to it.
 */
package datasource2

import app.suspend.DataSource
import suspend.actions.SuspendAction

class DataSourceRefresher(
    val dataSource : DataSource
):SuspendAction {
    override suspend fun execute() {
        dataSource.execute()
    }
}
