// The developer screen's repository over its settings (DeveloperFragment hands it to DeveloperViewModel).
package repository

import settings.DeveloperSettings

class DeveloperRepository(val settings: DeveloperSettings)
