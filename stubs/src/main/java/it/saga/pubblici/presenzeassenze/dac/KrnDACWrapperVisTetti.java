/* Stand-in for the backend library it.saga.*: one row of the summary of the ceilings: the person and relationship, its summary infos and the balance of one ceiling. */
package it.saga.pubblici.presenzeassenze.dac;

import java.io.Serializable;
import java.util.Date;

public class KrnDACWrapperVisTetti implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long idAnagUnica;
    private Integer numMatricola;
    private String nominativo;
    private String codFiscale;
    private Date dtNascita;
    private Date dtInizRaplav;
    private Date dtFineRaplav;
    private String desInfoRiep;
    private String desInfoRiep2;
    private String desInfoRiep3;
    private KrnDACWrapperTetti wrapTetti;

    public Long getIdAnagUnica() {
        return idAnagUnica;
    }

    public void setIdAnagUnica(Long idAnagUnica) {
        this.idAnagUnica = idAnagUnica;
    }

    public Integer getNumMatricola() {
        return numMatricola;
    }

    public void setNumMatricola(Integer numMatricola) {
        this.numMatricola = numMatricola;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public Date getDtNascita() {
        return dtNascita;
    }

    public void setDtNascita(Date dtNascita) {
        this.dtNascita = dtNascita;
    }

    public Date getDtInizRaplav() {
        return dtInizRaplav;
    }

    public void setDtInizRaplav(Date dtInizRaplav) {
        this.dtInizRaplav = dtInizRaplav;
    }

    public Date getDtFineRaplav() {
        return dtFineRaplav;
    }

    public void setDtFineRaplav(Date dtFineRaplav) {
        this.dtFineRaplav = dtFineRaplav;
    }

    public String getDesInfoRiep() {
        return desInfoRiep;
    }

    public void setDesInfoRiep(String desInfoRiep) {
        this.desInfoRiep = desInfoRiep;
    }

    public String getDesInfoRiep2() {
        return desInfoRiep2;
    }

    public void setDesInfoRiep2(String desInfoRiep2) {
        this.desInfoRiep2 = desInfoRiep2;
    }

    public String getDesInfoRiep3() {
        return desInfoRiep3;
    }

    public void setDesInfoRiep3(String desInfoRiep3) {
        this.desInfoRiep3 = desInfoRiep3;
    }

    public KrnDACWrapperTetti getWrapTetti() {
        return wrapTetti;
    }

    public void setWrapTetti(KrnDACWrapperTetti wrapTetti) {
        this.wrapTetti = wrapTetti;
    }
}
