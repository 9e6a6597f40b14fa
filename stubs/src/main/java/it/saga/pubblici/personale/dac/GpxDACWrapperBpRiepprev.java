/* Stand-in for the backend library it.saga.*: a row of the summary of a forecast budget: an element with its amounts by column. */
package it.saga.pubblici.personale.dac;

public class GpxDACWrapperBpRiepprev {

    private Double impImporto1;
    private Double impImporto2;
    private Double impImporto3;
    private Double impImporto4;
    private Double impImporto5;
    private Double impImporto6;
    private Double impImporto7;
    private Double impImporto8;
    private Double impImporto9;
    private Double impImporto10;
    private Double impImporto11;
    private Double impImporto12;
    private Double impImporto13;
    private Double impImporto14;
    private Double impImporto15;
    private Double impImporto16;
    private Double impImporto17;
    private Double impImporto18;
    private Double impImporto19;
    private Double impImporto20;
    private Double impImporto21;
    private Double impImporto22;
    private Double impImporto23;
    private Double impImporto24;
    private Double impImporto25;
    private Double impImporto26;
    private Double impImporto27;
    private Double impImporto28;
    private Double impImporto29;
    private Double impImporto30;
    private Double impImporto31;
    private Double impImporto32;
    private Double impImporto33;
    private Double impImporto34;
    private Double impImporto35;
    private Double impImporto36;
    private String codTipoRL;
    private String desCdc;
    private String desGrpperscontab;
    private Long idCdc;
    private Long idGrpperscontab;
    private String desPadre;
    private Long idDipendente;
    private String nominativo;
    private String desLivelloPadre;
    private Long idPadre;
    private Long idLivelloPadre;

    public Double getImpImporto1() {
        return impImporto1;
    }

    public void setImpImporto1(Double impImporto1) {
        this.impImporto1 = impImporto1;
    }

    public Double getImpImporto2() {
        return impImporto2;
    }

    public void setImpImporto2(Double impImporto2) {
        this.impImporto2 = impImporto2;
    }

    public Double getImpImporto3() {
        return impImporto3;
    }

    public void setImpImporto3(Double impImporto3) {
        this.impImporto3 = impImporto3;
    }

    public Double getImpImporto4() {
        return impImporto4;
    }

    public void setImpImporto4(Double impImporto4) {
        this.impImporto4 = impImporto4;
    }

    public Double getImpImporto5() {
        return impImporto5;
    }

    public void setImpImporto5(Double impImporto5) {
        this.impImporto5 = impImporto5;
    }

    public Double getImpImporto6() {
        return impImporto6;
    }

    public void setImpImporto6(Double impImporto6) {
        this.impImporto6 = impImporto6;
    }

    public Double getImpImporto7() {
        return impImporto7;
    }

    public void setImpImporto7(Double impImporto7) {
        this.impImporto7 = impImporto7;
    }

    public Double getImpImporto8() {
        return impImporto8;
    }

    public void setImpImporto8(Double impImporto8) {
        this.impImporto8 = impImporto8;
    }

    public Double getImpImporto9() {
        return impImporto9;
    }

    public void setImpImporto9(Double impImporto9) {
        this.impImporto9 = impImporto9;
    }

    public Double getImpImporto10() {
        return impImporto10;
    }

    public void setImpImporto10(Double impImporto10) {
        this.impImporto10 = impImporto10;
    }

    public Double getImpImporto11() {
        return impImporto11;
    }

    public void setImpImporto11(Double impImporto11) {
        this.impImporto11 = impImporto11;
    }

    public Double getImpImporto12() {
        return impImporto12;
    }

    public void setImpImporto12(Double impImporto12) {
        this.impImporto12 = impImporto12;
    }

    public Double getImpImporto13() {
        return impImporto13;
    }

    public void setImpImporto13(Double impImporto13) {
        this.impImporto13 = impImporto13;
    }

    public Double getImpImporto14() {
        return impImporto14;
    }

    public void setImpImporto14(Double impImporto14) {
        this.impImporto14 = impImporto14;
    }

    public Double getImpImporto15() {
        return impImporto15;
    }

    public void setImpImporto15(Double impImporto15) {
        this.impImporto15 = impImporto15;
    }

    public Double getImpImporto16() {
        return impImporto16;
    }

    public void setImpImporto16(Double impImporto16) {
        this.impImporto16 = impImporto16;
    }

    public Double getImpImporto17() {
        return impImporto17;
    }

    public void setImpImporto17(Double impImporto17) {
        this.impImporto17 = impImporto17;
    }

    public Double getImpImporto18() {
        return impImporto18;
    }

    public void setImpImporto18(Double impImporto18) {
        this.impImporto18 = impImporto18;
    }

    public Double getImpImporto19() {
        return impImporto19;
    }

    public void setImpImporto19(Double impImporto19) {
        this.impImporto19 = impImporto19;
    }

    public Double getImpImporto20() {
        return impImporto20;
    }

    public void setImpImporto20(Double impImporto20) {
        this.impImporto20 = impImporto20;
    }

    public Double getImpImporto21() {
        return impImporto21;
    }

    public void setImpImporto21(Double impImporto21) {
        this.impImporto21 = impImporto21;
    }

    public Double getImpImporto22() {
        return impImporto22;
    }

    public void setImpImporto22(Double impImporto22) {
        this.impImporto22 = impImporto22;
    }

    public Double getImpImporto23() {
        return impImporto23;
    }

    public void setImpImporto23(Double impImporto23) {
        this.impImporto23 = impImporto23;
    }

    public Double getImpImporto24() {
        return impImporto24;
    }

    public void setImpImporto24(Double impImporto24) {
        this.impImporto24 = impImporto24;
    }

    public Double getImpImporto25() {
        return impImporto25;
    }

    public void setImpImporto25(Double impImporto25) {
        this.impImporto25 = impImporto25;
    }

    public Double getImpImporto26() {
        return impImporto26;
    }

    public void setImpImporto26(Double impImporto26) {
        this.impImporto26 = impImporto26;
    }

    public Double getImpImporto27() {
        return impImporto27;
    }

    public void setImpImporto27(Double impImporto27) {
        this.impImporto27 = impImporto27;
    }

    public Double getImpImporto28() {
        return impImporto28;
    }

    public void setImpImporto28(Double impImporto28) {
        this.impImporto28 = impImporto28;
    }

    public Double getImpImporto29() {
        return impImporto29;
    }

    public void setImpImporto29(Double impImporto29) {
        this.impImporto29 = impImporto29;
    }

    public Double getImpImporto30() {
        return impImporto30;
    }

    public void setImpImporto30(Double impImporto30) {
        this.impImporto30 = impImporto30;
    }

    public Double getImpImporto31() {
        return impImporto31;
    }

    public void setImpImporto31(Double impImporto31) {
        this.impImporto31 = impImporto31;
    }

    public Double getImpImporto32() {
        return impImporto32;
    }

    public void setImpImporto32(Double impImporto32) {
        this.impImporto32 = impImporto32;
    }

    public Double getImpImporto33() {
        return impImporto33;
    }

    public void setImpImporto33(Double impImporto33) {
        this.impImporto33 = impImporto33;
    }

    public Double getImpImporto34() {
        return impImporto34;
    }

    public void setImpImporto34(Double impImporto34) {
        this.impImporto34 = impImporto34;
    }

    public Double getImpImporto35() {
        return impImporto35;
    }

    public void setImpImporto35(Double impImporto35) {
        this.impImporto35 = impImporto35;
    }

    public Double getImpImporto36() {
        return impImporto36;
    }

    public void setImpImporto36(Double impImporto36) {
        this.impImporto36 = impImporto36;
    }

    public String getCodTipoRL() {
        return codTipoRL;
    }

    public void setCodTipoRL(String codTipoRL) {
        this.codTipoRL = codTipoRL;
    }

    public String getDesCdc() {
        return desCdc;
    }

    public void setDesCdc(String desCdc) {
        this.desCdc = desCdc;
    }

    public String getDesGrpperscontab() {
        return desGrpperscontab;
    }

    public void setDesGrpperscontab(String desGrpperscontab) {
        this.desGrpperscontab = desGrpperscontab;
    }

    public Long getIdCdc() {
        return idCdc;
    }

    public void setIdCdc(Long idCdc) {
        this.idCdc = idCdc;
    }

    public Long getIdGrpperscontab() {
        return idGrpperscontab;
    }

    public void setIdGrpperscontab(Long idGrpperscontab) {
        this.idGrpperscontab = idGrpperscontab;
    }

    public String getDesPadre() {
        return desPadre;
    }

    public void setDesPadre(String desPadre) {
        this.desPadre = desPadre;
    }

    public Long getIdDipendente() {
        return idDipendente;
    }

    public void setIdDipendente(Long idDipendente) {
        this.idDipendente = idDipendente;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getDesLivelloPadre() {
        return desLivelloPadre;
    }

    public void setDesLivelloPadre(String desLivelloPadre) {
        this.desLivelloPadre = desLivelloPadre;
    }

    public Long getIdPadre() {
        return idPadre;
    }

    public void setIdPadre(Long idPadre) {
        this.idPadre = idPadre;
    }

    public Long getIdLivelloPadre() {
        return idLivelloPadre;
    }

    public void setIdLivelloPadre(Long idLivelloPadre) {
        this.idLivelloPadre = idLivelloPadre;
    }
}
