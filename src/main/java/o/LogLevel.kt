/*
 * Severity levels that LoggerHolder maps to matching android.util.Log calls.
 */
package o

enum class LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
