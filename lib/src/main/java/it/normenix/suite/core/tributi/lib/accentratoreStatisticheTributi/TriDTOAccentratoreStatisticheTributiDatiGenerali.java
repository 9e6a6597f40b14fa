package it.normenix.suite.core.tributi.lib.accentratoreStatisticheTributi;

/** What a tax app issued for a year: to how many subjects, how much is due, paid and left to pay. */
public class TriDTOAccentratoreStatisticheTributiDatiGenerali {

    private Integer numSoggetti;
    private Double dovuto;
    private Double pagato;
    private Double residuo;

    public Integer getNumSoggetti() {
        return numSoggetti;
    }

    public void setNumSoggetti(Integer numSoggetti) {
        this.numSoggetti = numSoggetti;
    }

    public Double getDovuto() {
        return dovuto;
    }

    public void setDovuto(Double dovuto) {
        this.dovuto = dovuto;
    }

    public Double getPagato() {
        return pagato;
    }

    public void setPagato(Double pagato) {
        this.pagato = pagato;
    }

    public Double getResiduo() {
        return residuo;
    }

    public void setResiduo(Double residuo) {
        this.residuo = residuo;
    }
}
