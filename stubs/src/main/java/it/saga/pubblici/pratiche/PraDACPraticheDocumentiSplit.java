/* Stand-in for the backend library it.saga.*: entity PraDACPraticheDocumentiSplit, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class PraDACPraticheDocumentiSplit extends CdtDACLogBaseClass {

}
