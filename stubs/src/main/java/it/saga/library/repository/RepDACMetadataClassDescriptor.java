/* Stand-in for the backend library it.saga.*: the metadata of a document of a class. */
package it.saga.library.repository;

/** The metadata of a document: the table of its class and its attributes. */
public class RepDACMetadataClassDescriptor {

    private final String tableName;
    private final RepDACMetadataAttributeDescriptor[] attributes;

    public RepDACMetadataClassDescriptor(String tableName, RepDACMetadataAttributeDescriptor[] attributes) {
        this.tableName = tableName;
        this.attributes = attributes;
    }

    public String getTableName() {
        return tableName;
    }

    public RepDACMetadataAttributeDescriptor[] getAttributes() {
        return attributes;
    }
}
