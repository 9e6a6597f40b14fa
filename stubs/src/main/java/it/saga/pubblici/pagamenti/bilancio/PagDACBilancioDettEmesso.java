/* Stand-in for the backend library it.saga.*: the share of a document's detail line charged to a budget code. */
package it.saga.pubblici.pagamenti.bilancio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/** The share of a document's detail line charged to a budget code. */
@Entity
public class PagDACBilancioDettEmesso extends CdtDACLogBaseClass {

    private String flgTipo;
    private Integer annoBilancio;
    private Integer annoCompetenza;
    private Double importo;
    @ManyToOne
    private PagDACDocDettaglio docDettaglio;
    @ManyToOne
    private PagDACCodiciBilancio codBilancio;

    public String getFlgTipo() {
        return flgTipo;
    }

    public void setFlgTipo(String flgTipo) {
        this.flgTipo = flgTipo;
    }

    public Integer getAnnoBilancio() {
        return annoBilancio;
    }

    public void setAnnoBilancio(Integer annoBilancio) {
        this.annoBilancio = annoBilancio;
    }

    public Integer getAnnoCompetenza() {
        return annoCompetenza;
    }

    public void setAnnoCompetenza(Integer annoCompetenza) {
        this.annoCompetenza = annoCompetenza;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public PagDACDocDettaglio getDocDettaglio() {
        return docDettaglio;
    }

    public void setDocDettaglio(PagDACDocDettaglio docDettaglio) {
        this.docDettaglio = docDettaglio;
    }

    public PagDACCodiciBilancio getCodBilancio() {
        return codBilancio;
    }

    public void setCodBilancio(PagDACCodiciBilancio codBilancio) {
        this.codBilancio = codBilancio;
    }

    /** Asks a read to load the budget code too; the stand-in reads it when it is first used. */
    public void selCodBilancio() {
    }

    /** The entity as its callers show it: its docDettaglio and codBilancio. */
    @Override
    public String toString() {
        return docDettaglio + " - " + codBilancio;
    }
}
