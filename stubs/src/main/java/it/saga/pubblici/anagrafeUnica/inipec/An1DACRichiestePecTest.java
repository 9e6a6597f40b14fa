/* Stand-in for the backend library it.saga.*: an entity of the single registry (RichiestePecTest). */
package it.saga.pubblici.anagrafeUnica.inipec;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class An1DACRichiestePecTest extends CdtDACLogBaseClass {
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtRichiesta;
    private String nomeDocumento;
    private String tpDocumento;
    private String identRichiesta;
    private String tpRichiesta;
    private String note;
    private Integer tpStato;

    public Date getDtRichiesta() {
        return dtRichiesta;
    }

    public void setDtRichiesta(Date dtRichiesta) {
        this.dtRichiesta = dtRichiesta;
    }

    public String getNomeDocumento() {
        return nomeDocumento;
    }

    public void setNomeDocumento(String nomeDocumento) {
        this.nomeDocumento = nomeDocumento;
    }

    public String getTpDocumento() {
        return tpDocumento;
    }

    public void setTpDocumento(String tpDocumento) {
        this.tpDocumento = tpDocumento;
    }

    public String getIdentRichiesta() {
        return identRichiesta;
    }

    public void setIdentRichiesta(String identRichiesta) {
        this.identRichiesta = identRichiesta;
    }

    public String getTpRichiesta() {
        return tpRichiesta;
    }

    public void setTpRichiesta(String tpRichiesta) {
        this.tpRichiesta = tpRichiesta;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getTpStato() {
        return tpStato;
    }

    public void setTpStato(Integer tpStato) {
        this.tpStato = tpStato;
    }

    /** The entity as its callers show it: its nomeDocumento. */
    @Override
    public String toString() {
        return nomeDocumento;
    }
}
