package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;

/** An element of a combo box as the web client shows it (text, value, whether it is disabled), as the personnel names it. */
public class GpxDTOCtlComboboxDataSourceElement extends PraDTOCtlComboboxDataSourceElement {

    public GpxDTOCtlComboboxDataSourceElement() {
    }

    /** An element that is not disabled. */
    public GpxDTOCtlComboboxDataSourceElement(String label, Object value) {
        super(label, value, false);
    }
}
