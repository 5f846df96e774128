package di

/** The screens' name for an injected provider. */
typealias InstanceProvider<T> = javax.inject.Provider<T>
