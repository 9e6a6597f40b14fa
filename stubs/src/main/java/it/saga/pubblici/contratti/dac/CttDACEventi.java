/* Stand-in for the backend library it.saga.*: an event in the life of a contract (transfer, revocation, renunciation, closing). */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** An event in the life of a contract (transfer, revocation, renunciation, closing). */
@Entity
public class CttDACEventi extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACContratti contratto;
    private Integer tipoEvento;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEvento;
    private Boolean flgParziale;
    private String numVoltura;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneVoltura;
    /** The body that the contract passes to with the event (a transfer). */
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1Ente;
    /** The contract that the event extends. */
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACContratti contrattoProrogato;
    private String note;
    private Integer tipoIns;
    @Transient
    private boolean contestoBonifica;

    /** A row that the client marked deleted (CRUD 3). */
    public boolean isDeleted() {
        return getCRUD() == 3;
    }
    public static final Integer TIPOINS_UI = 0;
    public static final Integer TIPOINS_TRASCO = 1;
    public static final Integer TIPOEVENTO_VOLTURA = 1;
    public static final Integer TIPOEVENTO_REVOCA = 2;
    public static final Integer TIPOEVENTO_RINUNCIA = 3;
    public static final Integer TIPOEVENTO_CHIUSURA = 4;

    public CttDACContratti getContratto() {
        return contratto;
    }

    public void setContratto(CttDACContratti contratto) {
        this.contratto = contratto;
    }

    public Integer getTipoEvento() {
        return tipoEvento;
    }

    public void setTipoEvento(Integer tipoEvento) {
        this.tipoEvento = tipoEvento;
    }

    public Date getDataEvento() {
        return dataEvento;
    }

    public void setDataEvento(Date dataEvento) {
        this.dataEvento = dataEvento;
    }

    public Boolean getFlgParziale() {
        return flgParziale;
    }

    public void setFlgParziale(Boolean flgParziale) {
        this.flgParziale = flgParziale;
    }

    public String getNumVoltura() {
        return numVoltura;
    }

    public void setNumVoltura(String numVoltura) {
        this.numVoltura = numVoltura;
    }

    public TerDACComuni getComuneVoltura() {
        return comuneVoltura;
    }

    public void setComuneVoltura(TerDACComuni comuneVoltura) {
        this.comuneVoltura = comuneVoltura;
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

    public An1DACAnagrafeUnica getAn1Ente() {
        return an1Ente;
    }

    public void setAn1Ente(An1DACAnagrafeUnica an1Ente) {
        this.an1Ente = an1Ente;
    }

    public CttDACContratti getContrattoProrogato() {
        return contrattoProrogato;
    }

    public void setContrattoProrogato(CttDACContratti contrattoProrogato) {
        this.contrattoProrogato = contrattoProrogato;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return numVoltura;
    }
}
