/* Stand-in for the backend library it.saga.*: entity GpxDACQualsogg, qualification of a subject for an institute, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACQualsogg extends CdtDACLogBaseClass {

    private String codQualsogg;
    private String desQualsogg;
    private String desQualsogg2;
    private String desQualsogg3;
    private String codDenuncia;
    private Boolean indQualxpos;
    private Long idTpregcontr;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACIstituti istituto;

    public String getCodQualsogg() {
        return codQualsogg;
    }

    public void setCodQualsogg(String codQualsogg) {
        this.codQualsogg = codQualsogg;
    }

    public String getDesQualsogg() {
        return desQualsogg;
    }

    public void setDesQualsogg(String desQualsogg) {
        this.desQualsogg = desQualsogg;
    }

    public String getDesQualsogg2() {
        return desQualsogg2;
    }

    public void setDesQualsogg2(String desQualsogg2) {
        this.desQualsogg2 = desQualsogg2;
    }

    public String getDesQualsogg3() {
        return desQualsogg3;
    }

    public void setDesQualsogg3(String desQualsogg3) {
        this.desQualsogg3 = desQualsogg3;
    }

    public String getCodDenuncia() {
        return codDenuncia;
    }

    public void setCodDenuncia(String codDenuncia) {
        this.codDenuncia = codDenuncia;
    }

    public Boolean getIndQualxpos() {
        return indQualxpos;
    }

    public void setIndQualxpos(Boolean indQualxpos) {
        this.indQualxpos = indQualxpos;
    }

    public Long getIdTpregcontr() {
        return idTpregcontr;
    }

    public void setIdTpregcontr(Long idTpregcontr) {
        this.idTpregcontr = idTpregcontr;
    }

    public GpxDACIstituti getIstituto() {
        return istituto;
    }

    public void setIstituto(GpxDACIstituti istituto) {
        this.istituto = istituto;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codQualsogg + " - " + desQualsogg;
    }
}
