/* Stand-in for the backend library it.saga.*: the desktop panel of the pay items' tables, which the web suite names for its texts. */
package it.saga.pubblici.personale.frames;

public class GpxPnlGridVoxTab {
}
