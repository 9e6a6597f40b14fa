/* Stand-in for the backend library it.saga.*: entity ApeDACTiptar, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.tributi.TriDACFasce;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ApeDACTiptar extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACFasce fasciacc;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACFasce fasciaou;
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument fgcalcolo;
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument fgstralcio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dinival;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dfinval;
    private String tardesc;
    private Long g6056;
    private Double cmcoef;
    private String perres;
    private Double cmpuni;
    private String appPrefix;
    private Double coefag;
    private Long unitaCostoNuovo;
    private Long unitaCostoRistrutturato;
    private Double ccmin;

    public TriDACFasce getFasciacc() {
        return fasciacc;
    }

    public void setFasciacc(TriDACFasce fasciacc) {
        this.fasciacc = fasciacc;
    }

    public TriDACFasce getFasciaou() {
        return fasciaou;
    }

    public void setFasciaou(TriDACFasce fasciaou) {
        this.fasciaou = fasciaou;
    }

    public RepDACDocument getFgcalcolo() {
        return fgcalcolo;
    }

    public void setFgcalcolo(RepDACDocument fgcalcolo) {
        this.fgcalcolo = fgcalcolo;
    }

    public RepDACDocument getFgstralcio() {
        return fgstralcio;
    }

    public void setFgstralcio(RepDACDocument fgstralcio) {
        this.fgstralcio = fgstralcio;
    }

    public Date getDinival() {
        return dinival;
    }

    public void setDinival(Date dinival) {
        this.dinival = dinival;
    }

    public Date getDfinval() {
        return dfinval;
    }

    public void setDfinval(Date dfinval) {
        this.dfinval = dfinval;
    }

    public String getTardesc() {
        return tardesc;
    }

    public void setTardesc(String tardesc) {
        this.tardesc = tardesc;
    }

    public Long getG6056() {
        return g6056;
    }

    public void setG6056(Long g6056) {
        this.g6056 = g6056;
    }

    public Double getCmcoef() {
        return cmcoef;
    }

    public void setCmcoef(Double cmcoef) {
        this.cmcoef = cmcoef;
    }

    public String getPerres() {
        return perres;
    }

    public void setPerres(String perres) {
        this.perres = perres;
    }

    public Double getCmpuni() {
        return cmpuni;
    }

    public void setCmpuni(Double cmpuni) {
        this.cmpuni = cmpuni;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Double getCoefag() {
        return coefag;
    }

    public void setCoefag(Double coefag) {
        this.coefag = coefag;
    }

    public Long getUnitaCostoNuovo() {
        return unitaCostoNuovo;
    }

    public void setUnitaCostoNuovo(Long unitaCostoNuovo) {
        this.unitaCostoNuovo = unitaCostoNuovo;
    }

    public Long getUnitaCostoRistrutturato() {
        return unitaCostoRistrutturato;
    }

    public void setUnitaCostoRistrutturato(Long unitaCostoRistrutturato) {
        this.unitaCostoRistrutturato = unitaCostoRistrutturato;
    }

    public Double getCcmin() {
        return ccmin;
    }

    public void setCcmin(Double ccmin) {
        this.ccmin = ccmin;
    }

    /** The unit of the cost of a tariff (unitaCostoNuovo, unitaCostoRistrutturato) in cubic metres (1 is square metres). */
    public static final Long UNITA_COSTO_MC = 2L;

    /** Ask a read for the write-off sheet; the stand-in's relations are read when first used. */
    public void selFgstralcio() {
    }

    /** The rows of the tariff's table made with it, by kind; a save of the tariff saves them with it. */
    @javax.persistence.Transient
    private java.util.List<ApeDACTabCam> listaTabCamCCDesUso;
    @javax.persistence.Transient
    private java.util.List<ApeDACTabCam> listaTabCamOUDO;
    @javax.persistence.Transient
    private java.util.List<ApeDACTabCam> listaTabCamCCPG;
    @javax.persistence.Transient
    private java.util.List<ApeDACTabCam> listaTabCamCCPS;
    @javax.persistence.Transient
    private java.util.List<ApeDACTabCam> listaTabCamCCPSA;
    @javax.persistence.Transient
    private java.util.List<ApeDACTabCam> listaTabCamOUPG;
    @javax.persistence.Transient
    private java.util.List<ApeDACTabCam> listaTabCamOUPS;
    @javax.persistence.Transient
    private java.util.List<ApeDACTabCam> listaTabCamOUMonet;

    public void setListaTabCamCCDesUso(java.util.List<ApeDACTabCam> lista) {
        this.listaTabCamCCDesUso = salvaCon(lista);
    }

    public void setListaTabCamOUDO(java.util.List<ApeDACTabCam> lista) {
        this.listaTabCamOUDO = salvaCon(lista);
    }

    public void setListaTabCamCCPG(java.util.List<ApeDACTabCam> lista) {
        this.listaTabCamCCPG = salvaCon(lista);
    }

    public void setListaTabCamCCPS(java.util.List<ApeDACTabCam> lista) {
        this.listaTabCamCCPS = salvaCon(lista);
    }

    public void setListaTabCamCCPSA(java.util.List<ApeDACTabCam> lista) {
        this.listaTabCamCCPSA = salvaCon(lista);
    }

    public void setListaTabCamOUPG(java.util.List<ApeDACTabCam> lista) {
        this.listaTabCamOUPG = salvaCon(lista);
    }

    public void setListaTabCamOUPS(java.util.List<ApeDACTabCam> lista) {
        this.listaTabCamOUPS = salvaCon(lista);
    }

    public void setListaTabCamOUMonet(java.util.List<ApeDACTabCam> lista) {
        this.listaTabCamOUMonet = salvaCon(lista);
    }

    private java.util.List<ApeDACTabCam> salvaCon(java.util.List<ApeDACTabCam> lista) {
        if (lista != null) {
            addDACsToSave(lista);
        }
        return lista;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return tardesc;
    }
}
