/* Stand-in for the backend library it.saga.*: an action of the practices of a register (table of civil status). */
package it.saga.pubblici.statocivile.pratiche.dacs;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.statocivile.StcDACRegistri;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACPraticheAzioni extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACRegistri registro;
    private Long cod;
    private String des;
    private Integer flgTipo;
    private Integer flgTipoComAna;

    public StcDACRegistri getRegistro() {
        return registro;
    }

    public void setRegistro(StcDACRegistri registro) {
        this.registro = registro;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getFlgTipo() {
        return flgTipo;
    }

    public void setFlgTipo(Integer flgTipo) {
        this.flgTipo = flgTipo;
    }

    public Integer getFlgTipoComAna() {
        return flgTipoComAna;
    }

    public void setFlgTipoComAna(Integer flgTipoComAna) {
        this.flgTipoComAna = flgTipoComAna;
    }

    @Override
    public String toString() {
        return des;
    }
}
