/*
 * Holds only the Logger2 it is given, exposed as logger.
 */
package logging

import app.logging.Logger2

class LogContextProviderFactory(val logger: Logger2)
