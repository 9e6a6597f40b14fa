/* Stand-in for the backend library it.saga.*: the combo of the months of the desktop forms; its texts, the months' names, are in GpxWCNComboMesi.properties beside it. */
package it.saga.pubblici.personale.utils;

public class GpxWCNComboMesi {
}
