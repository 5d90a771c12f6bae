package app.loader

// Constructor reference used as the node factory
class InstanceFactory : () -> CoroutineLauncher {
    override fun invoke(): CoroutineLauncher {
        return CoroutineLauncher()
    }

    companion object {
        /**
         * One shared factory; each invoke still returns a new CoroutineLauncher.
         */
        val instance = InstanceFactory()
    }
}
