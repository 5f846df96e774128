/*
 * Declares an empty class with no members and no supertype.
 */
package app.di

class EmptyProvider
