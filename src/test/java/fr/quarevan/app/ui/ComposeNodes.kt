package fr.quarevan.app.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.robolectric.shadows.ShadowLooper

/** The semantics nodes of every Compose view under [root], in tree order. */
fun composeNodes(root: View): List<SemanticsNode> {
    val nodes = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        nodes += node
        node.children.forEach(::walk)
    }
    // A Compose view lays out what changed after its first layout when it draws; Robolectric never
    // draws, so the layout a frame would run is run here before the nodes are read.
    if (root is ViewRootForTest) root.measureAndLayoutForTest()
    if (root is ViewRootForTest) walk(root.semanticsOwner.unmergedRootSemanticsNode)
    if (root is ViewGroup) (0 until root.childCount).forEach { nodes += composeNodes(root.getChildAt(it)) }
    return nodes
}

fun SemanticsNode.texts(): List<String> =
    if (config.contains(SemanticsProperties.Text)) config[SemanticsProperties.Text].map { it.text } else emptyList()

/** The texts that the Compose views under [root] show. */
fun composeTexts(root: View): List<String> = composeNodes(root).flatMap { it.texts() }

/** Clicks the clickable node that shows [text] (itself or through its children), as a tap does. */
fun clickText(root: View, text: String) {
    val node = composeNodes(root).first { node ->
        node.config.contains(SemanticsActions.OnClick) && composeNodes(root).any { it.texts().contains(text) && it.isUnder(node) }
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}

private fun SemanticsNode.isUnder(ancestor: SemanticsNode): Boolean =
    generateSequence(this) { it.parent }.any { it.id == ancestor.id }
