/* Stand-in for the backend library it.saga.*: entity PraDACProcedimentiTipologie, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import javax.persistence.Transient;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.library.reports.RptDACReportLink;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class PraDACProcedimentiTipologie extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimenti procedimento;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACTipologieDocumenti tipologiaDocumento;
    private Integer ordine;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    private Integer copiePreviste;
    private Boolean flgObbligatorio;
    private Boolean flgFileObbligatorio;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACModelli modello;
    @ManyToOne(fetch = FetchType.LAZY)
    private RptDACReportLink reportLink;
    private String reportLinkName;
    private String reportLinkDes;
    private String note;
    private String tags;
    private Integer copiePresentate;
    /** A 0/1 column: the callers compare it with 0 and with false. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgCessato;
    private Boolean flgFirmato;
    private Integer dimensione;
    private String estensioniAccettate;
    private String ruoloFirma;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACModelli modello2;
    @ManyToOne(fetch = FetchType.LAZY)
    private RptDACReportLink reportLink2;
    private String reportLinkName2;
    private String reportLinkDes2;
    private Boolean flgPrincipale;
    private String ambiti;

    public PraDACProcedimenti getProcedimento() {
        return procedimento;
    }

    public void setProcedimento(PraDACProcedimenti procedimento) {
        this.procedimento = procedimento;
    }

    public PraDACTipologieDocumenti getTipologiaDocumento() {
        return tipologiaDocumento;
    }

    public void setTipologiaDocumento(PraDACTipologieDocumenti tipologiaDocumento) {
        this.tipologiaDocumento = tipologiaDocumento;
    }

    public Integer getOrdine() {
        return ordine;
    }

    public void setOrdine(Integer ordine) {
        this.ordine = ordine;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Integer getCopiePreviste() {
        return copiePreviste;
    }

    public void setCopiePreviste(Integer copiePreviste) {
        this.copiePreviste = copiePreviste;
    }

    public Boolean getFlgObbligatorio() {
        return flgObbligatorio;
    }

    public void setFlgObbligatorio(Boolean flgObbligatorio) {
        this.flgObbligatorio = flgObbligatorio;
    }

    public Boolean getFlgFileObbligatorio() {
        return flgFileObbligatorio;
    }

    public void setFlgFileObbligatorio(Boolean flgFileObbligatorio) {
        this.flgFileObbligatorio = flgFileObbligatorio;
    }

    public DocDACModelli getModello() {
        return modello;
    }

    public void setModello(DocDACModelli modello) {
        this.modello = modello;
    }

    public RptDACReportLink getReportLink() {
        return reportLink;
    }

    public void setReportLink(RptDACReportLink reportLink) {
        this.reportLink = reportLink;
    }

    public String getReportLinkName() {
        return reportLinkName;
    }

    public void setReportLinkName(String reportLinkName) {
        this.reportLinkName = reportLinkName;
    }

    public String getReportLinkDes() {
        return reportLinkDes;
    }

    public void setReportLinkDes(String reportLinkDes) {
        this.reportLinkDes = reportLinkDes;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Integer getCopiePresentate() {
        return copiePresentate;
    }

    public void setCopiePresentate(Integer copiePresentate) {
        this.copiePresentate = copiePresentate;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Boolean getFlgFirmato() {
        return flgFirmato;
    }

    public void setFlgFirmato(Boolean flgFirmato) {
        this.flgFirmato = flgFirmato;
    }

    public Integer getDimensione() {
        return dimensione;
    }

    public void setDimensione(Integer dimensione) {
        this.dimensione = dimensione;
    }

    public String getEstensioniAccettate() {
        return estensioniAccettate;
    }

    public void setEstensioniAccettate(String estensioniAccettate) {
        this.estensioniAccettate = estensioniAccettate;
    }

    public String getRuoloFirma() {
        return ruoloFirma;
    }

    public void setRuoloFirma(String ruoloFirma) {
        this.ruoloFirma = ruoloFirma;
    }

    public DocDACModelli getModello2() {
        return modello2;
    }

    public void setModello2(DocDACModelli modello2) {
        this.modello2 = modello2;
    }

    public RptDACReportLink getReportLink2() {
        return reportLink2;
    }

    public void setReportLink2(RptDACReportLink reportLink2) {
        this.reportLink2 = reportLink2;
    }

    public String getReportLinkName2() {
        return reportLinkName2;
    }

    public void setReportLinkName2(String reportLinkName2) {
        this.reportLinkName2 = reportLinkName2;
    }

    public String getReportLinkDes2() {
        return reportLinkDes2;
    }

    public void setReportLinkDes2(String reportLinkDes2) {
        this.reportLinkDes2 = reportLinkDes2;
    }

    public Boolean getFlgPrincipale() {
        return flgPrincipale;
    }

    public void setFlgPrincipale(Boolean flgPrincipale) {
        this.flgPrincipale = flgPrincipale;
    }

    public String getAmbiti() {
        return ambiti;
    }

    public void setAmbiti(String ambiti) {
        this.ambiti = ambiti;
    }

    /** The copies handed in over those expected, e.g. "1/3"; null without the expected ones. */
    public String getDesCopieSuTotale() {
        return copiePreviste == null ? null : (copiePresentate == null ? 0 : copiePresentate) + "/" + copiePreviste;
    }

    /** Ask a read to load these relations too; the stand-in reads each relation when it is first used. */
    public void selProcedimento() {
    }

    public void selProcedimentoPadre() {
    }

    public void selTipologiaDocumento() {
    }

    public void selModello() {
    }

    public void selModello2() {
    }

    public void selReportLink() {
    }

    public void selReportLink2() {
    }

    @Transient
    private Object genericDataContainer;

    public Object getGenericDataContainer() {
        return genericDataContainer;
    }

    public void setGenericDataContainer(Object genericDataContainer) {
        this.genericDataContainer = genericDataContainer;
    }

    /** Whether the page applies in that scope: a page without scopes applies in all; the scopes are in its tags, comma separated. */
    public boolean hasAmbito(String ambito) {
        if (ambito == null || tags == null || tags.trim().isEmpty()) {
            return true;
        }
        for (String tag : tags.split(",")) {
            if (tag.trim().equalsIgnoreCase(ambito.trim())) {
                return true;
            }
        }
        return false;
    }

    /** The entity as its callers show it: its procedimento, tipologiaDocumento and start date. */
    @Override
    public String toString() {
        return procedimento + " - " + tipologiaDocumento + " " + it.saga.library.common.CmnDateUtil.dateToString(dataIni);
    }
}
