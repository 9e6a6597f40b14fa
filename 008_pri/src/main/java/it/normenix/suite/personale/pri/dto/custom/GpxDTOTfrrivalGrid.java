/*
 * Holds twelve double totals, each with its own getter and setter. The fields have no access
 * modifier, so code in the same package can read and write them directly without going through the
 * accessors. There are no methods beyond plain get and set.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOTfrrivalGrid {

	/**
	 * Primitive doubles start at 0 and can never be null, so a total that was never set reads 0.0
	 * and cannot be told apart from a real zero. Double arithmetic is binary: if callers add
	 * values into these fields, 0.1 + 0.2 gives 0.30000000000000004, so round before comparing or
	 * showing a total.
	 */
	double somMat2000_az = 0;
    double somMat2001_az = 0;
    double somMat2001_ft = 0;
    double somVer2000_az = 0;
    double somVer2001_az = 0;
    double somVerRival_az = 0;
    double somVer2001_ft = 0;
    double somVerRival_ft = 0;
    /**
     * The later totals drop the _az/_ft suffix used above but work the same way: each setter
     * overwrites the value and does not add to it.
     */
    double somImpacco = 0;
    double somImpsaldo = 0;
    double somRivalutaz = 0;
    double somTotDisp = 0;

    public double getSomMat2000_az() {
        return somMat2000_az;
    }

    public void setSomMat2000_az(double somMat2000_az) {
        this.somMat2000_az = somMat2000_az;
    }

    public double getSomMat2001_az() {
        return somMat2001_az;
    }

    public void setSomMat2001_az(double somMat2001_az) {
        this.somMat2001_az = somMat2001_az;
    }

    public double getSomMat2001_ft() {
        return somMat2001_ft;
    }

    public void setSomMat2001_ft(double somMat2001_ft) {
        this.somMat2001_ft = somMat2001_ft;
    }

    public double getSomVer2000_az() {
        return somVer2000_az;
    }

    public void setSomVer2000_az(double somVer2000_az) {
        this.somVer2000_az = somVer2000_az;
    }

    public double getSomVer2001_az() {
        return somVer2001_az;
    }

    public void setSomVer2001_az(double somVer2001_az) {
        this.somVer2001_az = somVer2001_az;
    }

    public double getSomVerRival_az() {
        return somVerRival_az;
    }

    public void setSomVerRival_az(double somVerRival_az) {
        this.somVerRival_az = somVerRival_az;
    }

    public double getSomVer2001_ft() {
        return somVer2001_ft;
    }

    public void setSomVer2001_ft(double somVer2001_ft) {
        this.somVer2001_ft = somVer2001_ft;
    }

    public double getSomVerRival_ft() {
        return somVerRival_ft;
    }

    public void setSomVerRival_ft(double somVerRival_ft) {
        this.somVerRival_ft = somVerRival_ft;
    }

    public double getSomImpacco() {
        return somImpacco;
    }

    public void setSomImpacco(double somImpacco) {
        this.somImpacco = somImpacco;
    }

    public double getSomImpsaldo() {
        return somImpsaldo;
    }

    public void setSomImpsaldo(double somImpsaldo) {
        this.somImpsaldo = somImpsaldo;
    }

    public double getSomRivalutaz() {
        return somRivalutaz;
    }

    public void setSomRivalutaz(double somRivalutaz) {
        this.somRivalutaz = somRivalutaz;
    }

    public double getSomTotDisp() {
        return somTotDisp;
    }

    public void setSomTotDisp(double somTotDisp) {
        this.somTotDisp = somTotDisp;
    }
}
