/* Stand-in for the backend library it.saga.*: a pay item of the payroll. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACVoce extends CdtDACLogBaseClass {

    private String codVoce;
    private String desVoce;
    private String desVoce2;
    private String desVoce3;
    private String codAssegnaz;
    /** How the pay item is given: F for the items of the person's file. */
    private String codAttribuzione;

    public String getCodAttribuzione() {
        return codAttribuzione;
    }

    public void setCodAttribuzione(String codAttribuzione) {
        this.codAttribuzione = codAttribuzione;
    }
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpgrpvoxpers tpgrpvoxpers;
    /** The number of the pay item, by which the payroll's grids sort. */
    private Integer numVoce;
    /** Whether the pay item is chosen in a grid; not stored. */
    @Transient
    private Boolean flgSelez;

    public Boolean getFlgSelez() {
        return flgSelez;
    }

    public void setFlgSelez(Boolean flgSelez) {
        this.flgSelez = flgSelez;
    }

    public Integer getNumVoce() {
        return numVoce;
    }

    public void setNumVoce(Integer numVoce) {
        this.numVoce = numVoce;
    }

    public String getCodVoce() {
        return codVoce;
    }

    public void setCodVoce(String codVoce) {
        this.codVoce = codVoce;
    }

    public String getDesVoce() {
        return desVoce;
    }

    public void setDesVoce(String desVoce) {
        this.desVoce = desVoce;
    }

    public String getCodAssegnaz() {
        return codAssegnaz;
    }

    public void setCodAssegnaz(String codAssegnaz) {
        this.codAssegnaz = codAssegnaz;
    }

    public GpxDACTpgrpvoxpers getTpgrpvoxpers() {
        return tpgrpvoxpers;
    }

    public void setTpgrpvoxpers(GpxDACTpgrpvoxpers tpgrpvoxpers) {
        this.tpgrpvoxpers = tpgrpvoxpers;
    }

    public String getDesVoce2() {
        return desVoce2;
    }

    public void setDesVoce2(String desVoce2) {
        this.desVoce2 = desVoce2;
    }

    public String getDesVoce3() {
        return desVoce3;
    }

    public void setDesVoce3(String desVoce3) {
        this.desVoce3 = desVoce3;
    }

    /** The column of the pay slip that the pay item goes in (C for the contributions' items). */
    private String codColonna;

    public String getCodColonna() {
        return codColonna;
    }

    public void setCodColonna(String codColonna) {
        this.codColonna = codColonna;
    }

    /** The kind of curriculum entry (e.g. LIVELLO) by whose values the pay item's table gives its value. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;
    /** What the pay item's table gives: VQT a quantity, VMP an amount, else a base datum. */
    private String codTipoeltab;

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public String getCodTipoeltab() {
        return codTipoeltab;
    }

    public void setCodTipoeltab(String codTipoeltab) {
        this.codTipoeltab = codTipoeltab;
    }

    /** How the pay item is printed, reckoned, grouped and paid (the payroll engine reads them). The agency (agenzia) and subject (sogg) are subjects of the single register. */
    private String desStampa;
    private String desStampa2;
    private String desStampa3;
    private Boolean flgPrimaria;
    private Boolean flgVoxaccum;
    private String codFrazionabile;
    private String codFasecalc;
    private String codTiporetrib;
    private Boolean flgAggrega;
    private Boolean flgAggregaqta;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voceaggr;
    private String codTiposogg;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica sogg;
    private String desNotexquiet;
    private String codModcalcbp;
    private Boolean flgAggregaxric;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce vocexric;
    private String codValcalcvoce;
    private String codModcalcrca;
    private Double qtaMoltcostoente;
    private Integer qtaMensagg;
    private String codModcalcsec;
    private String codModello;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica agenzia;
    /** What the pay item's forms read and save with it: its version, subjections, contracts, groupings and calculation attributes (not columns). */
    @Transient
    private GpxDACVervoce dacVervoce;
    @Transient
    private GpxDACContrib[] arrayContribAssogVoce;
    @Transient
    private GpxDACContratto[] arrayContratAssogVoce;
    @Transient
    private GpxDACValgrvox[] arrayValgrvox;
    @Transient
    private GpxDACTipotass tipotassAssogVoce;
    @Transient
    private GpxDACDetrded detrdedAssogVoce;
    @Transient
    private Double prcMoltipAssogVoce;
    @Transient
    private GpxDACValgrvox dacValgrvoxContabiliz;
    @Transient
    private List<GpxDACGrpvox> dacGrpVoxContabMulti;
    @Transient
    private Boolean flgGrpVoxVontabMultiEnabled;
    @Transient
    private GpxDACCalcattrib dacCalcattribVQT;
    @Transient
    private GpxDACCalcattrib dacCalcattribVDB;
    @Transient
    private GpxDACCalcattrib dacCalcattribVMP;

    public String getDesStampa() {
        return desStampa;
    }

    public void setDesStampa(String desStampa) {
        this.desStampa = desStampa;
    }

    public String getDesStampa2() {
        return desStampa2;
    }

    public void setDesStampa2(String desStampa2) {
        this.desStampa2 = desStampa2;
    }

    public String getDesStampa3() {
        return desStampa3;
    }

    public void setDesStampa3(String desStampa3) {
        this.desStampa3 = desStampa3;
    }

    public Boolean getFlgPrimaria() {
        return flgPrimaria;
    }

    public void setFlgPrimaria(Boolean flgPrimaria) {
        this.flgPrimaria = flgPrimaria;
    }

    public Boolean getFlgVoxaccum() {
        return flgVoxaccum;
    }

    public void setFlgVoxaccum(Boolean flgVoxaccum) {
        this.flgVoxaccum = flgVoxaccum;
    }

    public String getCodFrazionabile() {
        return codFrazionabile;
    }

    public void setCodFrazionabile(String codFrazionabile) {
        this.codFrazionabile = codFrazionabile;
    }

    public String getCodFasecalc() {
        return codFasecalc;
    }

    public void setCodFasecalc(String codFasecalc) {
        this.codFasecalc = codFasecalc;
    }

    public String getCodTiporetrib() {
        return codTiporetrib;
    }

    public void setCodTiporetrib(String codTiporetrib) {
        this.codTiporetrib = codTiporetrib;
    }

    public Boolean getFlgAggrega() {
        return flgAggrega;
    }

    public void setFlgAggrega(Boolean flgAggrega) {
        this.flgAggrega = flgAggrega;
    }

    public Boolean getFlgAggregaqta() {
        return flgAggregaqta;
    }

    public void setFlgAggregaqta(Boolean flgAggregaqta) {
        this.flgAggregaqta = flgAggregaqta;
    }

    public GpxDACVoce getVoceaggr() {
        return voceaggr;
    }

    public void setVoceaggr(GpxDACVoce voceaggr) {
        this.voceaggr = voceaggr;
    }

    public String getCodTiposogg() {
        return codTiposogg;
    }

    public void setCodTiposogg(String codTiposogg) {
        this.codTiposogg = codTiposogg;
    }

    public An1DACAnagrafeUnica getSogg() {
        return sogg;
    }

    public void setSogg(An1DACAnagrafeUnica sogg) {
        this.sogg = sogg;
    }

    public String getDesNotexquiet() {
        return desNotexquiet;
    }

    public void setDesNotexquiet(String desNotexquiet) {
        this.desNotexquiet = desNotexquiet;
    }

    public String getCodModcalcbp() {
        return codModcalcbp;
    }

    public void setCodModcalcbp(String codModcalcbp) {
        this.codModcalcbp = codModcalcbp;
    }

    public Boolean getFlgAggregaxric() {
        return flgAggregaxric;
    }

    public void setFlgAggregaxric(Boolean flgAggregaxric) {
        this.flgAggregaxric = flgAggregaxric;
    }

    public GpxDACVoce getVocexric() {
        return vocexric;
    }

    public void setVocexric(GpxDACVoce vocexric) {
        this.vocexric = vocexric;
    }

    public String getCodValcalcvoce() {
        return codValcalcvoce;
    }

    public void setCodValcalcvoce(String codValcalcvoce) {
        this.codValcalcvoce = codValcalcvoce;
    }

    public String getCodModcalcrca() {
        return codModcalcrca;
    }

    public void setCodModcalcrca(String codModcalcrca) {
        this.codModcalcrca = codModcalcrca;
    }

    public Double getQtaMoltcostoente() {
        return qtaMoltcostoente;
    }

    public void setQtaMoltcostoente(Double qtaMoltcostoente) {
        this.qtaMoltcostoente = qtaMoltcostoente;
    }

    public Integer getQtaMensagg() {
        return qtaMensagg;
    }

    public void setQtaMensagg(Integer qtaMensagg) {
        this.qtaMensagg = qtaMensagg;
    }

    public String getCodModcalcsec() {
        return codModcalcsec;
    }

    public void setCodModcalcsec(String codModcalcsec) {
        this.codModcalcsec = codModcalcsec;
    }

    public String getCodModello() {
        return codModello;
    }

    public void setCodModello(String codModello) {
        this.codModello = codModello;
    }

    public An1DACAnagrafeUnica getAgenzia() {
        return agenzia;
    }

    public void setAgenzia(An1DACAnagrafeUnica agenzia) {
        this.agenzia = agenzia;
    }

    public GpxDACVervoce getDacVervoce() {
        return dacVervoce;
    }

    public void setDacVervoce(GpxDACVervoce dacVervoce) {
        this.dacVervoce = dacVervoce;
    }

    public GpxDACContrib[] getArrayContribAssogVoce() {
        return arrayContribAssogVoce;
    }

    public void setArrayContribAssogVoce(GpxDACContrib[] arrayContribAssogVoce) {
        this.arrayContribAssogVoce = arrayContribAssogVoce;
    }

    public GpxDACContratto[] getArrayContratAssogVoce() {
        return arrayContratAssogVoce;
    }

    public void setArrayContratAssogVoce(GpxDACContratto[] arrayContratAssogVoce) {
        this.arrayContratAssogVoce = arrayContratAssogVoce;
    }

    public GpxDACValgrvox[] getArrayValgrvox() {
        return arrayValgrvox;
    }

    public void setArrayValgrvox(GpxDACValgrvox[] arrayValgrvox) {
        this.arrayValgrvox = arrayValgrvox;
    }

    public GpxDACTipotass getTipotassAssogVoce() {
        return tipotassAssogVoce;
    }

    public void setTipotassAssogVoce(GpxDACTipotass tipotassAssogVoce) {
        this.tipotassAssogVoce = tipotassAssogVoce;
    }

    public GpxDACDetrded getDetrdedAssogVoce() {
        return detrdedAssogVoce;
    }

    public void setDetrdedAssogVoce(GpxDACDetrded detrdedAssogVoce) {
        this.detrdedAssogVoce = detrdedAssogVoce;
    }

    public Double getPrcMoltipAssogVoce() {
        return prcMoltipAssogVoce;
    }

    public void setPrcMoltipAssogVoce(Double prcMoltipAssogVoce) {
        this.prcMoltipAssogVoce = prcMoltipAssogVoce;
    }

    public GpxDACValgrvox getDacValgrvoxContabiliz() {
        return dacValgrvoxContabiliz;
    }

    public void setDacValgrvoxContabiliz(GpxDACValgrvox dacValgrvoxContabiliz) {
        this.dacValgrvoxContabiliz = dacValgrvoxContabiliz;
    }

    public List<GpxDACGrpvox> getDacGrpVoxContabMulti() {
        return dacGrpVoxContabMulti;
    }

    public void setDacGrpVoxContabMulti(List<GpxDACGrpvox> dacGrpVoxContabMulti) {
        this.dacGrpVoxContabMulti = dacGrpVoxContabMulti;
    }

    public Boolean getFlgGrpVoxVontabMultiEnabled() {
        return flgGrpVoxVontabMultiEnabled;
    }

    public void setFlgGrpVoxVontabMultiEnabled(Boolean flgGrpVoxVontabMultiEnabled) {
        this.flgGrpVoxVontabMultiEnabled = flgGrpVoxVontabMultiEnabled;
    }

    public GpxDACCalcattrib getDacCalcattribVQT() {
        return dacCalcattribVQT;
    }

    public void setDacCalcattribVQT(GpxDACCalcattrib dacCalcattribVQT) {
        this.dacCalcattribVQT = dacCalcattribVQT;
    }

    public GpxDACCalcattrib getDacCalcattribVDB() {
        return dacCalcattribVDB;
    }

    public void setDacCalcattribVDB(GpxDACCalcattrib dacCalcattribVDB) {
        this.dacCalcattribVDB = dacCalcattribVDB;
    }

    public GpxDACCalcattrib getDacCalcattribVMP() {
        return dacCalcattribVMP;
    }

    public void setDacCalcattribVMP(GpxDACCalcattrib dacCalcattribVMP) {
        this.dacCalcattribVMP = dacCalcattribVMP;
    }

    /** The entity as its callers show it: its number and description. */
    @Override
    public String toString() {
        return numVoce + " - " + desVoce;
    }
}
