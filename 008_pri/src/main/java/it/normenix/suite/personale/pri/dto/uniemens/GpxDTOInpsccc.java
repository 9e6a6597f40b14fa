/*
 * Holds one collaborator's record as plain state. It has six String codes, a start and an end
 * Date, an flgElimina flag, three Double amounts, a Double qtaAliquota, and two keys: uniemens for
 * the return and persona for the person. GpxDTOInpsage rows hold an inpsccc key back to such a
 * record, but this class keeps no list of them. Setters store what they get with no checks.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * A collaborator's record (UniEmens collaborators' part) of a monthly UNIEMENS return.
 */
public class GpxDTOInpsccc extends CdtDTOLogBase {

    private String codAltraass;
    private String codAttivita;
    private String codCalamita;
    private String codCertificazione;
    private String codComune;
    private String codTprapporto;
    /**
     * The setters accept the two dates in any order and nothing here compares them, so a record
     * whose dtaFine is before its dtaInizio is stored as given. Both setters keep the caller's
     * Date object rather than a copy.
     */
    private Date dtaInizio;
    private Date dtaFine;
    /**
     * Has the same name and Boolean type as the flag on GpxDTODmad0 and GpxDTOInpsdenaz, and null
     * is a third state next to true and false.
     */
    private Boolean flgElimina;
    private Double impImponibile;
    private Double impTrattcd;
    private Double impTrattce;
    /**
     * qtaAliquota is a Double like the amounts, and nothing limits its range. Arithmetic with it
     * is binary floating point, so 0.1 + 0.2 comes out as 0.30000000000000004 until it is rounded.
     */
    private Double qtaAliquota;
    private CdtDTOPkLite uniemens;
    private CdtDTOPkLite persona;

    public String getCodAltraass() {
        return codAltraass;
    }

    public void setCodAltraass(String codAltraass) {
        this.codAltraass = codAltraass;
    }

    public String getCodAttivita() {
        return codAttivita;
    }

    public void setCodAttivita(String codAttivita) {
        this.codAttivita = codAttivita;
    }

    public String getCodCalamita() {
        return codCalamita;
    }

    public void setCodCalamita(String codCalamita) {
        this.codCalamita = codCalamita;
    }

    public String getCodCertificazione() {
        return codCertificazione;
    }

    public void setCodCertificazione(String codCertificazione) {
        this.codCertificazione = codCertificazione;
    }

    public String getCodComune() {
        return codComune;
    }

    public void setCodComune(String codComune) {
        this.codComune = codComune;
    }

    public String getCodTprapporto() {
        return codTprapporto;
    }

    public void setCodTprapporto(String codTprapporto) {
        this.codTprapporto = codTprapporto;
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

    public Boolean getFlgElimina() {
        return flgElimina;
    }

    public void setFlgElimina(Boolean flgElimina) {
        this.flgElimina = flgElimina;
    }

    public Double getImpImponibile() {
        return impImponibile;
    }

    public void setImpImponibile(Double impImponibile) {
        this.impImponibile = impImponibile;
    }

    public Double getImpTrattcd() {
        return impTrattcd;
    }

    public void setImpTrattcd(Double impTrattcd) {
        this.impTrattcd = impTrattcd;
    }

    public Double getImpTrattce() {
        return impTrattce;
    }

    public void setImpTrattce(Double impTrattce) {
        this.impTrattce = impTrattce;
    }

    public Double getQtaAliquota() {
        return qtaAliquota;
    }

    public void setQtaAliquota(Double qtaAliquota) {
        this.qtaAliquota = qtaAliquota;
    }

    public CdtDTOPkLite getUniemens() {
        return uniemens;
    }

    public void setUniemens(CdtDTOPkLite uniemens) {
        this.uniemens = uniemens;
    }

    public CdtDTOPkLite getPersona() {
        return persona;
    }

    public void setPersona(CdtDTOPkLite persona) {
        this.persona = persona;
    }
}
