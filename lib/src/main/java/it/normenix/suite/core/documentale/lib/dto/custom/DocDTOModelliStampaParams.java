package it.normenix.suite.core.documentale.lib.dto.custom;

/** A document to make from a print model: the model, the objects (by pkid) it is made for, how many copies, whether to link it to them. */
public class DocDTOModelliStampaParams {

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
