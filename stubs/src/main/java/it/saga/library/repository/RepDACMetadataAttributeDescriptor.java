/* Stand-in for the backend library it.saga.*: an attribute of the metadata of a document. */
package it.saga.library.repository;

/** An attribute of the metadata of a document: its name and value. */
public class RepDACMetadataAttributeDescriptor {

    private final String name;
    private final Object value;

    public RepDACMetadataAttributeDescriptor(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
