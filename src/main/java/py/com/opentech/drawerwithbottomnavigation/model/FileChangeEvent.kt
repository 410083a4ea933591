package py.com.opentech.drawerwithbottomnavigation.model

/**
 * Posted (sticky, through EventBus) after a file is renamed or deleted, so the lists rescan.
 */
class FileChangeEvent
