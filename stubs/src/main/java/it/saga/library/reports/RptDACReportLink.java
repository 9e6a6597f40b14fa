/* Stand-in for the backend library it.saga.*: entity RptDACReportLink, with the fields that the part's mappers and connectors use. */
package it.saga.library.reports;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class RptDACReportLink extends CdtDACLogBaseClass {

}
