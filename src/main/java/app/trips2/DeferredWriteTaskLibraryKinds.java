// Library internals the decompiler merged into DeferredWriteTask (not built): the served library (Firebase
// Crashlytics) holds this kind under its real name. Lines moved verbatim from DeferredWriteTask.java; see the README.
package app.trips2;

import hq.m_2;
import hq.r_2;

    /**
     * Sets kind 1, which execute() sends down its default branch to the m_2 write.
     */
    public DeferredWriteTask(m_2 crashReportingController, long j, String str) {
        this.kind = 1;
        this.this$0 = crashReportingController;
        this.value = j;
        this.target = str;
    }

            default:
                m_2 crashReportingController = (m_2) obj2;
                r_2 reportingState = crashReportingController.n;
                // skip the write while the flag is set
                if (!((reportingState == null || !reportingState.e.get()) ? false : true)) {
                    crashReportingController.i.b.d(str, j);
                }
                return;
