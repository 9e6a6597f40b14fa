/*
 * Carries one party of a contract together with its participation period. It keeps key references
 * to the contract, the party, the delegate and related records, and its start and end events, both
 * as full objects and as bare pkids. The accessors only store and return values. No field is
 * derived from another, so a caller that sets one form of an event or type must set any matching
 * form itself. The log fields come from CdtDTOLogBase.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** A party of a contract. */
public class CttDTOContraenti extends CdtDTOLogBase {

    /**
     * Only a key reference to the contract, not its data.
     */
    private CdtDTOPkLite contratto;
    private Integer prog;
    /**
     * The party and the delegate are separate references, and either may be null.
     */
    private CdtDTOPkLite an1Contraente;
    private CdtDTOPkLite an1Delegato;
    private CdtDTOPkLite contrPFAccesso;
    /**
     * The birth place is held both as a key reference and as a separate text, and each is set
     * independently.
     */
    private CdtDTOPkLite contrPFComuneNas;
    private String contrPFComuneNasGenerico;
    private CdtDTOPkLite contrPGAccesso;
    /**
     * The start and end dates of the participation are stored apart from the start and end events,
     * and neither is computed from the other.
     */
    private Date dataIniPartecipazione;
    private Date dataFinPartecipazione;
    /**
     * A full event object, while pkideventoIni and pkideventoFin below hold only keys. Setting one
     * leaves the other unchanged.
     */
    private CttDTOEventi eventoIniPartecipazione;
    private CttDTOEventi eventoFinPartecipazione;
    private Long pkideventoIni;
    private Long pkideventoFin;
    /**
     * A boxed Boolean, so null is distinct from false.
     */
    private Boolean flgRiferimento;
    private Integer tipoIns;
    private String tipo;
    private String tipoInserimento;
    /**
     * progressivo is a second integer beside prog, and the two are set independently.
     */
    private Integer progressivo;
    private String contrEve;
    /**
     * Primitive, so it is false until set. Hence the accessor is isCorrente, while the boxed flags
     * use get.
     */
    private boolean corrente;
    private Boolean foundVoltura;
    /**
     * The array is stored and returned as the same reference, so changes a caller makes to it show
     * here too.
     */
    private CttDTOEventi[] eventi;

    public CdtDTOPkLite getContratto() {
        return contratto;
    }

    public void setContratto(CdtDTOPkLite contratto) {
        this.contratto = contratto;
    }

    public Integer getProg() {
        return prog;
    }

    public void setProg(Integer prog) {
        this.prog = prog;
    }

    public CdtDTOPkLite getAn1Contraente() {
        return an1Contraente;
    }

    public void setAn1Contraente(CdtDTOPkLite an1Contraente) {
        this.an1Contraente = an1Contraente;
    }

    public CdtDTOPkLite getAn1Delegato() {
        return an1Delegato;
    }

    public void setAn1Delegato(CdtDTOPkLite an1Delegato) {
        this.an1Delegato = an1Delegato;
    }

    public CdtDTOPkLite getContrPFAccesso() {
        return contrPFAccesso;
    }

    public void setContrPFAccesso(CdtDTOPkLite contrPFAccesso) {
        this.contrPFAccesso = contrPFAccesso;
    }

    public CdtDTOPkLite getContrPFComuneNas() {
        return contrPFComuneNas;
    }

    public void setContrPFComuneNas(CdtDTOPkLite contrPFComuneNas) {
        this.contrPFComuneNas = contrPFComuneNas;
    }

    public String getContrPFComuneNasGenerico() {
        return contrPFComuneNasGenerico;
    }

    public void setContrPFComuneNasGenerico(String contrPFComuneNasGenerico) {
        this.contrPFComuneNasGenerico = contrPFComuneNasGenerico;
    }

    public CdtDTOPkLite getContrPGAccesso() {
        return contrPGAccesso;
    }

    public void setContrPGAccesso(CdtDTOPkLite contrPGAccesso) {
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

    public CttDTOEventi getEventoIniPartecipazione() {
        return eventoIniPartecipazione;
    }

    public void setEventoIniPartecipazione(CttDTOEventi eventoIniPartecipazione) {
        this.eventoIniPartecipazione = eventoIniPartecipazione;
    }

    public CttDTOEventi getEventoFinPartecipazione() {
        return eventoFinPartecipazione;
    }

    public void setEventoFinPartecipazione(CttDTOEventi eventoFinPartecipazione) {
        this.eventoFinPartecipazione = eventoFinPartecipazione;
    }

    public Long getPkideventoIni() {
        return pkideventoIni;
    }

    public void setPkideventoIni(Long pkideventoIni) {
        this.pkideventoIni = pkideventoIni;
    }

    public Long getPkideventoFin() {
        return pkideventoFin;
    }

    public void setPkideventoFin(Long pkideventoFin) {
        this.pkideventoFin = pkideventoFin;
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

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getTipoInserimento() {
        return tipoInserimento;
    }

    public void setTipoInserimento(String tipoInserimento) {
        this.tipoInserimento = tipoInserimento;
    }

    public Integer getProgressivo() {
        return progressivo;
    }

    public void setProgressivo(Integer progressivo) {
        this.progressivo = progressivo;
    }

    public String getContrEve() {
        return contrEve;
    }

    public void setContrEve(String contrEve) {
        this.contrEve = contrEve;
    }

    public boolean isCorrente() {
        return corrente;
    }

    public void setCorrente(boolean corrente) {
        this.corrente = corrente;
    }

    public Boolean getFoundVoltura() {
        return foundVoltura;
    }

    public void setFoundVoltura(Boolean foundVoltura) {
        this.foundVoltura = foundVoltura;
    }

    public CttDTOEventi[] getEventi() {
        return eventi;
    }

    /**
     * Assigns the caller's array as it is, without copying it.
     */
    public void setEventi(CttDTOEventi[] eventi) {
        this.eventi = eventi;
    }
}
