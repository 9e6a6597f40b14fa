/* Stand-in for the backend library it.saga.*: a deadline of a contract. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** A deadline of a contract. */
@Entity
public class CttDACScadenze extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACContratti contratto;
    private Integer prog;
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACCausaliScadenze causale;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma UOAssegnataria;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataScadenza;
    private Integer giorniPreavviso;
    private String note;

    /** A deadline belongs to an existing contract and has a date. */
    public void validate(CttDACContratti contratto) throws SagaException {
        if (contratto == null) {
            throw new SagaException("Contratto inesistente");
        }
        if (dataScadenza == null) {
            throw new SagaException("Data scadenza obbligatoria");
        }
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

    public CttDACCausaliScadenze getCausale() {
        return causale;
    }

    public void setCausale(CttDACCausaliScadenze causale) {
        this.causale = causale;
    }

    public OrgDACOrganigramma getUOAssegnataria() {
        return UOAssegnataria;
    }

    public void setUOAssegnataria(OrgDACOrganigramma UOAssegnataria) {
        this.UOAssegnataria = UOAssegnataria;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public Integer getGiorniPreavviso() {
        return giorniPreavviso;
    }

    public void setGiorniPreavviso(Integer giorniPreavviso) {
        this.giorniPreavviso = giorniPreavviso;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /** The entity as its callers show it: its contratto and causale. */
    @Override
    public String toString() {
        return contratto + " - " + causale;
    }
}
