/*
 * Carries one loaded record as plain mutable state: dates, a Boolean flag, an error code and text,
 * paired Con/Dich code strings, two Double totals, a year, protocol and fiscal codes, a name and
 * two CdtDTOPkLite references. Each setter stores its argument and each getter returns it
 * unchanged. No method reads another field, so no call order is needed and no field is checked
 * against another. Eight fields share names and types with GpxDTO730LoadRow, but nothing here
 * copies values between the two classes.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTO730Load  extends CdtDTOLogBase {
    
   /**
    * Both Date fields are kept by reference, and the getters return the same object, so calling
    * setTime on a returned Date also changes this record.
    */
   private Date dtaFineRL;
   private Date dtaDiniego;
   /**
    * This Boolean has three states: TRUE, FALSE and null. Unboxing it in a test such as if
    * (getFlgDiniegato()) throws NullPointerException while it is null, whereas
    * Boolean.TRUE.equals(...) treats null as false.
    */
   private Boolean flgDiniegato;
   private String codErrore;
   private String desErrore;
   /**
    * The ten ComAcc, Comune and Regione code strings form five Con/Dich pairs held as separate
    * fields; setting one member of a pair leaves the other untouched.
    */
   private String codComAccIrpefTrattCon;
   private String codComAccIrpefTrattDich;
   private String codComuneIrpefRimbCon;
   private String codComuneIrpefRimbDich;
   private String codComuneIrpefTrattCon;
   private String codComuneIrpefTrattDich;
   private String codRegioneIrpefRimbCon;
   private String codRegioneIrpefRimbDich;
   private String codRegioneIrpefTrattCon;
   private String codRegioneIrpefTrattDich;
   /**
    * The totals are binary Double values, so an amount such as 0.1 is held as its nearest binary
    * fraction, and adding 0.1 and 0.2 gives 0.30000000000000004; null means the total was never
    * set.
    */
   private Double impTotRimborsi;
   private Double impTotTrattenute;
   /**
    * This is an Integer, not an int, so an unset year is null and unboxing it into an int throws
    * NullPointerException.
    */
   private Integer qtaAnno;
   private String codProtocollo;
   private String codFiscale;
   private String nominativo;
   
   /**
    * These links to other records are held as CdtDTOPkLite values rather than full DTOs.
    */
   private CdtDTOPkLite enteaz;
   private CdtDTOPkLite persona;

   
   /**
    * Only calls super(), so every field stays null until its setter runs.
    */
   public GpxDTO730Load() {
       super();
   }
    
   

    public void setDtaFineRL(Date dtaFineRL) {
        this.dtaFineRL = dtaFineRL;
    }

    public Date getDtaFineRL() {
        return dtaFineRL;
    }


    public void setDtaDiniego(Date dtaDiniego) {
        this.dtaDiniego = dtaDiniego;
    }

    public Date getDtaDiniego() {
        return dtaDiniego;
    }

    public void setFlgDiniegato(Boolean flgDiniegato) {
        this.flgDiniegato = flgDiniegato;
    }

    public Boolean getFlgDiniegato() {
        return flgDiniegato;
    }

    public void setCodErrore(String codErrore) {
        this.codErrore = codErrore;
    }

    public String getCodErrore() {
        return codErrore;
    }

    public void setDesErrore(String desErrore) {
        this.desErrore = desErrore;
    }

    public String getDesErrore() {
        return desErrore;
    }

    public void setCodComAccIrpefTrattCon(String codComAccIrpefTrattCon) {
        this.codComAccIrpefTrattCon = codComAccIrpefTrattCon;
    }

    public String getCodComAccIrpefTrattCon() {
        return codComAccIrpefTrattCon;
    }

    public void setCodComAccIrpefTrattDich(String codComAccIrpefTrattDich) {
        this.codComAccIrpefTrattDich = codComAccIrpefTrattDich;
    }

    public String getCodComAccIrpefTrattDich() {
        return codComAccIrpefTrattDich;
    }

    public void setCodComuneIrpefRimbCon(String codComuneIrpefRimbCon) {
        this.codComuneIrpefRimbCon = codComuneIrpefRimbCon;
    }

    public String getCodComuneIrpefRimbCon() {
        return codComuneIrpefRimbCon;
    }

    public void setCodComuneIrpefRimbDich(String codComuneIrpefRimbDich) {
        this.codComuneIrpefRimbDich = codComuneIrpefRimbDich;
    }

    public String getCodComuneIrpefRimbDich() {
        return codComuneIrpefRimbDich;
    }

    public void setCodComuneIrpefTrattCon(String codComuneIrpefTrattCon) {
        this.codComuneIrpefTrattCon = codComuneIrpefTrattCon;
    }

    public String getCodComuneIrpefTrattCon() {
        return codComuneIrpefTrattCon;
    }

    public void setCodComuneIrpefTrattDich(String codComuneIrpefTrattDich) {
        this.codComuneIrpefTrattDich = codComuneIrpefTrattDich;
    }

    public String getCodComuneIrpefTrattDich() {
        return codComuneIrpefTrattDich;
    }

    public void setCodRegioneIrpefRimbCon(String codRegioneIrpefRimbCon) {
        this.codRegioneIrpefRimbCon = codRegioneIrpefRimbCon;
    }

    public String getCodRegioneIrpefRimbCon() {
        return codRegioneIrpefRimbCon;
    }

    public void setCodRegioneIrpefRimbDich(String codRegioneIrpefRimbDich) {
        this.codRegioneIrpefRimbDich = codRegioneIrpefRimbDich;
    }

    public String getCodRegioneIrpefRimbDich() {
        return codRegioneIrpefRimbDich;
    }

    public void setCodRegioneIrpefTrattCon(String codRegioneIrpefTrattCon) {
        this.codRegioneIrpefTrattCon = codRegioneIrpefTrattCon;
    }

    public String getCodRegioneIrpefTrattCon() {
        return codRegioneIrpefTrattCon;
    }

    public void setCodRegioneIrpefTrattDich(String codRegioneIrpefTrattDich) {
        this.codRegioneIrpefTrattDich = codRegioneIrpefTrattDich;
    }

    public String getCodRegioneIrpefTrattDich() {
        return codRegioneIrpefTrattDich;
    }

    public void setImpTotRimborsi(Double impTotRimborsi) {
        this.impTotRimborsi = impTotRimborsi;
    }

    public Double getImpTotRimborsi() {
        return impTotRimborsi;
    }

    public void setImpTotTrattenute(Double impTotTrattenute) {
        this.impTotTrattenute = impTotTrattenute;
    }

    public Double getImpTotTrattenute() {
        return impTotTrattenute;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setCodProtocollo(String codProtocollo) {
        this.codProtocollo = codProtocollo;
    }

    public String getCodProtocollo() {
        return codProtocollo;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getNominativo() {
        return nominativo;
    }


    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setPersona(CdtDTOPkLite persona) {
        this.persona = persona;
    }

    public CdtDTOPkLite getPersona() {
        return persona;
    }
}
