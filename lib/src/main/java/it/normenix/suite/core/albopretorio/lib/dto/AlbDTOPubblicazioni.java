/*
 * Holds one notice-board publication for the client as plain fields with no rules of their own.
 * The key and audit fields that the mapper also fills (pkid, CRUD, insert and update data,
 * countUpd) come from the log base class. References to other records are lite DTOs.
 * AlbPubblicazioniMapperImpl builds them with CdtMapper.toCdtDTOPkLite in toDTO and resolves them
 * to backend objects of the matching class in toDAC.
 */
package it.normenix.suite.core.albopretorio.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** A publication on the notice board. */
public class AlbDTOPubblicazioni extends CdtDTOLogBase {

    /**
     * Copied unchanged in both directions together with idOggetto; the mapper resolves no
     * reference from the pair.
     */
    private String classeOggetto;
    private Long idOggetto;
    /**
     * The three an1 references are resolved to An1DACAnagrafeUnica when mapped to the backend.
     */
    private CdtDTOPkLite an1Destinatario;
    private CdtDTOPkLite an1Mittente;
    private CdtDTOPkLite an1Restituzione;
    /**
     * Boxed like every number here, so a value that was never set stays null through mapping
     * instead of turning into zero.
     */
    private Long anno;
    /**
     * Dates are stored and returned as the same object the caller gave, so changing a Date taken
     * from a getter changes this DTO too.
     */
    private Date dataAtto;
    private Date dataProtocollo;
    private Date dataProtRestituzione;
    private Date dataRichiesta;
    /**
     * Text copied on its own, apart from the tipoAtto reference; the mapper derives neither one
     * from the other.
     */
    private String desTipoAtto;
    private Integer durata;
    /**
     * Boolean wrapper: null means not given, so a caller must check for null before unboxing.
     */
    private Boolean flgDaRestituire;
    private String numeroAtto;
    private Long numProtocollo;
    private Long numProtRestituzione;
    private String oggetto;
    /**
     * Resolved to AlbDACTipiAtto on the way to the backend.
     */
    private CdtDTOPkLite tipoAtto;
    /**
     * Both office references are resolved to OrgDACOrganigramma on the way to the backend.
     */
    private CdtDTOPkLite ufficioMittente;
    private CdtDTOPkLite ufficioRestituzione;
    private Integer proroga;
    /**
     * A raw Integer code; no values for it are checked or named here.
     */
    private Integer statoPubblicazione;

    /**
     * Every accessor stores or returns its field as given, with no checks, defaults or copies.
     */
    public String getClasseOggetto() {
        return classeOggetto;
    }

    public void setClasseOggetto(String classeOggetto) {
        this.classeOggetto = classeOggetto;
    }

    public Long getIdOggetto() {
        return idOggetto;
    }

    public void setIdOggetto(Long idOggetto) {
        this.idOggetto = idOggetto;
    }

    public CdtDTOPkLite getAn1Destinatario() {
        return an1Destinatario;
    }

    public void setAn1Destinatario(CdtDTOPkLite an1Destinatario) {
        this.an1Destinatario = an1Destinatario;
    }

    public CdtDTOPkLite getAn1Mittente() {
        return an1Mittente;
    }

    public void setAn1Mittente(CdtDTOPkLite an1Mittente) {
        this.an1Mittente = an1Mittente;
    }

    public CdtDTOPkLite getAn1Restituzione() {
        return an1Restituzione;
    }

    public void setAn1Restituzione(CdtDTOPkLite an1Restituzione) {
        this.an1Restituzione = an1Restituzione;
    }

    public Long getAnno() {
        return anno;
    }

    public void setAnno(Long anno) {
        this.anno = anno;
    }

    public Date getDataAtto() {
        return dataAtto;
    }

    public void setDataAtto(Date dataAtto) {
        this.dataAtto = dataAtto;
    }

    public Date getDataProtocollo() {
        return dataProtocollo;
    }

    public void setDataProtocollo(Date dataProtocollo) {
        this.dataProtocollo = dataProtocollo;
    }

    public Date getDataProtRestituzione() {
        return dataProtRestituzione;
    }

    public void setDataProtRestituzione(Date dataProtRestituzione) {
        this.dataProtRestituzione = dataProtRestituzione;
    }

    public Date getDataRichiesta() {
        return dataRichiesta;
    }

    public void setDataRichiesta(Date dataRichiesta) {
        this.dataRichiesta = dataRichiesta;
    }

    public String getDesTipoAtto() {
        return desTipoAtto;
    }

    public void setDesTipoAtto(String desTipoAtto) {
        this.desTipoAtto = desTipoAtto;
    }

    public Integer getDurata() {
        return durata;
    }

    public void setDurata(Integer durata) {
        this.durata = durata;
    }

    public Boolean getFlgDaRestituire() {
        return flgDaRestituire;
    }

    public void setFlgDaRestituire(Boolean flgDaRestituire) {
        this.flgDaRestituire = flgDaRestituire;
    }

    public String getNumeroAtto() {
        return numeroAtto;
    }

    public void setNumeroAtto(String numeroAtto) {
        this.numeroAtto = numeroAtto;
    }

    public Long getNumProtocollo() {
        return numProtocollo;
    }

    public void setNumProtocollo(Long numProtocollo) {
        this.numProtocollo = numProtocollo;
    }

    public Long getNumProtRestituzione() {
        return numProtRestituzione;
    }

    public void setNumProtRestituzione(Long numProtRestituzione) {
        this.numProtRestituzione = numProtRestituzione;
    }

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public CdtDTOPkLite getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(CdtDTOPkLite tipoAtto) {
        this.tipoAtto = tipoAtto;
    }

    public CdtDTOPkLite getUfficioMittente() {
        return ufficioMittente;
    }

    public void setUfficioMittente(CdtDTOPkLite ufficioMittente) {
        this.ufficioMittente = ufficioMittente;
    }

    public CdtDTOPkLite getUfficioRestituzione() {
        return ufficioRestituzione;
    }

    public void setUfficioRestituzione(CdtDTOPkLite ufficioRestituzione) {
        this.ufficioRestituzione = ufficioRestituzione;
    }

    public Integer getProroga() {
        return proroga;
    }

    public void setProroga(Integer proroga) {
        this.proroga = proroga;
    }

    public Integer getStatoPubblicazione() {
        return statoPubblicazione;
    }

    public void setStatoPubblicazione(Integer statoPubblicazione) {
        this.statoPubblicazione = statoPubblicazione;
    }
}
