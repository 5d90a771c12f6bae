// The object ProviderFactory's index 3 (sessionProvider3) provides; nothing in the program reads a member of it.
package app.routing

class ServiceRouter
