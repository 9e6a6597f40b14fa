package it.normenix.suite.indicegenerale.pri.custom;

import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;

/** A grid's sort (field and direction) as the part's searches receive it. */
public class An1SdkSortDescriptor extends CtlGridDTOSortDescriptor {

}
