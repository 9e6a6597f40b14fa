/* Stand-in for the backend library it.saga.*: the desktop's run of the annual report, which the web suite builds and leaves to GpxBLGContoAnnExt.doContoAnn. */
package it.saga.pubblici.personale.frames.gestioneContoAnn;

public class GpxDoContoAnn {
}
