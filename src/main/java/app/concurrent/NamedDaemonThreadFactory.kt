/*
 * Builds threads that all get one fixed name and the daemon flag given at construction.
 */
package app.concurrent

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(
	private val name: String,
	private val daemon: Boolean
): ThreadFactory {

	override fun newThread(runnable: Runnable?): Thread {
		// Names repeat across threads; no counter is added.
		val thread = Thread(runnable, name)

		thread.isDaemon = daemon

		return thread
	}

}
