/** Data carrier for how the practices of a procedure are numbered and published, with the application and area it is read in, the numbers' examples and the procedures sharing its numbering (codassIds). */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;
import java.util.List;

/**
 * Every field below is an object type (a lite key, String, Long, Double, Date, Boolean or List),
 * so any of them can be null, and null means not set. No accessor checks, converts or copies its
 * value.
 */
public class PraDTOProcedimentiPratiche extends CdtDTOLogBase {

    /**
     * These references to related records are lite keys held as objects, so each can be null
     * independently of the others.
     */
    private CdtDTOPkLite procedimento;
    private CdtDTOPkLite tipoDocumento;
    private CdtDTOPkLite tipoDocEndoproc;
    private CdtDTOPkLite docTemplate;
    /**
     * tabratLite and idTabrat are stored separately. Nothing in this class keeps the key's id and
     * the Long in step, so a caller that sets one must set the other itself if both are read.
     */
    private CdtDTOPkLite tabratLite;
    private String codiceTrasco;
    private String applicazione;
    private Long idTabrat;
    private Long tipoesercizio;
    private Long tipoExpat;
    /**
     * The Date fields are mutable java.util.Date objects returned as stored. A caller that
     * modifies a returned Date changes this object's value as well.
     */
    private Date datexpat;
    /**
     * The flg fields are Strings, not Booleans, so their values are compared as text, and the
     * allowed values are not defined in this class.
     */
    private String flgExpat;
    private String flgUbiProgr;
    private Long tipoSospIntegr;
    private String flgIterman;
    private String provvesercizio;
    private Long tipoProcedimentoWeb;
    private Long livPubblArgWeb;
    private Date datfinArgWeb;
    private Date datiniArgWeb;
    private String argomentoWeb;
    private Date dataIniSort;
    /**
     * A Double, so it can be null as well as any numeric value; nothing here limits its range.
     */
    private Double sortPerc;
    private Long tipsor;
    /**
     * The fields ending in Ril form a second set that mirrors codass, flgCodmod, ordine, separ,
     * fornum, est, flgAnno and numass below, and esempioNpratRil pairs with this set. flgNpratRil
     * has no counterpart outside this set.
     */
    private Long codassRil;
    private String flgCodmodRil;
    private Long ordineRil;
    private String separRil;
    private String fornumRil;
    private String estRil;
    private String flgAnnoRil;
    private Long numassRil;
    private String flgNpratRil;
    /**
     * The numbering set without the Ril suffix. estvar and flgCodaut belong only to this set and
     * have no Ril counterpart, and esempioNprat pairs with this set.
     */
    private String flgCodmod;
    private Long codass;
    private Long ordine;
    private String separ;
    private String fornum;
    private String estvar;
    private String flgCodaut;
    private String est;
    private String flgAnno;
    private Long numass;
    private String flgNotificheMobile;
    private Long tipoUbicazione;
    private String appPrefix;
    private Long areacom;
    /**
     * A Boolean, so null is a third state distinct from false.
     */
    private Boolean contestoApc;
    /**
     * esempioNprat and esempioNpratRil are plain Strings set by callers. No method here builds
     * them from the numbering fields, so they can fall out of date if those fields change after
     * they are set.
     */
    private String esempioNprat;
    private String esempioNpratRil;
    /**
     * Stored and returned as the same List object, so adding to the list returned by getCodassIds
     * changes this object's contents.
     */
    private List<Long> codassIds;

    public CdtDTOPkLite getProcedimento() {
        return procedimento;
    }

    public void setProcedimento(CdtDTOPkLite procedimento) {
        this.procedimento = procedimento;
    }

    public CdtDTOPkLite getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(CdtDTOPkLite tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public CdtDTOPkLite getTipoDocEndoproc() {
        return tipoDocEndoproc;
    }

    public void setTipoDocEndoproc(CdtDTOPkLite tipoDocEndoproc) {
        this.tipoDocEndoproc = tipoDocEndoproc;
    }

    public CdtDTOPkLite getDocTemplate() {
        return docTemplate;
    }

    public void setDocTemplate(CdtDTOPkLite docTemplate) {
        this.docTemplate = docTemplate;
    }

    public CdtDTOPkLite getTabratLite() {
        return tabratLite;
    }

    public void setTabratLite(CdtDTOPkLite tabratLite) {
        this.tabratLite = tabratLite;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public Long getIdTabrat() {
        return idTabrat;
    }

    public void setIdTabrat(Long idTabrat) {
        this.idTabrat = idTabrat;
    }

    public Long getTipoesercizio() {
        return tipoesercizio;
    }

    public void setTipoesercizio(Long tipoesercizio) {
        this.tipoesercizio = tipoesercizio;
    }

    public Long getTipoExpat() {
        return tipoExpat;
    }

    public void setTipoExpat(Long tipoExpat) {
        this.tipoExpat = tipoExpat;
    }

    public Date getDatexpat() {
        return datexpat;
    }

    public void setDatexpat(Date datexpat) {
        this.datexpat = datexpat;
    }

    public String getFlgExpat() {
        return flgExpat;
    }

    public void setFlgExpat(String flgExpat) {
        this.flgExpat = flgExpat;
    }

    public String getFlgUbiProgr() {
        return flgUbiProgr;
    }

    public void setFlgUbiProgr(String flgUbiProgr) {
        this.flgUbiProgr = flgUbiProgr;
    }

    public Long getTipoSospIntegr() {
        return tipoSospIntegr;
    }

    public void setTipoSospIntegr(Long tipoSospIntegr) {
        this.tipoSospIntegr = tipoSospIntegr;
    }

    public String getFlgIterman() {
        return flgIterman;
    }

    public void setFlgIterman(String flgIterman) {
        this.flgIterman = flgIterman;
    }

    public String getProvvesercizio() {
        return provvesercizio;
    }

    public void setProvvesercizio(String provvesercizio) {
        this.provvesercizio = provvesercizio;
    }

    public Long getTipoProcedimentoWeb() {
        return tipoProcedimentoWeb;
    }

    public void setTipoProcedimentoWeb(Long tipoProcedimentoWeb) {
        this.tipoProcedimentoWeb = tipoProcedimentoWeb;
    }

    public Long getLivPubblArgWeb() {
        return livPubblArgWeb;
    }

    public void setLivPubblArgWeb(Long livPubblArgWeb) {
        this.livPubblArgWeb = livPubblArgWeb;
    }

    public Date getDatfinArgWeb() {
        return datfinArgWeb;
    }

    public void setDatfinArgWeb(Date datfinArgWeb) {
        this.datfinArgWeb = datfinArgWeb;
    }

    public Date getDatiniArgWeb() {
        return datiniArgWeb;
    }

    public void setDatiniArgWeb(Date datiniArgWeb) {
        this.datiniArgWeb = datiniArgWeb;
    }

    public String getArgomentoWeb() {
        return argomentoWeb;
    }

    public void setArgomentoWeb(String argomentoWeb) {
        this.argomentoWeb = argomentoWeb;
    }

    public Date getDataIniSort() {
        return dataIniSort;
    }

    public void setDataIniSort(Date dataIniSort) {
        this.dataIniSort = dataIniSort;
    }

    public Double getSortPerc() {
        return sortPerc;
    }

    public void setSortPerc(Double sortPerc) {
        this.sortPerc = sortPerc;
    }

    public Long getTipsor() {
        return tipsor;
    }

    public void setTipsor(Long tipsor) {
        this.tipsor = tipsor;
    }

    public Long getCodassRil() {
        return codassRil;
    }

    public void setCodassRil(Long codassRil) {
        this.codassRil = codassRil;
    }

    public String getFlgCodmodRil() {
        return flgCodmodRil;
    }

    public void setFlgCodmodRil(String flgCodmodRil) {
        this.flgCodmodRil = flgCodmodRil;
    }

    public Long getOrdineRil() {
        return ordineRil;
    }

    public void setOrdineRil(Long ordineRil) {
        this.ordineRil = ordineRil;
    }

    public String getSeparRil() {
        return separRil;
    }

    public void setSeparRil(String separRil) {
        this.separRil = separRil;
    }

    public String getFornumRil() {
        return fornumRil;
    }

    public void setFornumRil(String fornumRil) {
        this.fornumRil = fornumRil;
    }

    public String getEstRil() {
        return estRil;
    }

    public void setEstRil(String estRil) {
        this.estRil = estRil;
    }

    public String getFlgAnnoRil() {
        return flgAnnoRil;
    }

    public void setFlgAnnoRil(String flgAnnoRil) {
        this.flgAnnoRil = flgAnnoRil;
    }

    public Long getNumassRil() {
        return numassRil;
    }

    public void setNumassRil(Long numassRil) {
        this.numassRil = numassRil;
    }

    public String getFlgNpratRil() {
        return flgNpratRil;
    }

    public void setFlgNpratRil(String flgNpratRil) {
        this.flgNpratRil = flgNpratRil;
    }

    public String getFlgCodmod() {
        return flgCodmod;
    }

    public void setFlgCodmod(String flgCodmod) {
        this.flgCodmod = flgCodmod;
    }

    public Long getCodass() {
        return codass;
    }

    public void setCodass(Long codass) {
        this.codass = codass;
    }

    public Long getOrdine() {
        return ordine;
    }

    public void setOrdine(Long ordine) {
        this.ordine = ordine;
    }

    public String getSepar() {
        return separ;
    }

    public void setSepar(String separ) {
        this.separ = separ;
    }

    public String getFornum() {
        return fornum;
    }

    public void setFornum(String fornum) {
        this.fornum = fornum;
    }

    public String getEstvar() {
        return estvar;
    }

    public void setEstvar(String estvar) {
        this.estvar = estvar;
    }

    public String getFlgCodaut() {
        return flgCodaut;
    }

    public void setFlgCodaut(String flgCodaut) {
        this.flgCodaut = flgCodaut;
    }

    public String getEst() {
        return est;
    }

    public void setEst(String est) {
        this.est = est;
    }

    public String getFlgAnno() {
        return flgAnno;
    }

    public void setFlgAnno(String flgAnno) {
        this.flgAnno = flgAnno;
    }

    public Long getNumass() {
        return numass;
    }

    public void setNumass(Long numass) {
        this.numass = numass;
    }

    public String getFlgNotificheMobile() {
        return flgNotificheMobile;
    }

    public void setFlgNotificheMobile(String flgNotificheMobile) {
        this.flgNotificheMobile = flgNotificheMobile;
    }

    public Long getTipoUbicazione() {
        return tipoUbicazione;
    }

    public void setTipoUbicazione(Long tipoUbicazione) {
        this.tipoUbicazione = tipoUbicazione;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Long getAreacom() {
        return areacom;
    }

    public void setAreacom(Long areacom) {
        this.areacom = areacom;
    }

    public Boolean getContestoApc() {
        return contestoApc;
    }

    public void setContestoApc(Boolean contestoApc) {
        this.contestoApc = contestoApc;
    }

    public String getEsempioNprat() {
        return esempioNprat;
    }

    public void setEsempioNprat(String esempioNprat) {
        this.esempioNprat = esempioNprat;
    }

    public String getEsempioNpratRil() {
        return esempioNpratRil;
    }

    public void setEsempioNpratRil(String esempioNpratRil) {
        this.esempioNpratRil = esempioNpratRil;
    }

    /**
     * Returns the stored list itself, which is null if setCodassIds was never called, unlike a
     * getter that creates its list on demand.
     */
    public List<Long> getCodassIds() {
        return codassIds;
    }

    public void setCodassIds(List<Long> codassIds) {
        this.codassIds = codassIds;
    }
}
