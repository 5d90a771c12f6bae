/*
 * Immutable value describing a process by name, pid, importance and default-process flag; equals,
 * hashCode and toString each cover all four fields in that order.
 */
package sessions;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // Fields are compared in declaration order, stopping at the first mismatch.
        if (!Intrinsics.areEqual(this.processName, processDetails.processName)) {
            return false;
        }
        if (this.pid != processDetails.pid) {
            return false;
        }
        if (this.importance != processDetails.importance) {
            return false;
        }
        return this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        // Starts from processName's hash times 31, passes it through HashCombiner.combineInt with
        // pid and then importance, and adds 1 only when isDefaultProcess is set, so instances
        // differing only in that flag hash one apart.
        int hash = HashCombiner.combineInt(this.importance, HashCombiner.combineInt(this.pid, this.processName.hashCode() * 31, 31), 31);
        int flag = this.isDefaultProcess ? 1 : 0;
        return hash + flag;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProcessDetails(processName=");
        builder.append(this.processName);
        builder.append(", pid=");
        builder.append(this.pid);
        builder.append(", importance=");
        builder.append(this.importance);
        builder.append(", isDefaultProcess=");
        // ComposeDisposer.appendBooleanAndChar receives the flag and the closing parenthesis and
        // produces the returned text.
        return app.util5.ComposeDisposer.appendBooleanAndChar(builder, this.isDefaultProcess, ')');
    }
}
