/* Stand-in for the backend library it.saga.*: the desktop form of the groupings of the pay items, which the web suite names for its texts and messages. */
package it.saga.pubblici.personale.frames;

public class GpxFRMGrpvox {
}
