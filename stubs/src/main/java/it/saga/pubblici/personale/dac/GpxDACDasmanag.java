/* Stand-in for the backend library it.saga.*: one employee of a monthly DASM return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.math.BigDecimal;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDasmanag extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDasm dasm;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    private String desCognome;
    private String desNome;
    private String cfsLavoratore;
    private String codPosinpgi;
    private String codCateprof;
    private BigDecimal impImpoasse;

    public GpxDACDasm getDasm() {
        return dasm;
    }

    public void setDasm(GpxDACDasm dasm) {
        this.dasm = dasm;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public String getDesCognome() {
        return desCognome;
    }

    public void setDesCognome(String desCognome) {
        this.desCognome = desCognome;
    }

    public String getDesNome() {
        return desNome;
    }

    public void setDesNome(String desNome) {
        this.desNome = desNome;
    }

    public String getCfsLavoratore() {
        return cfsLavoratore;
    }

    public void setCfsLavoratore(String cfsLavoratore) {
        this.cfsLavoratore = cfsLavoratore;
    }

    public String getCodPosinpgi() {
        return codPosinpgi;
    }

    public void setCodPosinpgi(String codPosinpgi) {
        this.codPosinpgi = codPosinpgi;
    }

    public String getCodCateprof() {
        return codCateprof;
    }

    public void setCodCateprof(String codCateprof) {
        this.codCateprof = codCateprof;
    }

    public BigDecimal getImpImpoasse() {
        return impImpoasse;
    }

    public void setImpImpoasse(BigDecimal impImpoasse) {
        this.impImpoasse = impImpoasse;
    }
}
