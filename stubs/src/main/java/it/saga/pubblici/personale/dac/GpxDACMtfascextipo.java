/* Stand-in for the backend library it.saga.*: entity GpxDACMtfascextipo, a band of a kind of mission, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


/**
 * Holds a band of a GpxDACMttipo as a JPA entity, with qtaDa and qtaA bounds and caps on meal and
 * night counts and amounts. Its four flags are primitive booleans that start false, while the
 * boxed numbers start null. toString returns desFascia.
 */
@Entity
public class GpxDACMtfascextipo extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMttipo mttipo;
    private String codTipofascia;
    private String desFascia;
    private String desFascia2;
    private String desFascia3;
    private Double qtaDa;
    private Double qtaA;
    private Integer qtaPastimax;
    private Double impPastimax;
    private Integer qtaPernottimax;
    private Double impPernottimax;
    private boolean flgNumPastiBloccante;
    private boolean flgNumNottiBloccante;
    private boolean flgImpPastiBloccante;
    private boolean flgImpNottiBloccante;

    public GpxDACMttipo getMttipo() {
        return mttipo;
    }

    public void setMttipo(GpxDACMttipo mttipo) {
        this.mttipo = mttipo;
    }

    public String getCodTipofascia() {
        return codTipofascia;
    }

    public void setCodTipofascia(String codTipofascia) {
        this.codTipofascia = codTipofascia;
    }

    public String getDesFascia() {
        return desFascia;
    }

    public void setDesFascia(String desFascia) {
        this.desFascia = desFascia;
    }

    public String getDesFascia2() {
        return desFascia2;
    }

    public void setDesFascia2(String desFascia2) {
        this.desFascia2 = desFascia2;
    }

    public String getDesFascia3() {
        return desFascia3;
    }

    public void setDesFascia3(String desFascia3) {
        this.desFascia3 = desFascia3;
    }

    public Double getQtaDa() {
        return qtaDa;
    }

    public void setQtaDa(Double qtaDa) {
        this.qtaDa = qtaDa;
    }

    public Double getQtaA() {
        return qtaA;
    }

    public void setQtaA(Double qtaA) {
        this.qtaA = qtaA;
    }

    public Integer getQtaPastimax() {
        return qtaPastimax;
    }

    public void setQtaPastimax(Integer qtaPastimax) {
        this.qtaPastimax = qtaPastimax;
    }

    public Double getImpPastimax() {
        return impPastimax;
    }

    public void setImpPastimax(Double impPastimax) {
        this.impPastimax = impPastimax;
    }

    public Integer getQtaPernottimax() {
        return qtaPernottimax;
    }

    public void setQtaPernottimax(Integer qtaPernottimax) {
        this.qtaPernottimax = qtaPernottimax;
    }

    public Double getImpPernottimax() {
        return impPernottimax;
    }

    public void setImpPernottimax(Double impPernottimax) {
        this.impPernottimax = impPernottimax;
    }

    public boolean isFlgNumPastiBloccante() {
        return flgNumPastiBloccante;
    }

    public void setFlgNumPastiBloccante(boolean flgNumPastiBloccante) {
        this.flgNumPastiBloccante = flgNumPastiBloccante;
    }

    public boolean isFlgNumNottiBloccante() {
        return flgNumNottiBloccante;
    }

    public void setFlgNumNottiBloccante(boolean flgNumNottiBloccante) {
        this.flgNumNottiBloccante = flgNumNottiBloccante;
    }

    public boolean isFlgImpPastiBloccante() {
        return flgImpPastiBloccante;
    }

    public void setFlgImpPastiBloccante(boolean flgImpPastiBloccante) {
        this.flgImpPastiBloccante = flgImpPastiBloccante;
    }

    public boolean isFlgImpNottiBloccante() {
        return flgImpNottiBloccante;
    }

    public void setFlgImpNottiBloccante(boolean flgImpNottiBloccante) {
        this.flgImpNottiBloccante = flgImpNottiBloccante;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desFascia;
    }
}
