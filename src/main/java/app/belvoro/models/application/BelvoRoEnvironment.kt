package app.belvoro.models.application

enum class BelvoRoEnvironment {
    PRODUCTION
    ;

    /**
     * The when must cover every constant, so a new environment will not compile without its URL
     * here.
     */
    val baseUrl: String
        get() =
            when (this) {
                PRODUCTION -> "https://push-service.example"
            }
}
