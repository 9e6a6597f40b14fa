/*
 * Groups a list of GpxDTOVoxassog with a single contribPkid so both travel as one argument; the
 * class has no base class and both values start as null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.List;

public class GpxDTOVoxassogParamsForSave {

	private List<GpxDTOVoxassog> gpxDTOVoxassogList;

	private Long contribPkid;

	public List<GpxDTOVoxassog> getGpxDTOVoxassogList() {
		return gpxDTOVoxassogList;
	}

	public void setGpxDTOVoxassogList(List<GpxDTOVoxassog> gpxDTOVoxassogList) {
		this.gpxDTOVoxassogList = gpxDTOVoxassogList;
	}

	public Long getContribPkid() {
		return contribPkid;
	}

	public void setContribPkid(Long contribPkid) {
		this.contribPkid = contribPkid;
	}
}
