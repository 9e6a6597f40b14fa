package it.normenix.suite.statocivile.pri.dto.editoratto;

/**
 * A number of an act chosen from the values that its variable's list offers: flgComboValue is TRUE.
 */
public class StcDTOAttiComboNumeri extends StcDTOAttiNumeri {

	public StcDTOAttiComboNumeri() {
		flgComboValue = Boolean.TRUE;
	}
}
