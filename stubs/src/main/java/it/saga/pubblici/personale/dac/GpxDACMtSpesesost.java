/* Stand-in for the backend library it.saga.*: entity GpxDACMtSpesesost, an expense incurred on a mission (its day, quantity, unit and calculated amounts, amount to pay, currency, kind, place and document; the expenses it sums up), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.territorio.TerDACComuni;
import java.util.Date;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

/**
 * Holds an incurred mission expense as a JPA entity with plain fields for day, unit, quantity,
 * amounts, notes and place, and lazy many-to-one links to mission, municipality, kind of expense,
 * currency, kind of document and document. speseCumulate and the three primitive flags are
 * transient, so none of them is persisted, and the flags start false. toString returns desNota.
 */
@Entity
public class GpxDACMtSpesesost extends CdtDACLogBaseClass {

    private Date dtaSpesa;
    private String codUmSpesa;
    private Long qtaSpesa;
    private Double impImpunitario;
    private Double impImpcambio;
    private Double impImpcalcolato;
    private Double impDaliq;
    private String desNota;
    private String desNota2;
    private String desNota3;
    private String desLocalita;
    private Boolean flgEnteaz;
    private Boolean flgDettSpesaCum;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtMissione mtMissione;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comune;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMttpspesa tpspesa;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACValuta valuta;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtTipoDoc tipodoc;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti docDocumenti;
    @Transient
    private List<GpxDACMtSpesesost> speseCumulate;
    @Transient
    private boolean msgMaxOverDisplayed;
    @Transient
    private boolean msgMaxDettOverDisplayed;
    @Transient
    private boolean savedAfterAut;

    public Date getDtaSpesa() {
        return dtaSpesa;
    }

    public void setDtaSpesa(Date dtaSpesa) {
        this.dtaSpesa = dtaSpesa;
    }

    public String getCodUmSpesa() {
        return codUmSpesa;
    }

    public void setCodUmSpesa(String codUmSpesa) {
        this.codUmSpesa = codUmSpesa;
    }

    public Long getQtaSpesa() {
        return qtaSpesa;
    }

    public void setQtaSpesa(Long qtaSpesa) {
        this.qtaSpesa = qtaSpesa;
    }

    public Double getImpImpunitario() {
        return impImpunitario;
    }

    public void setImpImpunitario(Double impImpunitario) {
        this.impImpunitario = impImpunitario;
    }

    public Double getImpImpcambio() {
        return impImpcambio;
    }

    public void setImpImpcambio(Double impImpcambio) {
        this.impImpcambio = impImpcambio;
    }

    public Double getImpImpcalcolato() {
        return impImpcalcolato;
    }

    public void setImpImpcalcolato(Double impImpcalcolato) {
        this.impImpcalcolato = impImpcalcolato;
    }

    public Double getImpDaliq() {
        return impDaliq;
    }

    public void setImpDaliq(Double impDaliq) {
        this.impDaliq = impDaliq;
    }

    public String getDesNota() {
        return desNota;
    }

    public void setDesNota(String desNota) {
        this.desNota = desNota;
    }

    public String getDesNota2() {
        return desNota2;
    }

    public void setDesNota2(String desNota2) {
        this.desNota2 = desNota2;
    }

    public String getDesNota3() {
        return desNota3;
    }

    public void setDesNota3(String desNota3) {
        this.desNota3 = desNota3;
    }

    public String getDesLocalita() {
        return desLocalita;
    }

    public void setDesLocalita(String desLocalita) {
        this.desLocalita = desLocalita;
    }

    public Boolean getFlgEnteaz() {
        return flgEnteaz;
    }

    public void setFlgEnteaz(Boolean flgEnteaz) {
        this.flgEnteaz = flgEnteaz;
    }

    public Boolean getFlgDettSpesaCum() {
        return flgDettSpesaCum;
    }

    public void setFlgDettSpesaCum(Boolean flgDettSpesaCum) {
        this.flgDettSpesaCum = flgDettSpesaCum;
    }

    public GpxDACMtMissione getMtMissione() {
        return mtMissione;
    }

    public void setMtMissione(GpxDACMtMissione mtMissione) {
        this.mtMissione = mtMissione;
    }

    public TerDACComuni getComune() {
        return comune;
    }

    public void setComune(TerDACComuni comune) {
        this.comune = comune;
    }

    public GpxDACMttpspesa getTpspesa() {
        return tpspesa;
    }

    public void setTpspesa(GpxDACMttpspesa tpspesa) {
        this.tpspesa = tpspesa;
    }

    public GpxDACValuta getValuta() {
        return valuta;
    }

    public void setValuta(GpxDACValuta valuta) {
        this.valuta = valuta;
    }

    public GpxDACMtTipoDoc getTipodoc() {
        return tipodoc;
    }

    public void setTipodoc(GpxDACMtTipoDoc tipodoc) {
        this.tipodoc = tipodoc;
    }

    public DocDACDocumenti getDocDocumenti() {
        return docDocumenti;
    }

    public void setDocDocumenti(DocDACDocumenti docDocumenti) {
        this.docDocumenti = docDocumenti;
    }

    public List<GpxDACMtSpesesost> getSpeseCumulate() {
        return speseCumulate;
    }

    public void setSpeseCumulate(List<GpxDACMtSpesesost> speseCumulate) {
        this.speseCumulate = speseCumulate;
    }

    public boolean isMsgMaxOverDisplayed() {
        return msgMaxOverDisplayed;
    }

    public void setMsgMaxOverDisplayed(boolean msgMaxOverDisplayed) {
        this.msgMaxOverDisplayed = msgMaxOverDisplayed;
    }

    public boolean isMsgMaxDettOverDisplayed() {
        return msgMaxDettOverDisplayed;
    }

    public void setMsgMaxDettOverDisplayed(boolean msgMaxDettOverDisplayed) {
        this.msgMaxDettOverDisplayed = msgMaxDettOverDisplayed;
    }

    public boolean isSavedAfterAut() {
        return savedAfterAut;
    }

    public void setSavedAfterAut(boolean savedAfterAut) {
        this.savedAfterAut = savedAfterAut;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desNota;
    }
}

