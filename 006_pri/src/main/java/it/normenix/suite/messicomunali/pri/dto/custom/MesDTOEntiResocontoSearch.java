/*
 * Carries the filters for a report on institutions as one mutable bean: a number range, a year,
 * date spans, the parties involved, act and protocol data, outcome fields and state flags. It
 * holds no logic, and each getter returns what its setter stored. Every filter is a boxed or
 * reference type, so null can mark an unset filter. The four isVisibleChk fields start at FALSE,
 * and every other Boolean starts at null.
 */
package it.normenix.suite.messicomunali.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** The filters of a report to the institutions: tipoResoconto 1 for the refunds (by institution charged), 2 for the returns (by institution the acts go back to). */
public class MesDTOEntiResocontoSearch {

    /**
     * Read as a plain Integer: null and any value other than the two in the class comment are
     * stored as given, since no setter here checks them.
     */
    private Integer tipoResoconto;
    /**
     * numIni and numFin are independent Long values; the class requires neither, nor numIni at
     * most numFin, so a reversed pair such as 50 and 10 is kept as is.
     */
    private Long numIni;
    private Long numFin;
    /**
     * Year kept as an Integer with no range check; null leaves it unset.
     */
    private Integer anno;
    /**
     * Start and end of a date span, held separately; either may be null, and their order is not
     * checked.
     */
    private Date dataRegIni;
    private Date dataRegFin;
    /**
     * messo and each CdtDTOPkLite party below are stored by reference, not copied.
     */
    private CdtDTOPkLite messo;
    private CdtDTOPkLite enteRichiedente;
    /**
     * Starts at FALSE rather than null, so a freshly built object returns FALSE from
     * getIsVisibleChkTuttiRecRich; the Em, Add and Rest variants do the same.
     */
    private Boolean isVisibleChkTuttiRecRich = Boolean.FALSE;
    /**
     * No initializer, so this flag is null until set; beside the visibility flag's FALSE default
     * the pair can read FALSE and null at once, and nothing here ties one to the other.
     */
    private Boolean flgTuttiRecapitiRich;
    /**
     * Same three-field pattern as the requesting institution: the party, a visibility flag
     * starting at FALSE, and a flag starting at null.
     */
    private CdtDTOPkLite enteEmittente;
    private Boolean isVisibleChkTuttiRecEm = Boolean.FALSE;
    private Boolean flgTuttiRecapitiEm;
    /**
     * destinatario, a CdtDTOPkLite, and destinatarioGen, a String, are separate fields; setting
     * one neither clears nor fills the other.
     */
    private CdtDTOPkLite destinatario;
    private String destinatarioGen;
    /**
     * Repeats the party, visibility and flag trio for the charged institution, and the lines from
     * enteRestituzione on repeat it again for the return one.
     */
    private CdtDTOPkLite enteAddebito;
    private Boolean isVisibleChkTuttiRecAdd = Boolean.FALSE;
    private Boolean flgTuttiRecapitiAdd;
    private CdtDTOPkLite enteRestituzione;
    private Boolean isVisibleChkTuttiRecRest = Boolean.FALSE;
    private Boolean flgTuttiRecapitiRest;
    /**
     * The two office references are plain fields with no link to the institution fields above.
     */
    private CdtDTOPkLite ufficioRestituzione;
    private CdtDTOPkLite ufficioRichiedente;
    /**
     * Three state filters with no initializer, each null until set, so a caller can tell unset,
     * TRUE and FALSE apart.
     */
    private Boolean flgRestituite;
    private Boolean flgDaPagare;
    private Boolean flgProntePerRestituzione;
    /**
     * Act filters: a reference for the type, the number kept as a String and not parsed here, and
     * a single Date.
     */
    private CdtDTOPkLite tipoAtto;
    private String numeroAtto;
    private Date dataAtto;
    /**
     * Protocol filters: number and year as Integer, a date span and an object String; none is
     * checked against another.
     */
    private Integer numProtGen;
    private Integer annoProtGen;
    private Date dataProtGenIni;
    private Date dataProtGenFin;
    private String oggettoProtGen;
    /**
     * Two more date spans, each held as separate start and end Dates, stored by reference and with
     * no order check.
     */
    private Date dataScaricoIni;
    private Date dataScaricoFin;
    private Date dataNotificaIni;
    private Date dataNotificaFin;
    /**
     * esito is a reference and tipoEsito a bare Integer; this class defines no mapping between
     * them.
     */
    private CdtDTOPkLite esito;
    private Integer tipoEsito;

    public Integer getTipoResoconto() {
        return tipoResoconto;
    }

    public void setTipoResoconto(Integer tipoResoconto) {
        this.tipoResoconto = tipoResoconto;
    }

    public Long getNumIni() {
        return numIni;
    }

    public void setNumIni(Long numIni) {
        this.numIni = numIni;
    }

    public Long getNumFin() {
        return numFin;
    }

    public void setNumFin(Long numFin) {
        this.numFin = numFin;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Date getDataRegIni() {
        return dataRegIni;
    }

    public void setDataRegIni(Date dataRegIni) {
        this.dataRegIni = dataRegIni;
    }

    public Date getDataRegFin() {
        return dataRegFin;
    }

    public void setDataRegFin(Date dataRegFin) {
        this.dataRegFin = dataRegFin;
    }

    public CdtDTOPkLite getMesso() {
        return messo;
    }

    public void setMesso(CdtDTOPkLite messo) {
        this.messo = messo;
    }

    public CdtDTOPkLite getEnteRichiedente() {
        return enteRichiedente;
    }

    public void setEnteRichiedente(CdtDTOPkLite enteRichiedente) {
        this.enteRichiedente = enteRichiedente;
    }

    public Boolean getIsVisibleChkTuttiRecRich() {
        return isVisibleChkTuttiRecRich;
    }

    public void setIsVisibleChkTuttiRecRich(Boolean isVisibleChkTuttiRecRich) {
        this.isVisibleChkTuttiRecRich = isVisibleChkTuttiRecRich;
    }

    public Boolean getFlgTuttiRecapitiRich() {
        return flgTuttiRecapitiRich;
    }

    public void setFlgTuttiRecapitiRich(Boolean flgTuttiRecapitiRich) {
        this.flgTuttiRecapitiRich = flgTuttiRecapitiRich;
    }

    public CdtDTOPkLite getEnteEmittente() {
        return enteEmittente;
    }

    public void setEnteEmittente(CdtDTOPkLite enteEmittente) {
        this.enteEmittente = enteEmittente;
    }

    public Boolean getIsVisibleChkTuttiRecEm() {
        return isVisibleChkTuttiRecEm;
    }

    public void setIsVisibleChkTuttiRecEm(Boolean isVisibleChkTuttiRecEm) {
        this.isVisibleChkTuttiRecEm = isVisibleChkTuttiRecEm;
    }

    public Boolean getFlgTuttiRecapitiEm() {
        return flgTuttiRecapitiEm;
    }

    public void setFlgTuttiRecapitiEm(Boolean flgTuttiRecapitiEm) {
        this.flgTuttiRecapitiEm = flgTuttiRecapitiEm;
    }

    public CdtDTOPkLite getDestinatario() {
        return destinatario;
    }

    public void setDestinatario(CdtDTOPkLite destinatario) {
        this.destinatario = destinatario;
    }

    public String getDestinatarioGen() {
        return destinatarioGen;
    }

    public void setDestinatarioGen(String destinatarioGen) {
        this.destinatarioGen = destinatarioGen;
    }

    public CdtDTOPkLite getEnteAddebito() {
        return enteAddebito;
    }

    public void setEnteAddebito(CdtDTOPkLite enteAddebito) {
        this.enteAddebito = enteAddebito;
    }

    public Boolean getIsVisibleChkTuttiRecAdd() {
        return isVisibleChkTuttiRecAdd;
    }

    public void setIsVisibleChkTuttiRecAdd(Boolean isVisibleChkTuttiRecAdd) {
        this.isVisibleChkTuttiRecAdd = isVisibleChkTuttiRecAdd;
    }

    public Boolean getFlgTuttiRecapitiAdd() {
        return flgTuttiRecapitiAdd;
    }

    public void setFlgTuttiRecapitiAdd(Boolean flgTuttiRecapitiAdd) {
        this.flgTuttiRecapitiAdd = flgTuttiRecapitiAdd;
    }

    public CdtDTOPkLite getEnteRestituzione() {
        return enteRestituzione;
    }

    public void setEnteRestituzione(CdtDTOPkLite enteRestituzione) {
        this.enteRestituzione = enteRestituzione;
    }

    public Boolean getIsVisibleChkTuttiRecRest() {
        return isVisibleChkTuttiRecRest;
    }

    public void setIsVisibleChkTuttiRecRest(Boolean isVisibleChkTuttiRecRest) {
        this.isVisibleChkTuttiRecRest = isVisibleChkTuttiRecRest;
    }

    public Boolean getFlgTuttiRecapitiRest() {
        return flgTuttiRecapitiRest;
    }

    public void setFlgTuttiRecapitiRest(Boolean flgTuttiRecapitiRest) {
        this.flgTuttiRecapitiRest = flgTuttiRecapitiRest;
    }

    public CdtDTOPkLite getUfficioRestituzione() {
        return ufficioRestituzione;
    }

    public void setUfficioRestituzione(CdtDTOPkLite ufficioRestituzione) {
        this.ufficioRestituzione = ufficioRestituzione;
    }

    public CdtDTOPkLite getUfficioRichiedente() {
        return ufficioRichiedente;
    }

    public void setUfficioRichiedente(CdtDTOPkLite ufficioRichiedente) {
        this.ufficioRichiedente = ufficioRichiedente;
    }

    public Boolean getFlgRestituite() {
        return flgRestituite;
    }

    public void setFlgRestituite(Boolean flgRestituite) {
        this.flgRestituite = flgRestituite;
    }

    public Boolean getFlgDaPagare() {
        return flgDaPagare;
    }

    public void setFlgDaPagare(Boolean flgDaPagare) {
        this.flgDaPagare = flgDaPagare;
    }

    public Boolean getFlgProntePerRestituzione() {
        return flgProntePerRestituzione;
    }

    public void setFlgProntePerRestituzione(Boolean flgProntePerRestituzione) {
        this.flgProntePerRestituzione = flgProntePerRestituzione;
    }

    public CdtDTOPkLite getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(CdtDTOPkLite tipoAtto) {
        this.tipoAtto = tipoAtto;
    }

    public String getNumeroAtto() {
        return numeroAtto;
    }

    public void setNumeroAtto(String numeroAtto) {
        this.numeroAtto = numeroAtto;
    }

    public Date getDataAtto() {
        return dataAtto;
    }

    public void setDataAtto(Date dataAtto) {
        this.dataAtto = dataAtto;
    }

    public Integer getNumProtGen() {
        return numProtGen;
    }

    public void setNumProtGen(Integer numProtGen) {
        this.numProtGen = numProtGen;
    }

    public Integer getAnnoProtGen() {
        return annoProtGen;
    }

    public void setAnnoProtGen(Integer annoProtGen) {
        this.annoProtGen = annoProtGen;
    }

    public Date getDataProtGenIni() {
        return dataProtGenIni;
    }

    public void setDataProtGenIni(Date dataProtGenIni) {
        this.dataProtGenIni = dataProtGenIni;
    }

    public Date getDataProtGenFin() {
        return dataProtGenFin;
    }

    public void setDataProtGenFin(Date dataProtGenFin) {
        this.dataProtGenFin = dataProtGenFin;
    }

    public String getOggettoProtGen() {
        return oggettoProtGen;
    }

    public void setOggettoProtGen(String oggettoProtGen) {
        this.oggettoProtGen = oggettoProtGen;
    }

    public Date getDataScaricoIni() {
        return dataScaricoIni;
    }

    public void setDataScaricoIni(Date dataScaricoIni) {
        this.dataScaricoIni = dataScaricoIni;
    }

    public Date getDataScaricoFin() {
        return dataScaricoFin;
    }

    public void setDataScaricoFin(Date dataScaricoFin) {
        this.dataScaricoFin = dataScaricoFin;
    }

    public Date getDataNotificaIni() {
        return dataNotificaIni;
    }

    public void setDataNotificaIni(Date dataNotificaIni) {
        this.dataNotificaIni = dataNotificaIni;
    }

    public Date getDataNotificaFin() {
        return dataNotificaFin;
    }

    public void setDataNotificaFin(Date dataNotificaFin) {
        this.dataNotificaFin = dataNotificaFin;
    }

    public CdtDTOPkLite getEsito() {
        return esito;
    }

    public void setEsito(CdtDTOPkLite esito) {
        this.esito = esito;
    }

    public Integer getTipoEsito() {
        return tipoEsito;
    }

    public void setTipoEsito(Integer tipoEsito) {
        this.tipoEsito = tipoEsito;
    }
}
