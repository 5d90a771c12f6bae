// The developer screen's settings (DeveloperFragment builds its repository over them); the screen reads none of them.
package settings

class DeveloperSettings
