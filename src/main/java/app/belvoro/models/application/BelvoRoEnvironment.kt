/*
 * Selects which server the client talks to by mapping each environment to its base URL.
 */
package app.belvoro.models.application

enum class BelvoRoEnvironment {
    PRODUCTION,
    DEVELOPMENT,
    ;

    val baseUrl: String
        get() =
            when (this) {
                PRODUCTION -> "https://push-service.example"
                DEVELOPMENT -> "http://localhost:8080"
            }
}
