/*
 * Groups a Boolean, three lists (KrnDTOExport, GpxDTORaplav, GpxDTOVoxcom) and a
 * GpxDTOKronosFilter on top of GpxDTOPaginazione; the accessors only read and write these fields.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOKronosFilter;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcom;

import java.util.List;

public class GpxDTOJKronos extends GpxDTOPaginazione {
	
	/**
	 * These fields have no access modifier, so code in the same package can read or write them
	 * without going through the accessors; all start null.
	 */
	Boolean isAll;
	
	List<KrnDTOExport> export;
	
	List<GpxDTORaplav> raplav;
	
	List<GpxDTOVoxcom> voxcom;
	
	GpxDTOKronosFilter filter;

	public Boolean getIsAll() {
		return isAll;
	}

	public void setIsAll(Boolean isAll) {
		this.isAll = isAll;
	}

	public List<KrnDTOExport> getExport() {
		return export;
	}

	public void setExport(List<KrnDTOExport> export) {
		this.export = export;
	}

	public GpxDTOKronosFilter getFilter() {
		return filter;
	}

	public void setFilter(GpxDTOKronosFilter filter) {
		this.filter = filter;
	}

	public List<GpxDTORaplav> getRaplav() {
		return raplav;
	}

	public void setRaplav(List<GpxDTORaplav> raplav) {
		this.raplav = raplav;
	}

	public List<GpxDTOVoxcom> getVoxcom() {
		return voxcom;
	}

	public void setVoxcom(List<GpxDTOVoxcom> voxcom) {
		this.voxcom = voxcom;
	}

}
