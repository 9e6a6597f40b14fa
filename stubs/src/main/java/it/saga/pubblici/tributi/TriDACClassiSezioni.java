/* Stand-in for the backend library it.saga.*: entity TriDACClassiSezioni, a class and section of a school in a period of delivery, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class TriDACClassiSezioni extends CdtDACLogBaseClass {

    private Long progressivo;
    private String des;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACEnumProprieta enumSezione;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACEnumProprieta enumTipoIstituto;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACIstituti istituto;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACPeriodiErogati periodoErogato;

    public Long getProgressivo() {
        return progressivo;
    }

    public void setProgressivo(Long progressivo) {
        this.progressivo = progressivo;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public TriDACEnumProprieta getEnumSezione() {
        return enumSezione;
    }

    public void setEnumSezione(TriDACEnumProprieta enumSezione) {
        this.enumSezione = enumSezione;
    }

    public TriDACEnumProprieta getEnumTipoIstituto() {
        return enumTipoIstituto;
    }

    public void setEnumTipoIstituto(TriDACEnumProprieta enumTipoIstituto) {
        this.enumTipoIstituto = enumTipoIstituto;
    }

    public TriDACIstituti getIstituto() {
        return istituto;
    }

    public void setIstituto(TriDACIstituti istituto) {
        this.istituto = istituto;
    }

    public TriDACPeriodiErogati getPeriodoErogato() {
        return periodoErogato;
    }

    public void setPeriodoErogato(TriDACPeriodiErogati periodoErogato) {
        this.periodoErogato = periodoErogato;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
