/*
 * Links a GpxDTOMetaval with a GpxDTOTrascodlight under one pkid and adds a deleted flag, on top
 * of CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.personale.pri.dto.GpxDTOTrascodlight;

public class GpxDTOVoxProfmeta extends CdtDTOLogBase{

	/**
	 * Leaves both references null and deleted false; the setters fill these fields later.
	 */
	public GpxDTOVoxProfmeta() {
		
	}

	/**
	 * pkid is not declared in this class, so this assigns the inherited field. deleted is not a
	 * parameter and stays false.
	 */
	public GpxDTOVoxProfmeta(Long pkid, GpxDTOMetaval gpxDTOmetaval, GpxDTOTrascodlight gpxDTOTrascodlight) {
		this.pkid = pkid;
		this.gpxDTOmetaval = gpxDTOmetaval;
		this.gpxDTOTrascodlight = gpxDTOTrascodlight;
	}
	
	/**
	 * The field name uses a lowercase m, but the accessors are named GpxDTOMetaval, so bean-style
	 * mapping sees the property gpxDTOMetaval rather than the field name.
	 */
	private GpxDTOMetaval gpxDTOmetaval;
	
	private GpxDTOTrascodlight gpxDTOTrascodlight;
	
	private boolean deleted;

	public void setGpxDTOMetaval(GpxDTOMetaval gpxDTOMetaval) {
		this.gpxDTOmetaval = gpxDTOMetaval;
	}

	public GpxDTOMetaval getGpxDTOMetaval() {
		return gpxDTOmetaval;
	}

	public void setGpxDTOTrascodlight(GpxDTOTrascodlight gpxDTOTrascodlight) {
		this.gpxDTOTrascodlight = gpxDTOTrascodlight;
	}

	public GpxDTOTrascodlight getGpxDTOTrascodlight() {
		return gpxDTOTrascodlight;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public boolean isDeleted() {
		return deleted;
	}
}
