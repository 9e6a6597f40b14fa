/* Stand-in for the backend library it.saga.*: the data that the document model of a person's pay item is filled with; its models are offered by this class. */
package it.saga.pubblici.personale.modelli;

public class GpxVoxpersModel extends GpxModelDescriptor {
}
