package it.normenix.suite.statocivile.pri.dto.editoratto;

/**
 * A string of an act chosen from the values that its variable's list offers: flgComboValue is TRUE.
 */
public class StcDTOAttiComboStringhe extends StcDTOAttiStringhe {

	public StcDTOAttiComboStringhe() {
		flgComboValue = Boolean.TRUE;
	}
}
