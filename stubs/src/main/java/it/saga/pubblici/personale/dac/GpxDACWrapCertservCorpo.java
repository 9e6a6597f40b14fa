/* Stand-in for the backend library it.saga.*: the body of a model of certificate of service, as its save hands it. */
package it.saga.pubblici.personale.dac;

public class GpxDACWrapCertservCorpo extends GpxDACWrapCertservCustom {

    private Boolean flgStampaProv;
    private String etichettaStampa;
    private Boolean flgStampaCorsi;
    private Boolean flgNoStampaEdizione;
    private Boolean flgStampaNotePartec;
    private Boolean flgGrassettoCorsi;
    private String etichettaEnteErog;
    private Integer sizeCorsi;
    private Boolean flgStampaDataFine;
    private String testoSeMetainfo;
    private Boolean flgStampaNotaDipen;
    private String testoDaAccodare;
    private Boolean flgGrassettoDipServizio;
    private Integer sizeDipServizio;
    private Boolean flgNoStampaCessaz;
    private String motivoStampaCessaz;
    private String testoAccStampaCessaz;
    private Boolean flgGrassettoTestoAcc;
    private Integer sizeTestoAcc;
    private String desStampaCessAntic;
    private Boolean flgGrassettoDesCessAntic;
    private Integer sizeTestoDesCessAntic;
    private GpxDACCertservdett[] arrayMetainfo;
    private GpxDACCertservdett[] arrayGiustif;

    public Boolean getFlgStampaProv() {
        return flgStampaProv;
    }

    public void setFlgStampaProv(Boolean flgStampaProv) {
        this.flgStampaProv = flgStampaProv;
    }

    public String getEtichettaStampa() {
        return etichettaStampa;
    }

    public void setEtichettaStampa(String etichettaStampa) {
        this.etichettaStampa = etichettaStampa;
    }

    public Boolean getFlgStampaCorsi() {
        return flgStampaCorsi;
    }

    public void setFlgStampaCorsi(Boolean flgStampaCorsi) {
        this.flgStampaCorsi = flgStampaCorsi;
    }

    public Boolean getFlgNoStampaEdizione() {
        return flgNoStampaEdizione;
    }

    public void setFlgNoStampaEdizione(Boolean flgNoStampaEdizione) {
        this.flgNoStampaEdizione = flgNoStampaEdizione;
    }

    public Boolean getFlgStampaNotePartec() {
        return flgStampaNotePartec;
    }

    public void setFlgStampaNotePartec(Boolean flgStampaNotePartec) {
        this.flgStampaNotePartec = flgStampaNotePartec;
    }

    public Boolean getFlgGrassettoCorsi() {
        return flgGrassettoCorsi;
    }

    public void setFlgGrassettoCorsi(Boolean flgGrassettoCorsi) {
        this.flgGrassettoCorsi = flgGrassettoCorsi;
    }

    public String getEtichettaEnteErog() {
        return etichettaEnteErog;
    }

    public void setEtichettaEnteErog(String etichettaEnteErog) {
        this.etichettaEnteErog = etichettaEnteErog;
    }

    public Integer getSizeCorsi() {
        return sizeCorsi;
    }

    public void setSizeCorsi(Integer sizeCorsi) {
        this.sizeCorsi = sizeCorsi;
    }

    public Boolean getFlgStampaDataFine() {
        return flgStampaDataFine;
    }

    public void setFlgStampaDataFine(Boolean flgStampaDataFine) {
        this.flgStampaDataFine = flgStampaDataFine;
    }

    public String getTestoSeMetainfo() {
        return testoSeMetainfo;
    }

    public void setTestoSeMetainfo(String testoSeMetainfo) {
        this.testoSeMetainfo = testoSeMetainfo;
    }

    public Boolean getFlgStampaNotaDipen() {
        return flgStampaNotaDipen;
    }

    public void setFlgStampaNotaDipen(Boolean flgStampaNotaDipen) {
        this.flgStampaNotaDipen = flgStampaNotaDipen;
    }

    public String getTestoDaAccodare() {
        return testoDaAccodare;
    }

    public void setTestoDaAccodare(String testoDaAccodare) {
        this.testoDaAccodare = testoDaAccodare;
    }

    public Boolean getFlgGrassettoDipServizio() {
        return flgGrassettoDipServizio;
    }

    public void setFlgGrassettoDipServizio(Boolean flgGrassettoDipServizio) {
        this.flgGrassettoDipServizio = flgGrassettoDipServizio;
    }

    public Integer getSizeDipServizio() {
        return sizeDipServizio;
    }

    public void setSizeDipServizio(Integer sizeDipServizio) {
        this.sizeDipServizio = sizeDipServizio;
    }

    public Boolean getFlgNoStampaCessaz() {
        return flgNoStampaCessaz;
    }

    public void setFlgNoStampaCessaz(Boolean flgNoStampaCessaz) {
        this.flgNoStampaCessaz = flgNoStampaCessaz;
    }

    public String getMotivoStampaCessaz() {
        return motivoStampaCessaz;
    }

    public void setMotivoStampaCessaz(String motivoStampaCessaz) {
        this.motivoStampaCessaz = motivoStampaCessaz;
    }

    public String getTestoAccStampaCessaz() {
        return testoAccStampaCessaz;
    }

    public void setTestoAccStampaCessaz(String testoAccStampaCessaz) {
        this.testoAccStampaCessaz = testoAccStampaCessaz;
    }

    public Boolean getFlgGrassettoTestoAcc() {
        return flgGrassettoTestoAcc;
    }

    public void setFlgGrassettoTestoAcc(Boolean flgGrassettoTestoAcc) {
        this.flgGrassettoTestoAcc = flgGrassettoTestoAcc;
    }

    public Integer getSizeTestoAcc() {
        return sizeTestoAcc;
    }

    public void setSizeTestoAcc(Integer sizeTestoAcc) {
        this.sizeTestoAcc = sizeTestoAcc;
    }

    public String getDesStampaCessAntic() {
        return desStampaCessAntic;
    }

    public void setDesStampaCessAntic(String desStampaCessAntic) {
        this.desStampaCessAntic = desStampaCessAntic;
    }

    public Boolean getFlgGrassettoDesCessAntic() {
        return flgGrassettoDesCessAntic;
    }

    public void setFlgGrassettoDesCessAntic(Boolean flgGrassettoDesCessAntic) {
        this.flgGrassettoDesCessAntic = flgGrassettoDesCessAntic;
    }

    public Integer getSizeTestoDesCessAntic() {
        return sizeTestoDesCessAntic;
    }

    public void setSizeTestoDesCessAntic(Integer sizeTestoDesCessAntic) {
        this.sizeTestoDesCessAntic = sizeTestoDesCessAntic;
    }

    public GpxDACCertservdett[] getArrayMetainfo() {
        return arrayMetainfo;
    }

    public void setArrayMetainfo(GpxDACCertservdett[] arrayMetainfo) {
        this.arrayMetainfo = arrayMetainfo;
    }

    public GpxDACCertservdett[] getArrayGiustif() {
        return arrayGiustif;
    }

    public void setArrayGiustif(GpxDACCertservdett[] arrayGiustif) {
        this.arrayGiustif = arrayGiustif;
    }
}
