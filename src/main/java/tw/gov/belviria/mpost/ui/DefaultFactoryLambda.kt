package tw.gov.belviria.mpost.ui

/**
 * Calls MainActivity.getDefaultViewModelProviderFactory for the given activity.
 */
class DefaultFactoryLambda(
    private val activity: MainActivity
) {
    fun execute() {
        // The returned factory is not kept, and execute returns nothing.
        MainActivity.getDefaultViewModelProviderFactory(activity)
    }
}
