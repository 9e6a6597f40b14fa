package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOInfo;

import java.util.List;

/**
 * What the accounting prints' form starts from: the pkids that its lists offer (the employees or the groups of
 * beneficiaries of an accounting) and the setting of the accounting groups over several entities.
 */
public class GpxDTOStampeContabInitDataCustom {

	private List<Long> idList;
	private GpxDTOInfo dtoInfo;

	public List<Long> getIdList() {
		return idList;
	}

	public void setIdList(List<Long> idList) {
		this.idList = idList;
	}

	public GpxDTOInfo getDtoInfo() {
		return dtoInfo;
	}

	public void setDtoInfo(GpxDTOInfo dtoInfo) {
		this.dtoInfo = dtoInfo;
	}
}
