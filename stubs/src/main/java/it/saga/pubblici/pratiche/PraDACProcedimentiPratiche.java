/* Stand-in for the backend library it.saga.*: entity PraDACProcedimentiPratiche (how the practices of a procedure are numbered and published), with the fields that the part's mapper and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabpra;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACTemplate;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class PraDACProcedimentiPratiche extends CdtDACLogBaseClass {

    /** The numbering of the released acts is a register's (see ApeDACTabpra.NUMASS_*). */
    public static final Long NUMASS_REGISTRO = ApeDACTabpra.NUMASS_REGISTRO;
    /** How far the web topic of the procedure is published. */
    public static final CtlComboBoxElement[] LIVPUBBLARGWEB_COMBOVALUES = { new CtlComboBoxObject(0L, "Non pubblicato"),
            new CtlComboBoxObject(1L, "Pubblico"), new CtlComboBoxObject(2L, "Riservato agli utenti registrati") };

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimenti procedimento;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTipiDocumento tipoDocumento;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTipiDocumento tipoDocEndoproc;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTemplate docTemplate;
    private String codiceTrasco;
    private String applicazione;
    private Long idTabrat;
    private Long tipoesercizio;
    private Long tipoExpat;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datexpat;
    private String flgExpat;
    private String flgUbiProgr;
    private Long tipoSospIntegr;
    private String flgIterman;
    private String provvesercizio;
    private Long tipoProcedimentoWeb;
    private Long livPubblArgWeb;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datfinArgWeb;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datiniArgWeb;
    private String argomentoWeb;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIniSort;
    private Double sortPerc;
    private Long tipsor;
    private Long codassRil;
    private String flgCodmodRil;
    private Long ordineRil;
    private String separRil;
    private String fornumRil;
    private String estRil;
    private String flgAnnoRil;
    private Long numassRil;
    private String flgNpratRil;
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

    public PraDACProcedimenti getProcedimento() {
        return procedimento;
    }

    public void setProcedimento(PraDACProcedimenti procedimento) {
        this.procedimento = procedimento;
    }

    public DocDACTipiDocumento getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(DocDACTipiDocumento tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public DocDACTipiDocumento getTipoDocEndoproc() {
        return tipoDocEndoproc;
    }

    public void setTipoDocEndoproc(DocDACTipiDocumento tipoDocEndoproc) {
        this.tipoDocEndoproc = tipoDocEndoproc;
    }

    public DocDACTemplate getDocTemplate() {
        return docTemplate;
    }

    public void setDocTemplate(DocDACTemplate docTemplate) {
        this.docTemplate = docTemplate;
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

    /** The application is the procedure's. */
    public String getAppPrefix() {
        return procedimento == null ? null : procedimento.getAppPrefix();
    }

    /** Asks a read to load the procedure too; the stand-in reads it when it is first used. */
    public void selProcedimento() {
    }

    /** flgAnnoRil as a flag: "S", "1" and "true" are true. */
    public boolean getFlgAnnoRilBoolean() {
        return "S".equalsIgnoreCase(flgAnnoRil) || "1".equals(flgAnnoRil) || "true".equalsIgnoreCase(flgAnnoRil);
    }

    /** flgCodmodRil as a flag: "S", "1" and "true" are true. */
    public boolean getFlgCodmodRilBoolean() {
        return "S".equalsIgnoreCase(flgCodmodRil) || "1".equals(flgCodmodRil) || "true".equalsIgnoreCase(flgCodmodRil);
    }

    /** flgIterman as a flag: "S", "1" and "true" are true. */
    public boolean getFlgItermanBoolean() {
        return "S".equalsIgnoreCase(flgIterman) || "1".equals(flgIterman) || "true".equalsIgnoreCase(flgIterman);
    }

    /** flgNpratRil as a flag: "S", "1" and "true" are true. */
    public boolean getFlgNpratRilBoolean() {
        return "S".equalsIgnoreCase(flgNpratRil) || "1".equals(flgNpratRil) || "true".equalsIgnoreCase(flgNpratRil);
    }

    private String despra;

    public String getDespra() {
        return despra;
    }

    public void setDespra(String despra) {
        this.despra = despra;
    }

    /** The kind of draw of the practices of the procedure (ApeDACCtrpra.TIPSOR_TIPO_...), and the share of them that a punctual draw picks, in percent. */
    private Long tipsorTipo;
    private Double tipsorPercentuale;

    public Long getTipsorTipo() {
        return tipsorTipo;
    }

    public void setTipsorTipo(Long tipsorTipo) {
        this.tipsorTipo = tipsorTipo;
    }

    public Double getTipsorPercentuale() {
        return tipsorPercentuale;
    }

    public void setTipsorPercentuale(Double tipsorPercentuale) {
        this.tipsorPercentuale = tipsorPercentuale;
    }

    /** Whether the practice's extension is the classification of its folder (the title of its filing). */
    private Boolean numassFascicolo;

    public boolean isNumassFascicolo() {
        return Boolean.TRUE.equals(numassFascicolo);
    }

    public void setNumassFascicolo(Boolean numassFascicolo) {
        this.numassFascicolo = numassFascicolo;
    }

    /** The entity as its callers show it: its procedimento, tipoDocumento and start date. */
    @Override
    public String toString() {
        return procedimento + " - " + tipoDocumento + " " + it.saga.library.common.CmnDateUtil.dateToString(datiniArgWeb);
    }
}
