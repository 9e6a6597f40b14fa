/* Stand-in for the backend library it.saga.*: entity GpxDACPdviolazione, an infringement in a disciplinary proceeding of a kind, for a category of contract: a code and its text. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACPdviolazione extends CdtDACLogBaseClass {

    private String codViolazione;
    private String desViolazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPdtipo pdtipo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrcateg contrcateg;

    public String getCodViolazione() {
        return codViolazione;
    }

    public void setCodViolazione(String codViolazione) {
        this.codViolazione = codViolazione;
    }

    public String getDesViolazione() {
        return desViolazione;
    }

    public void setDesViolazione(String desViolazione) {
        this.desViolazione = desViolazione;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selPdtipo() {
    }

    public GpxDACPdtipo getPdtipo() {
        return pdtipo;
    }

    public void setPdtipo(GpxDACPdtipo pdtipo) {
        this.pdtipo = pdtipo;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selContrcateg() {
    }

    public GpxDACContrcateg getContrcateg() {
        return contrcateg;
    }

    public void setContrcateg(GpxDACContrcateg contrcateg) {
        this.contrcateg = contrcateg;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desViolazione;
    }
}
