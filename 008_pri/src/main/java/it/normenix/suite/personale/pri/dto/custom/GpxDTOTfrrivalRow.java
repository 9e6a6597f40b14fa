/*
 * Holds one row: a text key, an Integer year field, and the same twelve sum fields as
 * GpxDTOTfrrivalGrid, but boxed as Double. Because the fields are boxed, any of them can be null.
 * The fields have package access, so same-package code may bypass the accessors.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOTfrrivalRow {

    /**
     * Package-private like every field here, so getTfr_ifr is not the only way this value can be
     * read or changed.
     */
    String tfr_ifr;
    Integer qta_anno;
    /**
     * A null here means "not set," unlike the 0 default on the grid class. Copying a null into the
     * grid, as in grid.setSomMat2000_az(row.getSomMat2000_az()), auto-unboxes the null and throws
     * NullPointerException.
     */
    Double somMat2000_az;
    Double somMat2001_az;
    Double somMat2001_ft;
    Double somVer2000_az;
    Double somVer2001_az;
    Double somVerRival_az;
    Double somVer2001_ft;
    Double somVerRival_ft;
    Double somImpacco;
    Double somImpsaldo;
    Double somRivalutaz;
    /**
     * The getter and setter order below follows this field list, except that qta_anno comes before
     * tfr_ifr.
     */
    Double somTotDisp;

    public Integer getQta_anno() {
        return qta_anno;
    }

    public void setQta_anno(Integer qta_anno) {
        this.qta_anno = qta_anno;
    }

    public String getTfr_ifr() {
        return tfr_ifr;
    }

    public void setTfr_ifr(String tfr_ifr) {
        this.tfr_ifr = tfr_ifr;
    }

    public Double getSomMat2000_az() {
        return somMat2000_az;
    }

    public void setSomMat2000_az(Double somMat2000_az) {
        this.somMat2000_az = somMat2000_az;
    }

    public Double getSomMat2001_az() {
        return somMat2001_az;
    }

    public void setSomMat2001_az(Double somMat2001_az) {
        this.somMat2001_az = somMat2001_az;
    }

    public Double getSomMat2001_ft() {
        return somMat2001_ft;
    }

    public void setSomMat2001_ft(Double somMat2001_ft) {
        this.somMat2001_ft = somMat2001_ft;
    }

    public Double getSomVer2000_az() {
        return somVer2000_az;
    }

    public void setSomVer2000_az(Double somVer2000_az) {
        this.somVer2000_az = somVer2000_az;
    }

    public Double getSomVer2001_az() {
        return somVer2001_az;
    }

    public void setSomVer2001_az(Double somVer2001_az) {
        this.somVer2001_az = somVer2001_az;
    }

    public Double getSomVerRival_az() {
        return somVerRival_az;
    }

    public void setSomVerRival_az(Double somVerRival_az) {
        this.somVerRival_az = somVerRival_az;
    }

    public Double getSomVer2001_ft() {
        return somVer2001_ft;
    }

    public void setSomVer2001_ft(Double somVer2001_ft) {
        this.somVer2001_ft = somVer2001_ft;
    }

    public Double getSomVerRival_ft() {
        return somVerRival_ft;
    }

    public void setSomVerRival_ft(Double somVerRival_ft) {
        this.somVerRival_ft = somVerRival_ft;
    }

    public Double getSomImpacco() {
        return somImpacco;
    }

    public void setSomImpacco(Double somImpacco) {
        this.somImpacco = somImpacco;
    }

    public Double getSomImpsaldo() {
        return somImpsaldo;
    }

    public void setSomImpsaldo(Double somImpsaldo) {
        this.somImpsaldo = somImpsaldo;
    }

    public Double getSomRivalutaz() {
        return somRivalutaz;
    }

    public void setSomRivalutaz(Double somRivalutaz) {
        this.somRivalutaz = somRivalutaz;
    }

    public Double getSomTotDisp() {
        return somTotDisp;
    }

    public void setSomTotDisp(Double somTotDisp) {
        this.somTotDisp = somTotDisp;
    }
}
