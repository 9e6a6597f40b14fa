/* Stand-in for the backend library it.saga.*: entity GpxDACSocced, a social security contribution of a pay slip (of the employee or of the entity), with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;

@Entity
public class GpxDACSocced extends CdtDACLogBaseClass {

    /** D for the employee's share, else the entity's. */
    private String codTiposociale;
    private String codIstituto;
    private String codContributo;
    private String desContributo;
    private Date dtaInizio;
    private Date dtaFine;

    public String getCodTiposociale() {
        return codTiposociale;
    }

    public void setCodTiposociale(String codTiposociale) {
        this.codTiposociale = codTiposociale;
    }

    public String getCodIstituto() {
        return codIstituto;
    }

    public void setCodIstituto(String codIstituto) {
        this.codIstituto = codIstituto;
    }

    public String getCodContributo() {
        return codContributo;
    }

    public void setCodContributo(String codContributo) {
        this.codContributo = codContributo;
    }

    public String getDesContributo() {
        return desContributo;
    }

    public void setDesContributo(String desContributo) {
        this.desContributo = desContributo;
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
}
