/* Stand-in for the backend library it.saga.*: an exemption of the advertising tax. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class PubDACEsenzioni extends CdtDACLogBaseClass {

    private Long cod;
    private String des;
    private Integer tipo;
    private String note;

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

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
