/* Stand-in for the backend library it.saga.*: a VAT activity of the body, with its yearly pro-rata. */
package it.saga.pubblici.iva;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.OneToMany;

@Entity
public class IvaDACAttivita extends CdtDACLogBaseClass {

    private Long cod;
    private String des;
    private Double prorataDeducibile;
    private String des2;
    private String des3;
    private String applicazione;
    private String codiceTrasco;
    @OneToMany(mappedBy = "attivita")
    private List<IvaDACProrata> prorata;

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

    public Double getProrataDeducibile() {
        return prorataDeducibile;
    }

    public void setProrataDeducibile(Double prorataDeducibile) {
        this.prorataDeducibile = prorataDeducibile;
    }

    public String getDes2() {
        return des2;
    }

    public void setDes2(String des2) {
        this.des2 = des2;
    }

    public String getDes3() {
        return des3;
    }

    public void setDes3(String des3) {
        this.des3 = des3;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public List<IvaDACProrata> getProrata() {
        return prorata;
    }

    public void setProrata(List<IvaDACProrata> prorata) {
        this.prorata = prorata;
    }

    @Override
    public String toString() {
        return des;
    }
}
