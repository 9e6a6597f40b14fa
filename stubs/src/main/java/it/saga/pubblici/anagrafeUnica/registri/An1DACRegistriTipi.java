/* Stand-in for the backend library it.saga.*: an entity of the single registry (RegistriTipi). */
package it.saga.pubblici.anagrafeUnica.registri;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class An1DACRegistriTipi extends CdtDACLogBaseClass {
    private Long cod;
    private Integer idAcl;
    private Integer tipo;
    private Boolean flgMulti;
    private Boolean flgUtente;
    private String des;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Integer getIdAcl() {
        return idAcl;
    }

    public void setIdAcl(Integer idAcl) {
        this.idAcl = idAcl;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Boolean getFlgMulti() {
        return flgMulti;
    }

    public void setFlgMulti(Boolean flgMulti) {
        this.flgMulti = flgMulti;
    }

    public Boolean getFlgUtente() {
        return flgUtente;
    }

    public void setFlgUtente(Boolean flgUtente) {
        this.flgUtente = flgUtente;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /** Kinds of register (tipo): a professional register (albo). */
    public static final Integer TIPO_ALBO = 1;

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return cod + " - " + des;
    }
}
