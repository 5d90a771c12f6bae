/*
 * Combines ResultCallback and ResponseCallback into one type and adds no members.
 */
package upgrade;

import app.booking.ResponseCallback;
import app.coroutines.ResultCallback;

public interface UpgradeModalContract extends ResultCallback, ResponseCallback { }
