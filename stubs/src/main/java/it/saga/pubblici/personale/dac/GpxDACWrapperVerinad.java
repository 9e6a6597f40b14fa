/* Stand-in for the backend library it.saga.*: a row of the check of defaults before payment (verinad): a person with the amount paid in a month, or with the three largest pay items over the base. */
package it.saga.pubblici.personale.dac;

public class GpxDACWrapperVerinad {

    private Long anagUnica;
    private String cognome;
    private String nome;
    private String codFiscale;
    private Double importo;
    private Integer numVoce1;
    private Double importoMax1;
    private Integer numVoce2;
    private Double importoMax2;
    private Integer numVoce3;
    private Double importoMax3;

    public Long getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(Long anagUnica) {
        this.anagUnica = anagUnica;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public Integer getNumVoce1() {
        return numVoce1;
    }

    public void setNumVoce1(Integer numVoce1) {
        this.numVoce1 = numVoce1;
    }

    public Double getImportoMax1() {
        return importoMax1;
    }

    public void setImportoMax1(Double importoMax1) {
        this.importoMax1 = importoMax1;
    }

    public Integer getNumVoce2() {
        return numVoce2;
    }

    public void setNumVoce2(Integer numVoce2) {
        this.numVoce2 = numVoce2;
    }

    public Double getImportoMax2() {
        return importoMax2;
    }

    public void setImportoMax2(Double importoMax2) {
        this.importoMax2 = importoMax2;
    }

    public Integer getNumVoce3() {
        return numVoce3;
    }

    public void setNumVoce3(Integer numVoce3) {
        this.numVoce3 = numVoce3;
    }

    public Double getImportoMax3() {
        return importoMax3;
    }

    public void setImportoMax3(Double importoMax3) {
        this.importoMax3 = importoMax3;
    }
}
