package dom

import base.DomNodeBase
import org.w3c.dom.DocumentType

/**
 * Wrapper for objects implementing [DocumentType] type.
 */
interface DomDocumentType : DomNode, DocumentType, DomNodeBase
