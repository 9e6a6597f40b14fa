/* Stand-in for the backend library it.saga.*: entity GpxDACVoxced, a pay item of a pay slip, with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Transient;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVoxced extends CdtDACLogBaseClass {

    /** The amount of a 730 return that the item settles. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDAC730importo importo730;
    /** The month of the item. */
    private Integer qtaMese;

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }


    /** The year, the quantity, the column (C competence, T deduction, F figurative) and the attribution (P: the run's own phase) of the item. */
    private Integer qtaAnno;
    private Double qtaVox;
    private String codColonna;
    private String codAttribuzione;

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Double getQtaVox() {
        return qtaVox;
    }

    public void setQtaVox(Double qtaVox) {
        this.qtaVox = qtaVox;
    }

    public String getCodColonna() {
        return codColonna;
    }

    public void setCodColonna(String codColonna) {
        this.codColonna = codColonna;
    }

    public String getCodAttribuzione() {
        return codAttribuzione;
    }

    public void setCodAttribuzione(String codAttribuzione) {
        this.codAttribuzione = codAttribuzione;
    }


    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    private String desVoceorig;
    private Date dtaInizio;
    private Date dtaFine;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCedolino cedolino;
    /** The debt that the item deducts an instalment of, when it does. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDebito debito;
    private Double impImpvox;
    private Integer qtaPrograta;
    private Integer qtaRateres;

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public String getDesVoceorig() {
        return desVoceorig;
    }

    public void setDesVoceorig(String desVoceorig) {
        this.desVoceorig = desVoceorig;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public GpxDACCedolino getCedolino() {
        return cedolino;
    }

    public void setCedolino(GpxDACCedolino cedolino) {
        this.cedolino = cedolino;
    }

    public GpxDACDebito getDebito() {
        return debito;
    }

    public void setDebito(GpxDACDebito debito) {
        this.debito = debito;
    }

    public Double getImpImpvox() {
        return impImpvox;
    }

    public void setImpImpvox(Double impImpvox) {
        this.impImpvox = impImpvox;
    }

    public Integer getQtaPrograta() {
        return qtaPrograta;
    }

    public void setQtaPrograta(Integer qtaPrograta) {
        this.qtaPrograta = qtaPrograta;
    }

    public Integer getQtaRateres() {
        return qtaRateres;
    }

    public void setQtaRateres(Integer qtaRateres) {
        this.qtaRateres = qtaRateres;
    }

    /** The pay item as the prints show it: its number and its description on the pay slip. */
    @Transient
    public String getDesVox() {
        return (voce == null ? "" : voce.getNumVoce() + " - ") + desVoceorig;
    }

    public GpxDAC730importo getImporto730() {
        return importo730;
    }

    public void setImporto730(GpxDAC730importo importo730) {
        this.importo730 = importo730;
    }

    /** The kind of taxation, the communicated item, personal event and category of pension fund the pay item comes from or goes to. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTipotass tipotass;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoxcom voxcom;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEventopers eventopers;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFondipenscat fondipenscat;
    /** The phase of the calculation (LORDO: the gross), origin, printing and instalments of the pay item. */
    private String codFasecalc;
    private Integer qtaMeseal;
    private Double impDbvox;
    private String codOrigine;
    private String codComunicazione;
    private Boolean flgComtassa;
    private Boolean flgCassa;
    private String desVoxagg;
    private String desVoxagg2;
    private String desVoxagg3;
    private String codAssegnaz;
    private String desVoceorig2;
    private String desVoceorig3;
    private String desStampaorig;
    private String desStampaorig2;
    private String desStampaorig3;
    private Boolean flgStampacedolino;
    private Integer qtaOrdinestampa;
    private Double impProgdebito;
    private String codModcalcsec;

    /** Asks a read to load the pay item (voce) too; the stand-in reads each relation when it is first used. */
    public void selVoce() {
    }

    /** Asks a read to load the pay slip too; the stand-in reads each relation when it is first used. */
    public void selCedolino() {
    }

    public GpxDACTipotass getTipotass() {
        return tipotass;
    }

    public void setTipotass(GpxDACTipotass tipotass) {
        this.tipotass = tipotass;
    }

    public GpxDACVoxcom getVoxcom() {
        return voxcom;
    }

    public void setVoxcom(GpxDACVoxcom voxcom) {
        this.voxcom = voxcom;
    }

    public GpxDACEventopers getEventopers() {
        return eventopers;
    }

    public void setEventopers(GpxDACEventopers eventopers) {
        this.eventopers = eventopers;
    }

    public GpxDACFondipenscat getFondipenscat() {
        return fondipenscat;
    }

    public void setFondipenscat(GpxDACFondipenscat fondipenscat) {
        this.fondipenscat = fondipenscat;
    }

    public String getCodFasecalc() {
        return codFasecalc;
    }

    public void setCodFasecalc(String codFasecalc) {
        this.codFasecalc = codFasecalc;
    }

    public Integer getQtaMeseal() {
        return qtaMeseal;
    }

    public void setQtaMeseal(Integer qtaMeseal) {
        this.qtaMeseal = qtaMeseal;
    }

    public Double getImpDbvox() {
        return impDbvox;
    }

    public void setImpDbvox(Double impDbvox) {
        this.impDbvox = impDbvox;
    }

    public String getCodOrigine() {
        return codOrigine;
    }

    public void setCodOrigine(String codOrigine) {
        this.codOrigine = codOrigine;
    }

    public String getCodComunicazione() {
        return codComunicazione;
    }

    public void setCodComunicazione(String codComunicazione) {
        this.codComunicazione = codComunicazione;
    }

    public Boolean getFlgComtassa() {
        return flgComtassa;
    }

    public void setFlgComtassa(Boolean flgComtassa) {
        this.flgComtassa = flgComtassa;
    }

    public Boolean getFlgCassa() {
        return flgCassa;
    }

    public void setFlgCassa(Boolean flgCassa) {
        this.flgCassa = flgCassa;
    }

    public String getDesVoxagg() {
        return desVoxagg;
    }

    public void setDesVoxagg(String desVoxagg) {
        this.desVoxagg = desVoxagg;
    }

    public String getDesVoxagg2() {
        return desVoxagg2;
    }

    public void setDesVoxagg2(String desVoxagg2) {
        this.desVoxagg2 = desVoxagg2;
    }

    public String getDesVoxagg3() {
        return desVoxagg3;
    }

    public void setDesVoxagg3(String desVoxagg3) {
        this.desVoxagg3 = desVoxagg3;
    }

    public String getCodAssegnaz() {
        return codAssegnaz;
    }

    public void setCodAssegnaz(String codAssegnaz) {
        this.codAssegnaz = codAssegnaz;
    }

    public String getDesVoceorig2() {
        return desVoceorig2;
    }

    public void setDesVoceorig2(String desVoceorig2) {
        this.desVoceorig2 = desVoceorig2;
    }

    public String getDesVoceorig3() {
        return desVoceorig3;
    }

    public void setDesVoceorig3(String desVoceorig3) {
        this.desVoceorig3 = desVoceorig3;
    }

    public String getDesStampaorig() {
        return desStampaorig;
    }

    public void setDesStampaorig(String desStampaorig) {
        this.desStampaorig = desStampaorig;
    }

    public String getDesStampaorig2() {
        return desStampaorig2;
    }

    public void setDesStampaorig2(String desStampaorig2) {
        this.desStampaorig2 = desStampaorig2;
    }

    public String getDesStampaorig3() {
        return desStampaorig3;
    }

    public void setDesStampaorig3(String desStampaorig3) {
        this.desStampaorig3 = desStampaorig3;
    }

    public Boolean getFlgStampacedolino() {
        return flgStampacedolino;
    }

    public void setFlgStampacedolino(Boolean flgStampacedolino) {
        this.flgStampacedolino = flgStampacedolino;
    }

    public Integer getQtaOrdinestampa() {
        return qtaOrdinestampa;
    }

    public void setQtaOrdinestampa(Integer qtaOrdinestampa) {
        this.qtaOrdinestampa = qtaOrdinestampa;
    }

    public Double getImpProgdebito() {
        return impProgdebito;
    }

    public void setImpProgdebito(Double impProgdebito) {
        this.impProgdebito = impProgdebito;
    }

    public String getCodModcalcsec() {
        return codModcalcsec;
    }

    public void setCodModcalcsec(String codModcalcsec) {
        this.codModcalcsec = codModcalcsec;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desVoceorig;
    }
}
