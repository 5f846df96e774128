/*
 * Declares an empty class with no properties, methods or behaviour.
 */
package app.picker

class DateTimePickerDefaults
