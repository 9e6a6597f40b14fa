/* Stand-in for the backend library it.saga.*: what a pay item of a person over a period holds besides its person, pay item, span, value and note, of the file (GpxDACVoxpers) or of a forecast budget (GpxDACVoxpersbp): the measure that grants it, further quantities, descriptions and dates, the hours, the registry entry it is paid to, the document of the file and the external one, the annotations. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.Date;

import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

@MappedSuperclass
public abstract class GpxDACVoxpersAbstract extends CdtDACLogBaseClass {

    /** Whether the row is a personal or a collective item, as shown (not stored). */
    @Transient
    private String desPersonali;
    private String desNote2;
    private String desNote3;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpprovv tpprovvini;
    private String codNumprovvini;
    private Date dtaProvvini;
    private Double qtaUlt;
    private Double qtaUlt2;
    private String desUlt;
    private String desUltl2;
    private String desUltl3;
    private String desUlt2;
    private String desUlt22;
    private String desUlt23;
    private String desUlt3;
    private String desUlt32;
    private String desUlt33;
    private String desUlt4;
    private String desUlt42;
    private String desUlt43;
    private Date dtaUlt;
    private Date dtaUlt2;
    private Date dtaUlt3;
    private Boolean flgUlt;
    private Double impUlt;
    private Double qtaOre;
    private Double qtaOrebase;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagunica;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti docdocumenti;
    private String codNumdocext;
    private Date dtaDocext;
    private String codKeydocext;
    private String desStatodocext;
    private Date dtaAggstatodocext;
    private String desAnnotazione;
    private String desAnnotazione2;
    private String desAnnotazione3;

    /** Asks a read to load the pay item too; the stand-in reads each relation when it is first used. */
    public void selVoce() {
    }

    /** The pay item, its span and value, which each kind of item holds beside its own person. */
    public abstract GpxDACVoce getVoce();

    public abstract Date getDtaInizio();

    public abstract Date getDtaFine();

    public abstract void setDtaFine(Date dtaFine);

    public abstract Double getImpValore();

    public String getDesPersonali() {
        return desPersonali;
    }

    public void setDesPersonali(String desPersonali) {
        this.desPersonali = desPersonali;
    }

    public String getDesNote2() {
        return desNote2;
    }

    public void setDesNote2(String desNote2) {
        this.desNote2 = desNote2;
    }

    public String getDesNote3() {
        return desNote3;
    }

    public void setDesNote3(String desNote3) {
        this.desNote3 = desNote3;
    }

    public GpxDACTpprovv getTpprovvini() {
        return tpprovvini;
    }

    public void setTpprovvini(GpxDACTpprovv tpprovvini) {
        this.tpprovvini = tpprovvini;
    }

    public String getCodNumprovvini() {
        return codNumprovvini;
    }

    public void setCodNumprovvini(String codNumprovvini) {
        this.codNumprovvini = codNumprovvini;
    }

    public Date getDtaProvvini() {
        return dtaProvvini;
    }

    public void setDtaProvvini(Date dtaProvvini) {
        this.dtaProvvini = dtaProvvini;
    }

    public Double getQtaUlt() {
        return qtaUlt;
    }

    public void setQtaUlt(Double qtaUlt) {
        this.qtaUlt = qtaUlt;
    }

    public Double getQtaUlt2() {
        return qtaUlt2;
    }

    public void setQtaUlt2(Double qtaUlt2) {
        this.qtaUlt2 = qtaUlt2;
    }

    public String getDesUlt() {
        return desUlt;
    }

    public void setDesUlt(String desUlt) {
        this.desUlt = desUlt;
    }

    public String getDesUltl2() {
        return desUltl2;
    }

    public void setDesUltl2(String desUltl2) {
        this.desUltl2 = desUltl2;
    }

    public String getDesUltl3() {
        return desUltl3;
    }

    public void setDesUltl3(String desUltl3) {
        this.desUltl3 = desUltl3;
    }

    public String getDesUlt2() {
        return desUlt2;
    }

    public void setDesUlt2(String desUlt2) {
        this.desUlt2 = desUlt2;
    }

    public String getDesUlt22() {
        return desUlt22;
    }

    public void setDesUlt22(String desUlt22) {
        this.desUlt22 = desUlt22;
    }

    public String getDesUlt23() {
        return desUlt23;
    }

    public void setDesUlt23(String desUlt23) {
        this.desUlt23 = desUlt23;
    }

    public String getDesUlt3() {
        return desUlt3;
    }

    public void setDesUlt3(String desUlt3) {
        this.desUlt3 = desUlt3;
    }

    public String getDesUlt32() {
        return desUlt32;
    }

    public void setDesUlt32(String desUlt32) {
        this.desUlt32 = desUlt32;
    }

    public String getDesUlt33() {
        return desUlt33;
    }

    public void setDesUlt33(String desUlt33) {
        this.desUlt33 = desUlt33;
    }

    public String getDesUlt4() {
        return desUlt4;
    }

    public void setDesUlt4(String desUlt4) {
        this.desUlt4 = desUlt4;
    }

    public String getDesUlt42() {
        return desUlt42;
    }

    public void setDesUlt42(String desUlt42) {
        this.desUlt42 = desUlt42;
    }

    public String getDesUlt43() {
        return desUlt43;
    }

    public void setDesUlt43(String desUlt43) {
        this.desUlt43 = desUlt43;
    }

    public Date getDtaUlt() {
        return dtaUlt;
    }

    public void setDtaUlt(Date dtaUlt) {
        this.dtaUlt = dtaUlt;
    }

    public Date getDtaUlt2() {
        return dtaUlt2;
    }

    public void setDtaUlt2(Date dtaUlt2) {
        this.dtaUlt2 = dtaUlt2;
    }

    public Date getDtaUlt3() {
        return dtaUlt3;
    }

    public void setDtaUlt3(Date dtaUlt3) {
        this.dtaUlt3 = dtaUlt3;
    }

    public Boolean getFlgUlt() {
        return flgUlt;
    }

    public void setFlgUlt(Boolean flgUlt) {
        this.flgUlt = flgUlt;
    }

    public Double getImpUlt() {
        return impUlt;
    }

    public void setImpUlt(Double impUlt) {
        this.impUlt = impUlt;
    }

    public Double getQtaOre() {
        return qtaOre;
    }

    public void setQtaOre(Double qtaOre) {
        this.qtaOre = qtaOre;
    }

    public Double getQtaOrebase() {
        return qtaOrebase;
    }

    public void setQtaOrebase(Double qtaOrebase) {
        this.qtaOrebase = qtaOrebase;
    }

    public An1DACAnagrafeUnica getAnagunica() {
        return anagunica;
    }

    public void setAnagunica(An1DACAnagrafeUnica anagunica) {
        this.anagunica = anagunica;
    }

    public DocDACDocumenti getDocdocumenti() {
        return docdocumenti;
    }

    public void setDocdocumenti(DocDACDocumenti docdocumenti) {
        this.docdocumenti = docdocumenti;
    }

    public String getCodNumdocext() {
        return codNumdocext;
    }

    public void setCodNumdocext(String codNumdocext) {
        this.codNumdocext = codNumdocext;
    }

    public Date getDtaDocext() {
        return dtaDocext;
    }

    public void setDtaDocext(Date dtaDocext) {
        this.dtaDocext = dtaDocext;
    }

    public String getCodKeydocext() {
        return codKeydocext;
    }

    public void setCodKeydocext(String codKeydocext) {
        this.codKeydocext = codKeydocext;
    }

    public String getDesStatodocext() {
        return desStatodocext;
    }

    public void setDesStatodocext(String desStatodocext) {
        this.desStatodocext = desStatodocext;
    }

    public Date getDtaAggstatodocext() {
        return dtaAggstatodocext;
    }

    public void setDtaAggstatodocext(Date dtaAggstatodocext) {
        this.dtaAggstatodocext = dtaAggstatodocext;
    }

    public String getDesAnnotazione() {
        return desAnnotazione;
    }

    public void setDesAnnotazione(String desAnnotazione) {
        this.desAnnotazione = desAnnotazione;
    }

    public String getDesAnnotazione2() {
        return desAnnotazione2;
    }

    public void setDesAnnotazione2(String desAnnotazione2) {
        this.desAnnotazione2 = desAnnotazione2;
    }

    public String getDesAnnotazione3() {
        return desAnnotazione3;
    }

    public void setDesAnnotazione3(String desAnnotazione3) {
        this.desAnnotazione3 = desAnnotazione3;
    }
}
