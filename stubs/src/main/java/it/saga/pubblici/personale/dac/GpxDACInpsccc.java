/* Stand-in for the backend library it.saga.*: a collaborator's record (UniEmens collaborators' part) of a monthly UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACInpsccc extends CdtDACLogBaseClass {

    private String codAltraass;
    private String codAttivita;
    private String codCalamita;
    private String codCertificazione;
    private String codComune;
    private String codTprapporto;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;
    private Boolean flgElimina;
    private Double impImponibile;
    private Double impTrattcd;
    private Double impTrattce;
    private Double qtaAliquota;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACUniemens uniemens;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    private Integer qtaAnnoden;
    private Integer qtaMeseden;
    /** The kind of the row's data: C for the month's own, P for an earlier month's (the collaborators' summary). */
    private String codTpdato;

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

    public GpxDACUniemens getUniemens() {
        return uniemens;
    }

    public void setUniemens(GpxDACUniemens uniemens) {
        this.uniemens = uniemens;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public Integer getQtaAnnoden() {
        return qtaAnnoden;
    }

    public void setQtaAnnoden(Integer qtaAnnoden) {
        this.qtaAnnoden = qtaAnnoden;
    }

    public Integer getQtaMeseden() {
        return qtaMeseden;
    }

    public void setQtaMeseden(Integer qtaMeseden) {
        this.qtaMeseden = qtaMeseden;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codAltraass;
    }
}
