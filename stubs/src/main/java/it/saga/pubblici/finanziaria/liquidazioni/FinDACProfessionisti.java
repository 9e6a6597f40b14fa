/* Stand-in for the backend library it.saga.*: an entity (FinDACProfessionisti). */
package it.saga.pubblici.finanziaria.liquidazioni;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class FinDACProfessionisti extends CdtDACPkBaseClass<FinDACProfessionisti> {
}
