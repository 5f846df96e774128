/*
 * Empty class with no members, state or behaviour.
 */
package fr.quarevan.app.ui.module.tutorial

class TutorialPlaceholder
