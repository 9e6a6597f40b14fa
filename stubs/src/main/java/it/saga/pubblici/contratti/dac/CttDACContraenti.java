/* Stand-in for the backend library it.saga.*: a party of a contract. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** A party of a contract. */
@Entity
public class CttDACContraenti extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACContratti contratto;
    private Integer prog;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1Contraente;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1Delegato;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi contrPFAccesso;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni contrPFComuneNas;
    private String contrPFComuneNasGenerico;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi contrPGAccesso;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIniPartecipazione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFinPartecipazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACEventi eventoIniPartecipazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACEventi eventoFinPartecipazione;
    private Boolean flgRiferimento;
    private Integer tipoIns;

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

    public An1DACAnagrafeUnica getAn1Contraente() {
        return an1Contraente;
    }

    public void setAn1Contraente(An1DACAnagrafeUnica an1Contraente) {
        this.an1Contraente = an1Contraente;
    }

    public An1DACAnagrafeUnica getAn1Delegato() {
        return an1Delegato;
    }

    public void setAn1Delegato(An1DACAnagrafeUnica an1Delegato) {
        this.an1Delegato = an1Delegato;
    }

    public TerDACAccessi getContrPFAccesso() {
        return contrPFAccesso;
    }

    public void setContrPFAccesso(TerDACAccessi contrPFAccesso) {
        this.contrPFAccesso = contrPFAccesso;
    }

    public TerDACComuni getContrPFComuneNas() {
        return contrPFComuneNas;
    }

    public void setContrPFComuneNas(TerDACComuni contrPFComuneNas) {
        this.contrPFComuneNas = contrPFComuneNas;
    }

    public String getContrPFComuneNasGenerico() {
        return contrPFComuneNasGenerico;
    }

    public void setContrPFComuneNasGenerico(String contrPFComuneNasGenerico) {
        this.contrPFComuneNasGenerico = contrPFComuneNasGenerico;
    }

    public TerDACAccessi getContrPGAccesso() {
        return contrPGAccesso;
    }

    public void setContrPGAccesso(TerDACAccessi contrPGAccesso) {
        this.contrPGAccesso = contrPGAccesso;
    }

    public Date getDataIniPartecipazione() {
        return dataIniPartecipazione;
    }

    public void setDataIniPartecipazione(Date dataIniPartecipazione) {
        this.dataIniPartecipazione = dataIniPartecipazione;
    }

    public Date getDataFinPartecipazione() {
        return dataFinPartecipazione;
    }

    public void setDataFinPartecipazione(Date dataFinPartecipazione) {
        this.dataFinPartecipazione = dataFinPartecipazione;
    }

    public CttDACEventi getEventoIniPartecipazione() {
        return eventoIniPartecipazione;
    }

    public void setEventoIniPartecipazione(CttDACEventi eventoIniPartecipazione) {
        this.eventoIniPartecipazione = eventoIniPartecipazione;
    }

    public CttDACEventi getEventoFinPartecipazione() {
        return eventoFinPartecipazione;
    }

    public void setEventoFinPartecipazione(CttDACEventi eventoFinPartecipazione) {
        this.eventoFinPartecipazione = eventoFinPartecipazione;
    }

    public Boolean getFlgRiferimento() {
        return flgRiferimento;
    }

    public void setFlgRiferimento(Boolean flgRiferimento) {
        this.flgRiferimento = flgRiferimento;
    }

    public Integer getTipoIns() {
        return tipoIns;
    }

    public void setTipoIns(Integer tipoIns) {
        this.tipoIns = tipoIns;
    }

    /** The entity as its callers show it: its contratto, an1Contraente and start date. */
    @Override
    public String toString() {
        return contratto + " - " + an1Contraente + " " + it.saga.library.common.CmnDateUtil.dateToString(dataIniPartecipazione);
    }
}
