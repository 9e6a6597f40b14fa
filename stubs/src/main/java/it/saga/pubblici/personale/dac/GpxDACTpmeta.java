/* Stand-in for the backend library it.saga.*: a type of curriculum entry (level, office, cost centre) of the personnel records. */
package it.saga.pubblici.personale.dac;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.localization.multilanguage.LocMLValue;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACTpmeta extends CdtDACLogBaseClass {

    private String codTpmeta;
    private String desTpmeta;
    /** The label of its values, as forms show it. */
    private String desVal;
    /** Whether the reason of a change of career being read or saved determines this kind (not stored here). */
    @Transient
    private Boolean indDetMotCur;
    private Boolean flgFreeval;
    /** The kind of a free value (COD, DES, DTA, FLG, QTA, IMP): which field of an entry holds it. */
    private String codTpvalfree;
    private Boolean flgValpredmod;
    /** Stored as a number, as the query of the parent kinds compares it with 1. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgIspadre;
    private String codTrattvt;
    /** The description in the second and third language. */
    private String desTpmeta2;
    private String desTpmeta3;
    /** The labels of the start and end dates of its entries. */
    private String desDtainizio;
    private String desDtafine;
    /** Which of the start's and end's reasons and measures an entry of this kind offers. */
    private Boolean flgMotini;
    private Boolean flgProvvini;
    private Boolean flgMotfin;
    private Boolean flgProvvfin;
    /** The parent kind, when this one hangs from another. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmetapadre;
    /** The values of the kind that go with it when it is saved (not stored here). */
    @Transient
    private GpxDACMetaval[] listaMetaval;

    /** The label of its values in the suite's languages: the one label held. */
    public LocMLValue getDesValML(AutCFGUserSession session) {
        return new LocMLValue(desVal);
    }

    public LocMLValue getDesDtainizioML(AutCFGUserSession session) {
        return new LocMLValue(desDtainizio);
    }

    public LocMLValue getDesDtafineML(AutCFGUserSession session) {
        return new LocMLValue(desDtafine);
    }

    public void setDesDtainizio(String desDtainizio) {
        this.desDtainizio = desDtainizio;
    }

    public void setDesDtafine(String desDtafine) {
        this.desDtafine = desDtafine;
    }

    public Boolean getFlgMotini() {
        return flgMotini;
    }

    public void setFlgMotini(Boolean flgMotini) {
        this.flgMotini = flgMotini;
    }

    public Boolean getFlgProvvini() {
        return flgProvvini;
    }

    public void setFlgProvvini(Boolean flgProvvini) {
        this.flgProvvini = flgProvvini;
    }

    public Boolean getFlgMotfin() {
        return flgMotfin;
    }

    public void setFlgMotfin(Boolean flgMotfin) {
        this.flgMotfin = flgMotfin;
    }

    public Boolean getFlgProvvfin() {
        return flgProvvfin;
    }

    public void setFlgProvvfin(Boolean flgProvvfin) {
        this.flgProvvfin = flgProvvfin;
    }

    public String getCodTpmeta() {
        return codTpmeta;
    }

    public void setCodTpmeta(String codTpmeta) {
        this.codTpmeta = codTpmeta;
    }

    public String getDesTpmeta() {
        return desTpmeta;
    }

    public void setDesTpmeta(String desTpmeta) {
        this.desTpmeta = desTpmeta;
    }

    public Boolean getFlgFreeval() {
        return flgFreeval;
    }

    public void setFlgFreeval(Boolean flgFreeval) {
        this.flgFreeval = flgFreeval;
    }

    public Boolean getFlgValpredmod() {
        return flgValpredmod;
    }

    public void setFlgValpredmod(Boolean flgValpredmod) {
        this.flgValpredmod = flgValpredmod;
    }

    public Boolean getFlgIspadre() {
        return flgIspadre;
    }

    public void setFlgIspadre(Boolean flgIspadre) {
        this.flgIspadre = flgIspadre;
    }

    public String getCodTrattvt() {
        return codTrattvt;
    }

    public void setCodTrattvt(String codTrattvt) {
        this.codTrattvt = codTrattvt;
    }

    public Boolean getIndDetMotCur() {
        return indDetMotCur;
    }

    public void setIndDetMotCur(Boolean indDetMotCur) {
        this.indDetMotCur = indDetMotCur;
    }

    public String getDesVal() {
        return desVal;
    }

    public void setDesVal(String desVal) {
        this.desVal = desVal;
    }

    public String getCodTpvalfree() {
        return codTpvalfree;
    }

    public void setCodTpvalfree(String codTpvalfree) {
        this.codTpvalfree = codTpvalfree;
    }

    public String getDesTpmeta2() {
        return desTpmeta2;
    }

    public void setDesTpmeta2(String desTpmeta2) {
        this.desTpmeta2 = desTpmeta2;
    }

    public String getDesTpmeta3() {
        return desTpmeta3;
    }

    public void setDesTpmeta3(String desTpmeta3) {
        this.desTpmeta3 = desTpmeta3;
    }

    public GpxDACTpmeta getTpmetapadre() {
        return tpmetapadre;
    }

    public void setTpmetapadre(GpxDACTpmeta tpmetapadre) {
        this.tpmetapadre = tpmetapadre;
    }

    public GpxDACMetaval[] getListaMetaval() {
        return listaMetaval;
    }

    public void setListaMetaval(GpxDACMetaval[] listaMetaval) {
        this.listaMetaval = listaMetaval;
    }

    /** The kind as a list shows it: its description (the session and the form of the text are not used). */
    public String toString(it.saga.library.authentication.AutCFGUserSession session, int format) {
        return getDesTpmeta();
    }

    @Override
    public String toString() {
        return getDesTpmeta();
    }
}
