/* Stand-in for the backend library it.saga.*: entity GpxDACMtAgenzia, a travel agency of the missions (its registry record and the columns of its statements), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACMtAgenzia extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafica;
    private Boolean flgConfrnumdocext;
    private String codSepannonummiss;
    private String desColconfronto;
    private String desColimporto;
    private String desColdiritti;
    private String desColaggiuntive;

    /** Asks a read to load the registry record too; it is read when it is first used. */
    public void selAnagUnica() {
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public Boolean getFlgConfrnumdocext() {
        return flgConfrnumdocext;
    }

    public void setFlgConfrnumdocext(Boolean flgConfrnumdocext) {
        this.flgConfrnumdocext = flgConfrnumdocext;
    }

    public String getCodSepannonummiss() {
        return codSepannonummiss;
    }

    public void setCodSepannonummiss(String codSepannonummiss) {
        this.codSepannonummiss = codSepannonummiss;
    }

    public String getDesColconfronto() {
        return desColconfronto;
    }

    public void setDesColconfronto(String desColconfronto) {
        this.desColconfronto = desColconfronto;
    }

    public String getDesColimporto() {
        return desColimporto;
    }

    public void setDesColimporto(String desColimporto) {
        this.desColimporto = desColimporto;
    }

    public String getDesColdiritti() {
        return desColdiritti;
    }

    public void setDesColdiritti(String desColdiritti) {
        this.desColdiritti = desColdiritti;
    }

    public String getDesColaggiuntive() {
        return desColaggiuntive;
    }

    public void setDesColaggiuntive(String desColaggiuntive) {
        this.desColaggiuntive = desColaggiuntive;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desColconfronto;
    }
}
