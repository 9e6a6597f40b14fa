/* Stand-in for the backend library it.saga.*: a legal transaction of a contract. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

/** A legal transaction of a contract. */
@Entity
public class CttDACNegozi extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACContratti contratto;
    private Integer prog;
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACTipiNegozio tipoNegozio;
    private Double importo;
    private Boolean flgSommaImportoCTT;
    private String note;
    private Integer tipoIns;
    @Transient
    private boolean contestoBonifica;

    /** A row that the client marked deleted (CRUD 3). */
    public boolean isDeleted() {
        return getCRUD() == 3;
    }

    public CttDACContratti getContratto() {
        return contratto;
    }

    public void setContratto(CttDACContratti contratto) {
        this.contratto = contratto;
    }

    public Integer getProg() {
        return prog;
    }

    public void setProg(Integer prog) {
        this.prog = prog;
    }

    public CttDACTipiNegozio getTipoNegozio() {
        return tipoNegozio;
    }

    public void setTipoNegozio(CttDACTipiNegozio tipoNegozio) {
        this.tipoNegozio = tipoNegozio;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public Boolean getFlgSommaImportoCTT() {
        return flgSommaImportoCTT;
    }

    public void setFlgSommaImportoCTT(Boolean flgSommaImportoCTT) {
        this.flgSommaImportoCTT = flgSommaImportoCTT;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getTipoIns() {
        return tipoIns;
    }

    public void setTipoIns(Integer tipoIns) {
        this.tipoIns = tipoIns;
    }

    public boolean isContestoBonifica() {
        return contestoBonifica;
    }

    public void setContestoBonifica(boolean contestoBonifica) {
        this.contestoBonifica = contestoBonifica;
    }

    /** The entity as its callers show it: its contratto and tipoNegozio. */
    @Override
    public String toString() {
        return contratto + " - " + tipoNegozio;
    }
}
