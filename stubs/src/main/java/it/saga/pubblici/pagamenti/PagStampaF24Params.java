/* Stand-in for the backend library it.saga.*: the parameters of the F24 print of a document. */
package it.saga.pubblici.pagamenti;

import java.util.Date;

/** What the F24 of a document shows: one instalment (idRata) or all, the payments made taken off or not, the delay up to the payment date, the co-obliged figure and the bank account of the payer. */
public class PagStampaF24Params implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String appPrefix;
    private boolean ignoraVersamenti;
    private boolean calcolaOneriProvvEsecutivi;
    private Date dataVersamento;
    private boolean calcolaRavvOp;
    private boolean calcolaSanzioni;
    private boolean calcolaInteressi;
    private Boolean fromAngular;
    private PagDACDocTestata documento;
    private Long idDocumento;
    private Long idFigRif;
    private Integer codFigRif;
    private Long idFilialeBanca;
    private String numContoCorrente;
    private Integer cinEu;
    private String cinIt;
    private Long idRata;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public boolean isIgnoraVersamenti() {
        return ignoraVersamenti;
    }

    public void setIgnoraVersamenti(boolean ignoraVersamenti) {
        this.ignoraVersamenti = ignoraVersamenti;
    }

    public boolean isCalcolaOneriProvvEsecutivi() {
        return calcolaOneriProvvEsecutivi;
    }

    public void setCalcolaOneriProvvEsecutivi(boolean calcolaOneriProvvEsecutivi) {
        this.calcolaOneriProvvEsecutivi = calcolaOneriProvvEsecutivi;
    }

    public Date getDataVersamento() {
        return dataVersamento;
    }

    public void setDataVersamento(Date dataVersamento) {
        this.dataVersamento = dataVersamento;
    }

    public boolean isCalcolaRavvOp() {
        return calcolaRavvOp;
    }

    public void setCalcolaRavvOp(boolean calcolaRavvOp) {
        this.calcolaRavvOp = calcolaRavvOp;
    }

    public boolean isCalcolaSanzioni() {
        return calcolaSanzioni;
    }

    public void setCalcolaSanzioni(boolean calcolaSanzioni) {
        this.calcolaSanzioni = calcolaSanzioni;
    }

    public boolean isCalcolaInteressi() {
        return calcolaInteressi;
    }

    public void setCalcolaInteressi(boolean calcolaInteressi) {
        this.calcolaInteressi = calcolaInteressi;
    }

    public Boolean getFromAngular() {
        return fromAngular;
    }

    public void setFromAngular(Boolean fromAngular) {
        this.fromAngular = fromAngular;
    }

    public PagDACDocTestata getDocumento() {
        return documento;
    }

    public void setDocumento(PagDACDocTestata documento) {
        this.documento = documento;
    }

    public Long getIdDocumento() {
        return idDocumento;
    }

    public void setIdDocumento(Long idDocumento) {
        this.idDocumento = idDocumento;
    }

    public Long getIdFigRif() {
        return idFigRif;
    }

    public void setIdFigRif(Long idFigRif) {
        this.idFigRif = idFigRif;
    }

    public Integer getCodFigRif() {
        return codFigRif;
    }

    public void setCodFigRif(Integer codFigRif) {
        this.codFigRif = codFigRif;
    }

    public Long getIdFilialeBanca() {
        return idFilialeBanca;
    }

    public void setIdFilialeBanca(Long idFilialeBanca) {
        this.idFilialeBanca = idFilialeBanca;
    }

    public String getNumContoCorrente() {
        return numContoCorrente;
    }

    public void setNumContoCorrente(String numContoCorrente) {
        this.numContoCorrente = numContoCorrente;
    }

    public Integer getCinEu() {
        return cinEu;
    }

    public void setCinEu(Integer cinEu) {
        this.cinEu = cinEu;
    }

    public String getCinIt() {
        return cinIt;
    }

    public void setCinIt(String cinIt) {
        this.cinIt = cinIt;
    }

    public Long getIdRata() {
        return idRata;
    }

    public void setIdRata(Long idRata) {
        this.idRata = idRata;
    }
}
