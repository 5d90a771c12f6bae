// Library internals moved out of CountdownFormatter (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from CountdownFormatter.java, standing in a class of this
// file's name with CountdownFormatter's fields; see the README.
package duration.format;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import logging.ComposeEncoder;
import logging.Logger;
import batch.BatchEntry;

public final class CountdownFormatterLibraryKinds {
    public final Object delegate;
    public long expiryTime;
    public final Serializable persistenceService;

    /**
     * Non-empty batches are kept, and their sizes are summed into expiryTime. Empty ones are
     * deleted, and a failed delete is only logged.
     */
    public CountdownFormatterLibraryKinds(ArrayList list) {
        this.persistenceService = new ArrayList<>();
        this.expiryTime = 0L;
        this.delegate = new ComposeEncoder("persistence");
        for (BatchEntry entry : (ArrayList<BatchEntry>) list) {
            if (entry.size() > 0L) {
                ((List) this.persistenceService).add(entry);
                long total = this.expiryTime;
                this.expiryTime = entry.size() + total;
                continue;
            }
            try {
                entry.delete();
            } catch (IOException e) {
                ((Logger) this.delegate).log("Failed to purge empty batch: " + entry.file.toString());
            }
        }
    }

}
