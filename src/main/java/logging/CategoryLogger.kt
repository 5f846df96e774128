package logging

interface CategoryLogger {
    fun log(message: String, vararg categories: LogCategory)
}
