/* Stand-in for the backend library it.saga.*: the desktop form of the annual report, which the web suite names for its texts. */
package it.saga.pubblici.personale.frames.gestioneContoAnn;

public class GpxFRMContoAnn {
}
