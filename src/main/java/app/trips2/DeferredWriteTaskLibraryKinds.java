// Library internals moved out of DeferredWriteTask (not built): the served library (Firebase
// Crashlytics) holds this kind under its real name. Lines moved verbatim from DeferredWriteTask.java, in a class of
// this file's name with its fields and execute's switch; see the README.
package app.trips2;

import hq.m_2;
import hq.r_2;

public final class DeferredWriteTaskLibraryKinds {
    public final int kind;
    public final String target;
    public final Object this$0;
    public final long value;

    /**
     * Sets kind 1, which execute() sends down its default branch to the m_2 write.
     */
    public DeferredWriteTaskLibraryKinds(m_2 crashReportingController, long j, String str) {
        this.kind = 1;
        this.this$0 = crashReportingController;
        this.value = j;
        this.target = str;
    }

    public final void execute() {
        int i = this.kind;
        long j = this.value;
        String str = this.target;
        Object obj2 = this.this$0;
        switch (i) {
            default:
                m_2 crashReportingController = (m_2) obj2;
                r_2 reportingState = crashReportingController.n;
                // skip the write while the flag is set
                if (!((reportingState == null || !reportingState.e.get()) ? false : true)) {
                    crashReportingController.i.b.d(str, j);
                }
                return;
        }
    }
}
