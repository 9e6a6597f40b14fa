/* Stand-in for the backend library it.saga.*: what a document made from a print model is made of. */
package it.saga.pubblici.messiComunali;

public class MesModelliStampaParams {

    private String modelClassName;
    private Long[] pkidDtos;
    private String nomeModello;
    private Integer numCopie;
    private Boolean saveDocCollegati;

    public String getModelClassName() {
        return modelClassName;
    }

    public void setModelClassName(String modelClassName) {
        this.modelClassName = modelClassName;
    }

    public Long[] getPkidDtos() {
        return pkidDtos;
    }

    public void setPkidDtos(Long[] pkidDtos) {
        this.pkidDtos = pkidDtos;
    }

    public String getNomeModello() {
        return nomeModello;
    }

    public void setNomeModello(String nomeModello) {
        this.nomeModello = nomeModello;
    }

    public Integer getNumCopie() {
        return numCopie;
    }

    public void setNumCopie(Integer numCopie) {
        this.numCopie = numCopie;
    }

    public Boolean getSaveDocCollegati() {
        return saveDocCollegati;
    }

    public void setSaveDocCollegati(Boolean saveDocCollegati) {
        this.saveDocCollegati = saveDocCollegati;
    }
}
