/* Stand-in for the backend library it.saga.*: entity ApeDACUltlav, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import java.util.Date;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class ApeDACUltlav extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idNprorich;
    private String ulparz;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dullav;
    private String nprorich;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dprorich;
    private String dlnugc;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dldagc;
    private String note;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dlcstr;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNprorich;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    private Long numRiga;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNprorichOld;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNprorich;
    @Transient
    private List<ApeDACUltlav> listaUltalvRiferimento;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public ProDACProtocollo getIdNprorich() {
        return idNprorich;
    }

    public void setIdNprorich(ProDACProtocollo idNprorich) {
        this.idNprorich = idNprorich;
    }

    public String getUlparz() {
        return ulparz;
    }

    public void setUlparz(String ulparz) {
        this.ulparz = ulparz;
    }

    public Date getDullav() {
        return dullav;
    }

    public void setDullav(Date dullav) {
        this.dullav = dullav;
    }

    public String getNprorich() {
        return nprorich;
    }

    public void setNprorich(String nprorich) {
        this.nprorich = nprorich;
    }

    public Date getDprorich() {
        return dprorich;
    }

    public void setDprorich(Date dprorich) {
        this.dprorich = dprorich;
    }

    public String getDlnugc() {
        return dlnugc;
    }

    public void setDlnugc(String dlnugc) {
        this.dlnugc = dlnugc;
    }

    public Date getDldagc() {
        return dldagc;
    }

    public void setDldagc(Date dldagc) {
        this.dldagc = dldagc;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getDlcstr() {
        return dlcstr;
    }

    public void setDlcstr(Date dlcstr) {
        this.dlcstr = dlcstr;
    }

    public DocDACDocumenti getEleDocNprorich() {
        return eleDocNprorich;
    }

    public void setEleDocNprorich(DocDACDocumenti eleDocNprorich) {
        this.eleDocNprorich = eleDocNprorich;
    }

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public Long getNumRiga() {
        return numRiga;
    }

    public void setNumRiga(Long numRiga) {
        this.numRiga = numRiga;
    }

    public DocDACDocumenti getEleDocNprorichOld() {
        return eleDocNprorichOld;
    }

    public void setEleDocNprorichOld(DocDACDocumenti eleDocNprorichOld) {
        this.eleDocNprorichOld = eleDocNprorichOld;
    }

    public PraDACPraticheDocumenti getPraDocNprorich() {
        return praDocNprorich;
    }

    public void setPraDocNprorich(PraDACPraticheDocumenti praDocNprorich) {
        this.praDocNprorich = praDocNprorich;
    }

    public List<ApeDACUltlav> getListaUltalvRiferimento() {
        return listaUltalvRiferimento;
    }

    public void setListaUltalvRiferimento(List<ApeDACUltlav> listaUltalvRiferimento) {
        this.listaUltalvRiferimento = listaUltalvRiferimento;
    }

    /** "1" (partial completion of the works) is true, "2" false, none null. */
    public Boolean getUlparzBoolean() {
        return ulparz == null ? null : "1".equals(ulparz);
    }

    /** Readies the record to be saved as a new one. */
    public void prepareForNewInsert() {
        setPkid(null);
        setCRUD(0);
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return String.valueOf(numRiga);
    }
}
