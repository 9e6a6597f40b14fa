/*
 * Holds an Integer qtaOrdinestampa, three Boolean flags, two String codes and a Double
 * impCostante, each set tied to a voce reference and an enteaz reference, together with the
 * CdtDTOLogBase fields. All fields are wrappers or references that start null and the accessors do
 * no validation, so a Boolean getter here can return null as well as true or false.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOVervoce extends CdtDTOLogBase
{

    private Integer 		qtaOrdinestampa;
    private Boolean         flgStampacedolino;
    private String          codRegistrazione;
    private String          codComattesa;
    /**
     * impCostante is a Double, so it can be null and holds only the nearest binary value of a
     * decimal such as 0.1, not the exact amount.
     */
    private Double          impCostante;
    private Boolean         flgAggiuntiva;
    /**
     * flgEnteaz and the enteaz reference below are separate fields; setting one does not set or
     * clear the other, so nothing here keeps them in step.
     */
    private Boolean         flgEnteaz;

    /**
     * Both references are CdtDTOPkLite objects stored as given, so the caller and this object
     * share the same instances.
     */
    private CdtDTOPkLite voce;
    private CdtDTOPkLite enteaz;

    public void setQtaOrdinestampa(Integer qtaOrdinestampa) {
        this.qtaOrdinestampa = qtaOrdinestampa;
    }

    public Integer getQtaOrdinestampa() {
        return qtaOrdinestampa;
    }

    public void setFlgStampacedolino(Boolean flgStampacedolino) {
        this.flgStampacedolino = flgStampacedolino;
    }

    public Boolean getFlgStampacedolino() {
        return flgStampacedolino;
    }

    public void setCodRegistrazione(String codRegistrazione) {
        this.codRegistrazione = codRegistrazione;
    }

    public String getCodRegistrazione() {
        return codRegistrazione;
    }

    public void setCodComattesa(String codComattesa) {
        this.codComattesa = codComattesa;
    }

    public String getCodComattesa() {
        return codComattesa;
    }

    public void setImpCostante(Double impCostante) {
        this.impCostante = impCostante;
    }

    public Double getImpCostante() {
        return impCostante;
    }

    public void setFlgAggiuntiva(Boolean flgAggiuntiva) {
        this.flgAggiuntiva = flgAggiuntiva;
    }

    public Boolean getFlgAggiuntiva() {
        return flgAggiuntiva;
    }

    public void setFlgEnteaz(Boolean flgEnteaz) {
        this.flgEnteaz = flgEnteaz;
    }

    public Boolean getFlgEnteaz() {
        return flgEnteaz;
    }

    public void setVoce(CdtDTOPkLite voce) {
        this.voce = voce;
    }

    public CdtDTOPkLite getVoce() {
        return voce;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }
}
