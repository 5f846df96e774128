package dom

import base.DomNodeBase
import base.DomTextBase
import org.w3c.dom.CharacterData
import org.w3c.dom.Text

/**
 * Wrapper for objects implementing [Text] and [CharacterData] type.
 */
interface DomText : DomNode, CharacterData, DomNodeBase, Text, DomTextBase
