package tw.gov.belviria.mpost.ui

class MainActivityLoginStateHandler : BooleanCallbackHandler {
    override fun invoke(callback: ResultCallback<Result, Boolean>) {
        val hasLogin = AppState.consumeFlag()

        // A null flag is reported as FailUnknown with false, not as logged out.
        if (hasLogin != null)
            callback.invoke(Result(ResultCode.Success), hasLogin)
        else
            callback.invoke(Result(ResultCode.FailUnknown), false)
    }
}
