/* Stand-in for the backend library it.saga.*: entity ApeDACProrog, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ApeDACProrog extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idnricpro;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNricpro;
    private Long tippro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dricpro;
    private String nricpro;
    private Long motiva;
    private Long nggpro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dfinpro;
    private String notepro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dinipro;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNricproOld;
    private Long numord;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNricpro;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNaccpro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date daccpro;
    private String naccpro;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public ProDACProtocollo getIdnricpro() {
        return idnricpro;
    }

    public void setIdnricpro(ProDACProtocollo idnricpro) {
        this.idnricpro = idnricpro;
    }

    public DocDACDocumenti getEleDocNricpro() {
        return eleDocNricpro;
    }

    public void setEleDocNricpro(DocDACDocumenti eleDocNricpro) {
        this.eleDocNricpro = eleDocNricpro;
    }

    public Long getTippro() {
        return tippro;
    }

    public void setTippro(Long tippro) {
        this.tippro = tippro;
    }

    public Date getDricpro() {
        return dricpro;
    }

    public void setDricpro(Date dricpro) {
        this.dricpro = dricpro;
    }

    public String getNricpro() {
        return nricpro;
    }

    public void setNricpro(String nricpro) {
        this.nricpro = nricpro;
    }

    public Long getMotiva() {
        return motiva;
    }

    public void setMotiva(Long motiva) {
        this.motiva = motiva;
    }

    public Long getNggpro() {
        return nggpro;
    }

    public void setNggpro(Long nggpro) {
        this.nggpro = nggpro;
    }

    public Date getDfinpro() {
        return dfinpro;
    }

    public void setDfinpro(Date dfinpro) {
        this.dfinpro = dfinpro;
    }

    public String getNotepro() {
        return notepro;
    }

    public void setNotepro(String notepro) {
        this.notepro = notepro;
    }

    public Date getDinipro() {
        return dinipro;
    }

    public void setDinipro(Date dinipro) {
        this.dinipro = dinipro;
    }

    public DocDACDocumenti getEleDocNricproOld() {
        return eleDocNricproOld;
    }

    public void setEleDocNricproOld(DocDACDocumenti eleDocNricproOld) {
        this.eleDocNricproOld = eleDocNricproOld;
    }

    public Long getNumord() {
        return numord;
    }

    public void setNumord(Long numord) {
        this.numord = numord;
    }

    public PraDACPraticheDocumenti getPraDocNricpro() {
        return praDocNricpro;
    }

    public void setPraDocNricpro(PraDACPraticheDocumenti praDocNricpro) {
        this.praDocNricpro = praDocNricpro;
    }

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public PraDACPraticheDocumenti getPraDocNaccpro() {
        return praDocNaccpro;
    }

    public void setPraDocNaccpro(PraDACPraticheDocumenti praDocNaccpro) {
        this.praDocNaccpro = praDocNaccpro;
    }

    public Date getDaccpro() {
        return daccpro;
    }

    public void setDaccpro(Date daccpro) {
        this.daccpro = daccpro;
    }

    public String getNaccpro() {
        return naccpro;
    }

    public void setNaccpro(String naccpro) {
        this.naccpro = naccpro;
    }

    /** Kinds of extension (tippro): of the start and of the completion of the works. */
    public static final Long INIZIO_LAVORI = 1L;
    public static final Long ULTIMAZIONE_LAVORI = 2L;

    /** The entity as its callers show it: its conces and idnricpro. */
    @Override
    public String toString() {
        return conces + " - " + idnricpro;
    }
}
