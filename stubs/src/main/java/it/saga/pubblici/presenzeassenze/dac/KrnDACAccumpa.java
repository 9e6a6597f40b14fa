/* Stand-in for the backend library it.saga.*: a ceiling (accumulator) of justifications over a period, with its details by seniority, thresholds and justifications. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

/**
 * Holds a ceiling's codes, quantities and links to other ceilings and to a kind of meta value as
 * plain fields with plain getters and setters; flgGruppospett is stored by Hibernate as a number
 * (0 or 1), and the three lists are transient, so JPA does not persist them and callers must fill
 * them. In this stub the three sel methods have empty bodies and change nothing.
 */
@Entity
public class KrnDACAccumpa extends CdtDACLogBaseClass {

    private String codAccum;
    private String desAccum;
    private Boolean flgObsoleto;
    private String codUnitamis;
    private String codTipoper;
    private Integer qtaPeriodo;
    private Double qtaSpettanza;
    private String codCalcspett;
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgGruppospett;
    private String codRichanag;
    private String codTpgruppo;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAccumpa accumparip;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAccumpa accumpaspett;

    @Transient
    private List<KrnDACAccumdett> lstAccumdett;

    @Transient
    private List<KrnDACAccumgiust> lstAccumgiust;

    @Transient
    private List<KrnDACAccumsoglie> lstAccumsoglie;

    @Override
    public String toString() {
        return desAccum;
    }

    /** Asks a read to load the ceiling it is split from too; it is read when it is first used. */
    public void selAccumparip() {
    }

    /** Asks a read to load the ceiling of the entitlement too; it is read when it is first used. */
    public void selAccumpaspett() {
    }

    /** Asks a read to load the kind of meta value too; it is read when it is first used. */
    public void selTpmeta() {
    }

    public String getCodAccum() {
        return codAccum;
    }

    public void setCodAccum(String codAccum) {
        this.codAccum = codAccum;
    }

    public String getDesAccum() {
        return desAccum;
    }

    public void setDesAccum(String desAccum) {
        this.desAccum = desAccum;
    }

    public Boolean getFlgObsoleto() {
        return flgObsoleto;
    }

    public void setFlgObsoleto(Boolean flgObsoleto) {
        this.flgObsoleto = flgObsoleto;
    }

    public String getCodUnitamis() {
        return codUnitamis;
    }

    public void setCodUnitamis(String codUnitamis) {
        this.codUnitamis = codUnitamis;
    }

    public String getCodTipoper() {
        return codTipoper;
    }

    public void setCodTipoper(String codTipoper) {
        this.codTipoper = codTipoper;
    }

    public Integer getQtaPeriodo() {
        return qtaPeriodo;
    }

    public void setQtaPeriodo(Integer qtaPeriodo) {
        this.qtaPeriodo = qtaPeriodo;
    }

    public Double getQtaSpettanza() {
        return qtaSpettanza;
    }

    public void setQtaSpettanza(Double qtaSpettanza) {
        this.qtaSpettanza = qtaSpettanza;
    }

    public String getCodCalcspett() {
        return codCalcspett;
    }

    public void setCodCalcspett(String codCalcspett) {
        this.codCalcspett = codCalcspett;
    }

    public Boolean getFlgGruppospett() {
        return flgGruppospett;
    }

    public void setFlgGruppospett(Boolean flgGruppospett) {
        this.flgGruppospett = flgGruppospett;
    }

    public String getCodRichanag() {
        return codRichanag;
    }

    public void setCodRichanag(String codRichanag) {
        this.codRichanag = codRichanag;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public KrnDACAccumpa getAccumparip() {
        return accumparip;
    }

    public void setAccumparip(KrnDACAccumpa accumparip) {
        this.accumparip = accumparip;
    }

    public KrnDACAccumpa getAccumpaspett() {
        return accumpaspett;
    }

    public void setAccumpaspett(KrnDACAccumpa accumpaspett) {
        this.accumpaspett = accumpaspett;
    }

    public List<KrnDACAccumdett> getLstAccumdett() {
        return lstAccumdett;
    }

    public void setLstAccumdett(List<KrnDACAccumdett> lstAccumdett) {
        this.lstAccumdett = lstAccumdett;
    }

    public List<KrnDACAccumgiust> getLstAccumgiust() {
        return lstAccumgiust;
    }

    public void setLstAccumgiust(List<KrnDACAccumgiust> lstAccumgiust) {
        this.lstAccumgiust = lstAccumgiust;
    }

    public List<KrnDACAccumsoglie> getLstAccumsoglie() {
        return lstAccumsoglie;
    }

    public void setLstAccumsoglie(List<KrnDACAccumsoglie> lstAccumsoglie) {
        this.lstAccumsoglie = lstAccumsoglie;
    }

    public String getCodTpgruppo() {
        return codTpgruppo;
    }

    public void setCodTpgruppo(String codTpgruppo) {
        this.codTpgruppo = codTpgruppo;
    }
}
