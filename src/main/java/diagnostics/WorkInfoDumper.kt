/*
 * Builds a tab-separated diagnostic table of WorkManager work specs. It writes a header row, then
 * one line per spec with its id, worker class, system job id, state, unique names and tags, each
 * looked up through the given DAOs.
 */
package diagnostics

import android.annotation.SuppressLint
import androidx.work.Logger
import androidx.work.impl.model.SystemIdInfoDao
import androidx.work.impl.model.WorkNameDao
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTagDao
import androidx.work.impl.model.generationalId

internal object WorkInfoDumper {

    val TAG: String = Logger.tagWithPrefix("DiagnosticsWrkr")

    /**
     * JvmName exposes this invoke operator to Java callers as dump.
     */
    @SuppressLint("RestrictedApi")
    @JvmName("dump")
    operator fun invoke(
        nameDao: WorkNameDao,
        tagDao: WorkTagDao,
        systemIdInfoDao: SystemIdInfoDao,
        workSpecs: List<WorkSpec>
    ): String =
        buildString {
            append("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t")
            workSpecs.forEach { spec ->
                val jobId = systemIdInfoDao.getSystemIdInfo(spec.generationalId())?.systemId
                // Specs with no names or tags print an empty column rather than being skipped.
                val names = nameDao.getNamesForWorkSpecId(spec.id).joinToString(separator = ",")
                val tags = tagDao.getTagsForWorkSpecId(spec.id).joinToString(separator = ",")
                append("\n${spec.id}\t ${spec.workerClassName}\t $jobId\t ${spec.state.name}\t $names\t $tags\t")
            }
        }
}
