/* Stand-in for the backend library it.saga.*: entity ApeDACDesurb, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACZone;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACDesurb extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    private String nprat;
    private Long desurb;
    private Long desurbado;
    private Long piano;
    private Long pianovigente;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACProge proge;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACAzone azone;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACZone zonatura;
    private Long nord;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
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

    public ApeDACProge getProge() {
        return proge;
    }

    public void setProge(ApeDACProge proge) {
        this.proge = proge;
    }

    public ApeDACAzone getAzone() {
        return azone;
    }

    public void setAzone(ApeDACAzone azone) {
        this.azone = azone;
    }

    public TerDACZone getZonatura() {
        return zonatura;
    }

    public void setZonatura(TerDACZone zonatura) {
        this.zonatura = zonatura;
    }

    public Long getNord() {
        return nord;
    }

    public void setNord(Long nord) {
        this.nord = nord;
    }

    /** Whether the plan is in force: pianovigente 1 is, any other value is not, none is unknown. */
    public Boolean getVigenteBoolean() {
        return pianovigente == null ? null : pianovigente == 1L;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return nprat;
    }
}
