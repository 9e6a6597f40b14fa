/* Stand-in for the backend library it.saga.*: entity TriDACRelTipiVoceCodTributo, the tax code of a kind of item over years, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class TriDACRelTipiVoceCodTributo extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipoVoce;
    private String codTributo;
    private String appPrefix;
    private Integer annoIni;
    private Integer annoFin;
    private String codTributoAcc;

    public PagDACTipoVoci getTipoVoce() {
        return tipoVoce;
    }

    public void setTipoVoce(PagDACTipoVoci tipoVoce) {
        this.tipoVoce = tipoVoce;
    }

    public String getCodTributo() {
        return codTributo;
    }

    public void setCodTributo(String codTributo) {
        this.codTributo = codTributo;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getAnnoIni() {
        return annoIni;
    }

    public void setAnnoIni(Integer annoIni) {
        this.annoIni = annoIni;
    }

    public Integer getAnnoFin() {
        return annoFin;
    }

    public void setAnnoFin(Integer annoFin) {
        this.annoFin = annoFin;
    }

    public String getCodTributoAcc() {
        return codTributoAcc;
    }

    public void setCodTributoAcc(String codTributoAcc) {
        this.codTributoAcc = codTributoAcc;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTributo;
    }
}
