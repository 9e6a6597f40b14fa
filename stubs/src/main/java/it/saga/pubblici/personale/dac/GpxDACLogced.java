/* Stand-in for the backend library it.saga.*: entity GpxDACLogced, a line of the log of a pay slip's calculation (its code, kind and text), with the fields that the part's mapper and connector use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACLogced extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCedolino cedolino;
    private String codLog;
    private String codTplog;
    private String desLog;

    public GpxDACCedolino getCedolino() {
        return cedolino;
    }

    public void setCedolino(GpxDACCedolino cedolino) {
        this.cedolino = cedolino;
    }

    public String getCodLog() {
        return codLog;
    }

    public void setCodLog(String codLog) {
        this.codLog = codLog;
    }

    public String getCodTplog() {
        return codTplog;
    }

    public void setCodTplog(String codTplog) {
        this.codTplog = codTplog;
    }

    public String getDesLog() {
        return desLog;
    }

    public void setDesLog(String desLog) {
        this.desLog = desLog;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desLog;
    }
}
