package it.normenix.suite.personale.pri.dto.custom;

import java.util.List;

/** A list of pkids, as the forms read them (e.g. the doctors or the kinds of information in use). */
public class GpxDTOPkidParams {

	private List<Long> idList;

	public List<Long> getIdList() {
		return idList;
	}

	public void setIdList(List<Long> idList) {
		this.idList = idList;
	}
}
