/* Stand-in for the backend library it.saga.*: a field of a printed form, where an act's text is printed. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class StcDACCampi extends CdtDACLogBaseClass {

    private String codice;
    private String nome;
    private Long seq;
    @ManyToOne
    private StcDACModuli modulo;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public StcDACModuli getModulo() {
        return modulo;
    }

    public void setModulo(StcDACModuli modulo) {
        this.modulo = modulo;
    }
}
