/* Stand-in for the backend library it.saga.*: entity GpxDACCaretrib, a pay cell of a qualification in the annual report (conto annuale), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACCaretrib extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCacurqual cacurqual;
    private String codGruppo;
    private String codCella;
    private Double impRetrib;
    private String desCella;
    private Long idPersona;
    private Integer anno;
    private Integer mese;

    public GpxDACCacurqual getCacurqual() {
        return cacurqual;
    }

    public void setCacurqual(GpxDACCacurqual cacurqual) {
        this.cacurqual = cacurqual;
    }

    public String getCodGruppo() {
        return codGruppo;
    }

    public void setCodGruppo(String codGruppo) {
        this.codGruppo = codGruppo;
    }

    public String getCodCella() {
        return codCella;
    }

    public void setCodCella(String codCella) {
        this.codCella = codCella;
    }

    public Double getImpRetrib() {
        return impRetrib;
    }

    public void setImpRetrib(Double impRetrib) {
        this.impRetrib = impRetrib;
    }

    public String getDesCella() {
        return desCella;
    }

    public void setDesCella(String desCella) {
        this.desCella = desCella;
    }

    public Long getIdPersona() {
        return idPersona;
    }

    public void setIdPersona(Long idPersona) {
        this.idPersona = idPersona;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Integer getMese() {
        return mese;
    }

    public void setMese(Integer mese) {
        this.mese = mese;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desCella;
    }
}
