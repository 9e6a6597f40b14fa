/*
 * Carries a group of values between layers with no logic of its own: four CdtDTOPkLite references,
 * a String and five Long fields, each exposed by a getter and setter that read or assign the field
 * directly. All members are object types, so any of them may be null, and nothing here checks or
 * relates one field to another.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

@SuppressWarnings("unused")
public class PraDTODesurb extends CdtDTOLogBase {
    /**
     * The four CdtDTOPkLite fields share one type; each setter keeps the passed object itself, so
     * it stays shared with the caller.
     */
    private CdtDTOPkLite conces;
    private CdtDTOPkLite proge;
    private CdtDTOPkLite azone;
    private CdtDTOPkLite zonatura;
    private String nprat;
    /**
     * Boxed Long rather than long, so an unset value reads back as null, and unboxing it in
     * arithmetic would throw a NullPointerException.
     */
    private Long desurb;
    private Long desurbado;
    private Long piano;
    private Long pianovigente;
    private Long nord;

    public CdtDTOPkLite getConces() {
        return conces;
    }

    public void setConces(CdtDTOPkLite conces) {
        this.conces = conces;
    }

    public CdtDTOPkLite getProge() {
        return proge;
    }

    public void setProge(CdtDTOPkLite proge) {
        this.proge = proge;
    }

    public CdtDTOPkLite getAzone() {
        return azone;
    }

    public void setAzone(CdtDTOPkLite azone) {
        this.azone = azone;
    }

    public CdtDTOPkLite getZonatura() {
        return zonatura;
    }

    public void setZonatura(CdtDTOPkLite zonatura) {
        this.zonatura = zonatura;
    }

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    public Long getDesurb() {
        return desurb;
    }

    public void setDesurb(Long desurb) {
        this.desurb = desurb;
    }

    public Long getDesurbado() {
        return desurbado;
    }

    public void setDesurbado(Long desurbado) {
        this.desurbado = desurbado;
    }

    public Long getPiano() {
        return piano;
    }

    public void setPiano(Long piano) {
        this.piano = piano;
    }

    public Long getPianovigente() {
        return pianovigente;
    }

    public void setPianovigente(Long pianovigente) {
        this.pianovigente = pianovigente;
    }

    public Long getNord() {
        return nord;
    }

    public void setNord(Long nord) {
        this.nord = nord;
    }
}
