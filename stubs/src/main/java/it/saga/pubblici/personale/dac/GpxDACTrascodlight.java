/* Stand-in for the backend library it.saga.*: entity GpxDACTrascodlight, a light transcoding of an external system (a profile and its pay items), under its parent, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACTrascodlight extends CdtDACLogBaseClass {

    private String codSistema;
    private String codTipo;
    private String desInfo;
    private String codInfo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTrascodlight padre;

    public String getCodSistema() {
        return codSistema;
    }

    public void setCodSistema(String codSistema) {
        this.codSistema = codSistema;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    public String getDesInfo() {
        return desInfo;
    }

    public void setDesInfo(String desInfo) {
        this.desInfo = desInfo;
    }

    public String getCodInfo() {
        return codInfo;
    }

    public void setCodInfo(String codInfo) {
        this.codInfo = codInfo;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selPadre() {
    }

    public GpxDACTrascodlight getPadre() {
        return padre;
    }

    public void setPadre(GpxDACTrascodlight padre) {
        this.padre = padre;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codInfo + " - " + desInfo;
    }
}
