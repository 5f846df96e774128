package dom

import org.w3c.dom.DOMImplementation
import org.w3c.dom.Document
import org.w3c.dom.DocumentType
import wrapper.DomNodeDelegate

/**
 * Wrapper for objects implementing [DOMImplementation] type.
 */
interface DomImplementation : DOMImplementation {

    /**
     * A non-null doctype is wrapped in DomNodeDelegate first; a null doctype stays null.
     */
    override fun createDocument(namespaceURI: String?, qualifiedName: String?, doctype: DocumentType?): Document {
        val domDoctype = doctype?.let {
            DomNodeDelegate(it)
        }
        // Every creation path ends in createDocumentWrapper, so implementations supply only the
        // wrapper form.
        return createDocumentWrapper(namespaceURI, qualifiedName, domDoctype)
    }

    /**
     * Creates a [DomDocument] for the given namespace, qualified name and doctype.
     */
    fun createDocumentWrapper(
        namespaceURI: String?,
        qualifiedName: String?,
        delegate: DomDocumentType?
    ): DomDocument

    /**
     * Creates a [DomDocumentType] node.
     */
    fun createDocumentTypeWrapper(qualifiedName: String, publicId: String, systemId: String): DomDocumentType
}
