/* Stand-in for the backend library it.saga.*: entity TriDACIstituti, a school, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;


@Entity
public class TriDACIstituti extends CdtDACLogBaseClass {

    private Long cod;
    private String des;
    private String codificaPerExport;
    @Column(name = "idAnagrafica", insertable = false, updatable = false)
    private Long idAnagrafica;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idAnagrafica")
    private An1DACAnagrafeUnica anagrafica;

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

    public String getCodificaPerExport() {
        return codificaPerExport;
    }

    public void setCodificaPerExport(String codificaPerExport) {
        this.codificaPerExport = codificaPerExport;
    }

    public Long getIdAnagrafica() {
        return idAnagrafica;
    }

    public void setIdAnagrafica(Long idAnagrafica) {
        this.idAnagrafica = idAnagrafica;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
        if (anagrafica != null) {
            this.idAnagrafica = anagrafica.getPkid();
        }
    }

    @Override
    public String toString() {
        return des;
    }
}
