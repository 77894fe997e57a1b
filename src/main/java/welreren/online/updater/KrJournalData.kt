/*
 * Persistent updater state that KrJournal stores as JSON: the installed release, seq and manifest
 * hash, the target of an unfinished update, per-file states and pending invalidations.
 */
package welreren.online.updater

class KrJournalData {
    var release: Int = 0
    var seq: Long = 0
    var manifestB3: String = ""
    // Цель текущего (незавершённого) обновления.
    var updatingRelease: Int = 0
    var updatingSeq: Long = 0
    var updatingManifestB3: String = ""
    var complete: Boolean = false
    var pendingInvalidate: MutableList<String> = mutableListOf()
    var gameBase: String? = null
    var files: MutableMap<String, KrFileState> = mutableMapOf()
}
