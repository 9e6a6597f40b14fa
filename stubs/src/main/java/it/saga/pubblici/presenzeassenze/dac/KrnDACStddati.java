/* Stand-in for the backend library it.saga.*: a standard datum of the attendance rules. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class KrnDACStddati extends CdtDACLogBaseClass {

    private String codTipo;
    private Integer numDato;
    private String desDato;
    private String codNorma;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACQuery query;
    private String codChiave;
    /** The values and the calculations of the datum, that a save of the datum carries. */
    @Transient
    private List<KrnDACStddatoval> lstStddatoval;
    @Transient
    private List<KrnDACCalcdato> lstCalcdato;

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    public Integer getNumDato() {
        return numDato;
    }

    public void setNumDato(Integer numDato) {
        this.numDato = numDato;
    }

    public String getDesDato() {
        return desDato;
    }

    public void setDesDato(String desDato) {
        this.desDato = desDato;
    }

    public String getCodNorma() {
        return codNorma;
    }

    public void setCodNorma(String codNorma) {
        this.codNorma = codNorma;
    }

    public KrnDACQuery getQuery() {
        return query;
    }

    public void setQuery(KrnDACQuery query) {
        this.query = query;
    }

    public String getCodChiave() {
        return codChiave;
    }

    public void setCodChiave(String codChiave) {
        this.codChiave = codChiave;
    }

    public List<KrnDACStddatoval> getLstStddatoval() {
        return lstStddatoval;
    }

    public void setLstStddatoval(List<KrnDACStddatoval> lstStddatoval) {
        this.lstStddatoval = lstStddatoval;
    }

    public List<KrnDACCalcdato> getLstCalcdato() {
        return lstCalcdato;
    }

    public void setLstCalcdato(List<KrnDACCalcdato> lstCalcdato) {
        this.lstCalcdato = lstCalcdato;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desDato;
    }
}
