package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

import java.util.Date;

/** The form of the extraction of the media: the date at which they are in force. */
public class PubDTOQueryMassaMezzi extends CdtDTOBase {

	private Date dataRif;

	public Date getDataRif() {
		return dataRif;
	}
	public void setDataRif(Date dataRif) {
		this.dataRif = dataRif;
	}
}
