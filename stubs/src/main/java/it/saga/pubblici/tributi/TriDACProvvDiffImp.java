/* Stand-in for the backend library it.saga.*: a difference of tax of a year of a provvedimento, for an object. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A detail line of a year (provvAnno) of a provvedimento, for the object of pkid idUtenza (a medium or an occupation), described by desRiferimento. */
@Entity
public class TriDACProvvDiffImp extends CdtDACPkBaseClass<TriDACProvvDiffImp> {

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvAnni provvAnno;
    private Long idUtenza;
    private String desRiferimento;
    private Double impostaAccertata;
    private Double impostaDichiarata;

    public TriDACProvvAnni getProvvAnno() {
        return provvAnno;
    }

    public void setProvvAnno(TriDACProvvAnni provvAnno) {
        this.provvAnno = provvAnno;
    }

    public Long getIdUtenza() {
        return idUtenza;
    }

    public void setIdUtenza(Long idUtenza) {
        this.idUtenza = idUtenza;
    }

    public String getDesRiferimento() {
        return desRiferimento;
    }

    public void setDesRiferimento(String desRiferimento) {
        this.desRiferimento = desRiferimento;
    }

    public Double getImpostaAccertata() {
        return impostaAccertata;
    }

    public void setImpostaAccertata(Double impostaAccertata) {
        this.impostaAccertata = impostaAccertata;
    }

    public Double getImpostaDichiarata() {
        return impostaDichiarata;
    }

    public void setImpostaDichiarata(Double impostaDichiarata) {
        this.impostaDichiarata = impostaDichiarata;
    }
}
