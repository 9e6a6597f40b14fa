package it.normenix.suite.pagamenti.pri.dto.custom;

import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;

/** How a page of the payments' grids is sorted on one column: the grids' own sort descriptor. */
public class PagDTOSort extends CtlGridDTOSortDescriptor {
}
