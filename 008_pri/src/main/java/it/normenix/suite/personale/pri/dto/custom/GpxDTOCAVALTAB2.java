/*
 * Extends the GpxDTOCAVALTAB1 row with two more series of 26 Double amounts, the c-suffixed
 * impVal01c–impVal26c and the d-suffixed impVal01d–impVal26d. One instance thus carries four
 * parallel series of 26, plus the inherited Integer and two Strings. As in the parent, each field
 * has an independent getter and setter, every value starts null and no method derives one value
 * from another. An instance can be passed wherever a GpxDTOCAVALTAB1 is expected, and the
 * inherited unsuffixed and b accessors still work on it.
 */
package it.normenix.suite.personale.pri.dto.custom;

/**
 * Adds only fields and accessors and overrides nothing, so an inherited method behaves exactly as
 * on a plain GpxDTOCAVALTAB1. The full field count is 55 inherited plus 52 declared here, 107 in
 * all.
 */
public class GpxDTOCAVALTAB2 extends GpxDTOCAVALTAB1 {

	/**
	 * Package-private like the parent's fields, so classes in this package can assign them without
	 * going through the setters. Index 1 of the c series is impVal01c.
	 */
	Double impVal01c;
	Double impVal02c;
	Double impVal03c;
	Double impVal04c;
	Double impVal05c;
	Double impVal06c;
	Double impVal07c;
	Double impVal08c;
	Double impVal09c;
	Double impVal10c;
	Double impVal11c;
	Double impVal12c;
	Double impVal13c;
	Double impVal14c;
	Double impVal15c;
	Double impVal16c;
	Double impVal17c;
	Double impVal18c;
	Double impVal19c;
	Double impVal20c;
	Double impVal21c;
	Double impVal22c;
	Double impVal23c;
	Double impVal24c;
	Double impVal25c;
	Double impVal26c;
	/**
	 * Start of the d series, which uses the same 01–26 indexes as the c series above; the two
	 * series are stored independently.
	 */
	Double impVal01d;
	Double impVal02d;
	Double impVal03d;
	Double impVal04d;
	Double impVal05d;
	Double impVal06d;
	Double impVal07d;
	Double impVal08d;
	Double impVal09d;
	Double impVal10d;
	Double impVal11d;
	Double impVal12d;
	Double impVal13d;
	Double impVal14d;
	Double impVal15d;
	Double impVal16d;
	Double impVal17d;
	Double impVal18d;
	Double impVal19d;
	Double impVal20d;
	Double impVal21d;
	Double impVal22d;
	Double impVal23d;
	Double impVal24d;
	Double impVal25d;
	Double impVal26d;
	
	/**
	 * Runs the parent's no-argument constructor, which sets nothing, so all 107 fields, inherited
	 * and new, begin null.
	 */
	public GpxDTOCAVALTAB2() {
		super();
	}

	/**
	 * Returns null until setImpVal01c is called, and unboxing that null to double throws
	 * NullPointerException.
	 */
	public Double getImpVal01c() {
		return impVal01c;
	}

	/**
	 * No validation: any Double is stored as passed, including null, NaN or a negative value.
	 */
	public void setImpVal01c(Double impVal01c) {
		this.impVal01c = impVal01c;
	}

	public Double getImpVal02c() {
		return impVal02c;
	}

	public void setImpVal02c(Double impVal02c) {
		this.impVal02c = impVal02c;
	}

	public Double getImpVal03c() {
		return impVal03c;
	}

	public void setImpVal03c(Double impVal03c) {
		this.impVal03c = impVal03c;
	}

	public Double getImpVal04c() {
		return impVal04c;
	}

	public void setImpVal04c(Double impVal04c) {
		this.impVal04c = impVal04c;
	}

	public Double getImpVal05c() {
		return impVal05c;
	}

	public void setImpVal05c(Double impVal05c) {
		this.impVal05c = impVal05c;
	}

	public Double getImpVal06c() {
		return impVal06c;
	}

	public void setImpVal06c(Double impVal06c) {
		this.impVal06c = impVal06c;
	}

	public Double getImpVal07c() {
		return impVal07c;
	}

	public void setImpVal07c(Double impVal07c) {
		this.impVal07c = impVal07c;
	}

	public Double getImpVal08c() {
		return impVal08c;
	}

	public void setImpVal08c(Double impVal08c) {
		this.impVal08c = impVal08c;
	}

	public Double getImpVal09c() {
		return impVal09c;
	}

	public void setImpVal09c(Double impVal09c) {
		this.impVal09c = impVal09c;
	}

	public Double getImpVal10c() {
		return impVal10c;
	}

	public void setImpVal10c(Double impVal10c) {
		this.impVal10c = impVal10c;
	}

	public Double getImpVal11c() {
		return impVal11c;
	}

	public void setImpVal11c(Double impVal11c) {
		this.impVal11c = impVal11c;
	}

	public Double getImpVal12c() {
		return impVal12c;
	}

	public void setImpVal12c(Double impVal12c) {
		this.impVal12c = impVal12c;
	}

	public Double getImpVal13c() {
		return impVal13c;
	}

	public void setImpVal13c(Double impVal13c) {
		this.impVal13c = impVal13c;
	}

	public Double getImpVal14c() {
		return impVal14c;
	}

	public void setImpVal14c(Double impVal14c) {
		this.impVal14c = impVal14c;
	}

	public Double getImpVal15c() {
		return impVal15c;
	}

	public void setImpVal15c(Double impVal15c) {
		this.impVal15c = impVal15c;
	}

	public Double getImpVal16c() {
		return impVal16c;
	}

	public void setImpVal16c(Double impVal16c) {
		this.impVal16c = impVal16c;
	}

	public Double getImpVal17c() {
		return impVal17c;
	}

	public void setImpVal17c(Double impVal17c) {
		this.impVal17c = impVal17c;
	}

	public Double getImpVal18c() {
		return impVal18c;
	}

	public void setImpVal18c(Double impVal18c) {
		this.impVal18c = impVal18c;
	}

	public Double getImpVal19c() {
		return impVal19c;
	}

	public void setImpVal19c(Double impVal19c) {
		this.impVal19c = impVal19c;
	}

	public Double getImpVal20c() {
		return impVal20c;
	}

	public void setImpVal20c(Double impVal20c) {
		this.impVal20c = impVal20c;
	}

	public Double getImpVal21c() {
		return impVal21c;
	}

	public void setImpVal21c(Double impVal21c) {
		this.impVal21c = impVal21c;
	}

	public Double getImpVal22c() {
		return impVal22c;
	}

	public void setImpVal22c(Double impVal22c) {
		this.impVal22c = impVal22c;
	}

	public Double getImpVal23c() {
		return impVal23c;
	}

	public void setImpVal23c(Double impVal23c) {
		this.impVal23c = impVal23c;
	}

	public Double getImpVal24c() {
		return impVal24c;
	}

	public void setImpVal24c(Double impVal24c) {
		this.impVal24c = impVal24c;
	}

	public Double getImpVal25c() {
		return impVal25c;
	}

	public void setImpVal25c(Double impVal25c) {
		this.impVal25c = impVal25c;
	}

	/**
	 * impVal26c closes the c series. The d accessors that follow repeat the same 26 indexes with
	 * suffix d.
	 */
	public Double getImpVal26c() {
		return impVal26c;
	}

	public void setImpVal26c(Double impVal26c) {
		this.impVal26c = impVal26c;
	}

	/**
	 * Reads only impVal01d and shares no state with impVal01, impVal01b or impVal01c. A caller
	 * wanting a combined figure across the four series must add them itself and handle nulls.
	 */
	public Double getImpVal01d() {
		return impVal01d;
	}

	public void setImpVal01d(Double impVal01d) {
		this.impVal01d = impVal01d;
	}

	public Double getImpVal02d() {
		return impVal02d;
	}

	public void setImpVal02d(Double impVal02d) {
		this.impVal02d = impVal02d;
	}

	public Double getImpVal03d() {
		return impVal03d;
	}

	public void setImpVal03d(Double impVal03d) {
		this.impVal03d = impVal03d;
	}

	public Double getImpVal04d() {
		return impVal04d;
	}

	public void setImpVal04d(Double impVal04d) {
		this.impVal04d = impVal04d;
	}

	public Double getImpVal05d() {
		return impVal05d;
	}

	public void setImpVal05d(Double impVal05d) {
		this.impVal05d = impVal05d;
	}

	public Double getImpVal06d() {
		return impVal06d;
	}

	public void setImpVal06d(Double impVal06d) {
		this.impVal06d = impVal06d;
	}

	public Double getImpVal07d() {
		return impVal07d;
	}

	public void setImpVal07d(Double impVal07d) {
		this.impVal07d = impVal07d;
	}

	public Double getImpVal08d() {
		return impVal08d;
	}

	public void setImpVal08d(Double impVal08d) {
		this.impVal08d = impVal08d;
	}

	public Double getImpVal09d() {
		return impVal09d;
	}

	public void setImpVal09d(Double impVal09d) {
		this.impVal09d = impVal09d;
	}

	public Double getImpVal10d() {
		return impVal10d;
	}

	public void setImpVal10d(Double impVal10d) {
		this.impVal10d = impVal10d;
	}

	public Double getImpVal11d() {
		return impVal11d;
	}

	public void setImpVal11d(Double impVal11d) {
		this.impVal11d = impVal11d;
	}

	public Double getImpVal12d() {
		return impVal12d;
	}

	public void setImpVal12d(Double impVal12d) {
		this.impVal12d = impVal12d;
	}

	public Double getImpVal13d() {
		return impVal13d;
	}

	public void setImpVal13d(Double impVal13d) {
		this.impVal13d = impVal13d;
	}

	public Double getImpVal14d() {
		return impVal14d;
	}

	public void setImpVal14d(Double impVal14d) {
		this.impVal14d = impVal14d;
	}

	public Double getImpVal15d() {
		return impVal15d;
	}

	public void setImpVal15d(Double impVal15d) {
		this.impVal15d = impVal15d;
	}

	public Double getImpVal16d() {
		return impVal16d;
	}

	public void setImpVal16d(Double impVal16d) {
		this.impVal16d = impVal16d;
	}

	public Double getImpVal17d() {
		return impVal17d;
	}

	public void setImpVal17d(Double impVal17d) {
		this.impVal17d = impVal17d;
	}

	public Double getImpVal18d() {
		return impVal18d;
	}

	public void setImpVal18d(Double impVal18d) {
		this.impVal18d = impVal18d;
	}

	public Double getImpVal19d() {
		return impVal19d;
	}

	public void setImpVal19d(Double impVal19d) {
		this.impVal19d = impVal19d;
	}

	public Double getImpVal20d() {
		return impVal20d;
	}

	public void setImpVal20d(Double impVal20d) {
		this.impVal20d = impVal20d;
	}

	public Double getImpVal21d() {
		return impVal21d;
	}

	public void setImpVal21d(Double impVal21d) {
		this.impVal21d = impVal21d;
	}

	public Double getImpVal22d() {
		return impVal22d;
	}

	public void setImpVal22d(Double impVal22d) {
		this.impVal22d = impVal22d;
	}

	public Double getImpVal23d() {
		return impVal23d;
	}

	public void setImpVal23d(Double impVal23d) {
		this.impVal23d = impVal23d;
	}

	public Double getImpVal24d() {
		return impVal24d;
	}

	public void setImpVal24d(Double impVal24d) {
		this.impVal24d = impVal24d;
	}

	public Double getImpVal25d() {
		return impVal25d;
	}

	public void setImpVal25d(Double impVal25d) {
		this.impVal25d = impVal25d;
	}

	public Double getImpVal26d() {
		return impVal26d;
	}

	/**
	 * Last setter of the hierarchy. A new series or index needs its own field, getter and setter,
	 * since no array or map backs these values.
	 */
	public void setImpVal26d(Double impVal26d) {
		this.impVal26d = impVal26d;
	}


	
}
