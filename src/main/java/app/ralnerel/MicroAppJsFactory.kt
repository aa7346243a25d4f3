/*
 * Constructor-only holder for file utilities, a message payload and a configuration manager.
 */
package app.ralnerel

import app.config5.HasStore
import export.FileUtils
import navigation4.MessagePayload

class MicroAppJsFactory(
    val fileUtils: FileUtils,
    val storageProvider: MessagePayload,
    val manageMyDetailsConfigurationManager: HasStore,
)
